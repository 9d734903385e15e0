/*
 * Encrypts a string's UTF-8 bytes with RSA and returns FormatterService's Base64 form of the
 * ciphertext.
 */
package com.veldevo.online.core.cryptRepository.rsa.old

import com.veldevo.online.core.cryptRepository.FormatterService
import java.security.PublicKey
import javax.crypto.Cipher

interface RSACrypt {

    suspend fun encryptMessage(base64Message: String, key: PublicKey?): String

    class Base(
        private val formatterService: FormatterService
    ): RSACrypt{

        override suspend fun encryptMessage(base64Message: String, key: PublicKey?): String {
            val message = base64Message.toByteArray()
            // This is one RSA block, so a 2048-bit key with PKCS1 padding accepts at most 245
            // input bytes (256 - 11).
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, key)
            return formatterService.toBase64(cipher.doFinal(message), true)!!
        }
    }
}
