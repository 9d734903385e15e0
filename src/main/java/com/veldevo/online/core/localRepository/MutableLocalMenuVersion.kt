/*
 * Stores the local menu version as an Int in encrypted local storage and checks it against a given
 * version.
 */
package com.veldevo.online.core.localRepository

import com.veldevo.online.core.await

interface MutableLocalMenuVersion : ReadLocalMenuVersion, SaveLocalMenuVersion, Clean {

    class Base(readEncryptedLocalData: ReadEncryptedLocalData, saveEncryptedLocalData: SaveEncryptedLocalData) :
        AbstractSaveReadInt(LOCAL_MENU_VERSION, saveEncryptedLocalData, readEncryptedLocalData), MutableLocalMenuVersion {

        override suspend fun matches(version: Int): Boolean {
            // 0 is the default passed to read for when no version is stored, and the result is
            // compared by plain Int equality.
            val localVersion = read(0).await()
            return localVersion == version
        }

        private companion object {
            @Deprecated("")
            const val LOCAL_MENU_VERSION = "APMV"
        }
    }
}
