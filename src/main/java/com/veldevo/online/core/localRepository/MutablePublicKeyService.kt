/*
 * Holds a public key in memory only: save replaces it, read emits the current value, and clean
 * resets it to null. Nothing is written to local storage.
 */
package com.veldevo.online.core.localRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

interface MutablePublicKeyService : SavePublicKey, ReadPublicKeyService, Clean {

    class Base : MutablePublicKeyService {

        private var publicKey: String? = null

        override suspend fun clean(): Flow<Boolean> {
            return flow {
                publicKey = null
                emit(true)
            }
        }

        /**
         * Emits null until save is called, and again after the flow returned by clean has been
         * collected.
         */
        override suspend fun read(): Flow<String?> {
            return flow {
                emit(publicKey)
            }
        }

        override suspend fun save(publicKey: String?) {
            this.publicKey = publicKey
        }

        private companion object {
            @Deprecated("")
            const val PublicKey = "publicKEy"
        }
    }

}
