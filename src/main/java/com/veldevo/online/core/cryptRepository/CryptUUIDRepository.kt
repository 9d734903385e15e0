/*
 * Returns the stored installation id if there is a non-empty one; otherwise it makes a random UUID
 * string, saves it through MutableDeviceUUID and returns it.
 */
package com.veldevo.online.core.cryptRepository

import android.content.Context
import com.veldevo.online.core.await
import com.veldevo.online.core.localRepository.MutableDeviceUUID
import java.util.UUID

/**
 * The id of this installation: made once, then read back from storage.
 */
interface CryptUUIDRepository {

    suspend fun UUID(): String

    class Base(
        private val context: Context,
        private val mutableDeviceUUID: MutableDeviceUUID,
    ) : CryptUUIDRepository {

        override suspend fun UUID(): String {
            // An empty stored string counts as missing and is replaced by a new id.
            mutableDeviceUUID.read().await()?.takeIf { it.isNotEmpty() }?.let { return it }
            val uuid = UUID.randomUUID().toString()
            mutableDeviceUUID.save(uuid)
            return uuid
        }
    }
}
