/*
 * Encrypts an account number with the stored public key. It waits for the key string from
 * ReadPublicKeyService, has PublicKeyGenerator build a PublicKey from it, and returns RSACrypt's
 * Base64 ciphertext.
 */
package com.veldevo.online.core.cryptRepository.rsa.old

import com.veldevo.online.core.await
import com.veldevo.online.core.localRepository.ReadPublicKeyService

interface ConvertToRSA {
    suspend fun convert(accountNumber: String): String

    class Base(
        private val readPublicKeyService: ReadPublicKeyService,
        private val rsaCrypt: RSACrypt,
        private val publicKeyGenerator: PublicKeyGenerator
    ) : ConvertToRSA {

        override suspend fun convert(accountNumber: String): String {
            val data = readPublicKeyService.read()
            val value = data.await()
            // The !! throws if the awaited key string is null.
            val publicKey = publicKeyGenerator.getPublicKeyByPublicKeyStr(value!!)
            return rsaCrypt.encryptMessage(accountNumber,publicKey)
        }
    }
}
