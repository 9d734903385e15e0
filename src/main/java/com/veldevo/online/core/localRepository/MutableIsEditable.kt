/*
 * Keeps an Int editable flag in encrypted local storage under a fixed key, with an in-memory copy
 * in front. save writes storage and then the cache. read returns the cache if it is set and
 * otherwise falls back to storage. clean clears only the cache.
 */
package com.veldevo.online.core.localRepository

import com.veldevo.online.core.await
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

interface MutableIsEditable : SaveIsEditable, ReadIsEditable, Clean {

    class Base(readEncryptedLocalData: ReadEncryptedLocalData, saveEncryptedLocalData: SaveEncryptedLocalData) :
        AbstractSaveReadInt(IS_EDITABLE, saveEncryptedLocalData, readEncryptedLocalData), MutableIsEditable {

        private var isEditable: Int? = null

        override suspend fun clean(): Flow<Boolean> {
            return flow {
                // The cache is cleared only when the returned flow is collected, not when clean is
                // called.
                isEditable = null
                emit(true)
            }
        }

        override suspend fun read(defaultValue: Int): Flow<Int> {
            return flow {
                // A value read from storage is not put in the cache; only save fills it.
                val result = isEditable ?: super.read(defaultValue).await()
                emit(result)
            }
        }

        override suspend fun save(value: Int) {
            super.save(value)
            isEditable = value
        }

        companion object {
            private const val IS_EDITABLE = "is_ediatable"
        }
    }

}
