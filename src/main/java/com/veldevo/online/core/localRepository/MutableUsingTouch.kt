/*
 * Records whether touch use is on as an integer flag under one key, with 1 for true and 0 for
 * false. read converts back by comparing with 1, checkUsingTouch reads with false as the default,
 * and checkUsingTouchDialogShow only asks whether the key exists.
 */
package com.veldevo.online.core.localRepository

import com.veldevo.online.core.await
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

interface MutableUsingTouch : SaveUsingTouch, ReadUsingTouch, Clean {
    suspend fun checkUsingTouch(): Flow<Boolean>
    suspend fun checkUsingTouchDialogShow(): Boolean

    class Base(
        private val saveEncryptedLocalData: SaveLocalData,
        private val readEncryptedLocalData: ReadLocalData,
    ) : MutableUsingTouch {

        private companion object {
            @Deprecated(
                "this methods is not clear for differs between user account save info inside " +
                        "firebase store would good if you create a new java object with specific name and use this object"
            )
            const val USING_TOUCH = "FPT"
        }

        override suspend fun save(value: Boolean) {
            saveEncryptedLocalData.saveInt(key = USING_TOUCH, value = if (value) 1 else 0)
        }

        override suspend fun read(default: Boolean): Flow<Boolean> = flow {
            // A missing key yields the mapped default, so read(true) gives 1 and emits true. Any
            // stored value other than 1 emits false.
            val result = readEncryptedLocalData.readInt(USING_TOUCH, default = if (default) 1 else 0).await()
            emit(result == 1)
        }

        override suspend fun checkUsingTouch(): Flow<Boolean> = read(false)

        /**
         * Returns true after any save, even save(false), because only the presence of the key is
         * tested.
         */
        override suspend fun checkUsingTouchDialogShow(): Boolean =
            readEncryptedLocalData.contains(USING_TOUCH).await()

        override suspend fun clean(): Flow<Boolean> {
            readEncryptedLocalData.remove(USING_TOUCH)
            return flow { emit(true) }
        }
    }
}
