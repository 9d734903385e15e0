/*
 * Keeps splash-screen settings in local storage: a path and a name that are saved together, plus a
 * separate enabled flag, each under its own fixed key. Writes go through the SaveLocalData
 * instance, while reads and removals go through the ReadLocalData instance. Every read returns a
 * Flow. clean clears the path and the name but leaves the enabled flag in place.
 */
package com.veldevo.online.core.localRepository

import com.veldevo.online.core.extention.readStringOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

interface MutableSplashScreen : SaveSplashScreen, ReadSplashScreen, Clean {

    class Base(
        private val saveEncryptedLocalData: SaveLocalData,
        private val encryptedLocalData: ReadLocalData,
    ) : MutableSplashScreen {

        private companion object {
            @Deprecated("this methods is not clear for differs between user account save info inside " +
                    "firebase store would good if you create a new java object with specific name and use this object")
            const val FILE_URL = "SSIU"

            @Deprecated("this methods is not clear for differs between user account save info inside " +
                    "firebase store would good if you create a new java object with specific name and use this object")
            const val FILE_NAME = "SSIN"

            @Deprecated("this methods is not clear for differs between user account save info inside " +
                    "firebase store would good if you create a new java object with specific name and use this object")
            const val IS_SPLASH_SCREEN_ENABLE = "IS_ENABLED_SPLASH"
        }

        /**
         * Path and name are written as two separate saves, path first. Nothing ties them together,
         * so each can be read back on its own.
         */
        override suspend fun save(path: String, name: String) {
            saveEncryptedLocalData.saveString(FILE_URL, path)
            saveEncryptedLocalData.saveString(FILE_NAME, name)
        }

        override suspend fun saveSplashScreenEnable(enable: Boolean) {
            saveEncryptedLocalData.saveBoolean(IS_SPLASH_SCREEN_ENABLE, enable)
        }

        override suspend fun readPath(): Flow<String?> =
            encryptedLocalData.readStringOrNull(FILE_URL)

        override suspend fun readName(): Flow<String?> =
            encryptedLocalData.readStringOrNull(FILE_NAME)

        override suspend fun isEnable(default: Boolean): Flow<Boolean> =
            encryptedLocalData.readBoolean(IS_SPLASH_SCREEN_ENABLE, default)


        /**
         * Removes only the path and name keys, then returns a flow that emits true once, whatever
         * the removals did.
         */
        override suspend fun clean(): Flow<Boolean> {
            encryptedLocalData.remove(FILE_URL)
            encryptedLocalData.remove(FILE_NAME)
            return flow { emit(true) }
        }
    }
}
