/*
 * Encrypts and decrypts text with a JCA Cipher, using the transformation and key the caller passes
 * on each call. Decryption first Base64-decodes the input through FormatterService, runs the
 * cipher and builds a String from the result. Encryption encrypts the string's UTF-8 bytes and
 * returns FormatterService's Base64 form.
 */
package com.veldevo.online.core.cryptRepository.rsa.cipher

import com.veldevo.online.core.cryptRepository.FormatterService
import java.security.Key
import javax.crypto.Cipher

interface CipherService {
    suspend fun decode(base64Message: String, transformation: String, key: Key): String

    suspend fun encode(base64Message: String, transformation: String, key: Key): String?

    class Base(
        private val formatterService: FormatterService,
    ) : CipherService {
        override suspend fun decode(base64Message: String, transformation: String, key: Key): String {
            // A new Cipher is created on every call, so calls share no cipher state.
            val cipher: Cipher = Cipher.getInstance(transformation)
            cipher.init(Cipher.DECRYPT_MODE, key)
            // The !! throws a NullPointerException if the formatter yields null, before the cipher
            // runs.
            val message: ByteArray = formatterService.fromBase64NO_WRAP(base64Message.toByteArray())!!
            return String(cipher.doFinal(message))
        }

        override suspend fun encode(base64Message: String, transformation: String, key: Key): String? {
            val cipher: Cipher = Cipher.getInstance(transformation)
            cipher.init(Cipher.ENCRYPT_MODE, key)
            // Despite the parameter name, nothing is Base64-decoded here; the raw UTF-8 bytes are
            // encrypted.
            val message: ByteArray = base64Message.toByteArray()
            return formatterService.toBase64(cipher.doFinal(message), true)
        }
    }
}
