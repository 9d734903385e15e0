/*
 * Base derives its key lazily from the device UUID and passes both directions to CipherService
 * with a fixed transformation. Every method blocks its thread with runBlocking, so it can be
 * called outside coroutines.
 */
package com.veldevo.online.core.cryptRepository

import com.veldevo.online.core.cryptRepository.rsa.cipher.CipherService
import com.veldevo.online.core.deviceRepository.DeviceRepository
import java.security.Key
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking

/**
 * Encrypts the keys and values of the encrypted store with an AES key made from the device id.
 * The same input always gives the same output, so an encrypted key can be looked up.
 */
interface CryptKeyValueRepository {

    fun encrypt(data: String): String

    /** Null when the data was not encrypted with this device's key. */
    fun decrypt(data: String): String?

    class Base(
        private val deviceRepository: DeviceRepository,
        private val formatterService: FormatterService,
        private val cipherService: CipherService,
    ) : CryptKeyValueRepository {

        // Built once, on the first encrypt or decrypt; a changed device UUID gives another key, so
        // older entries no longer decrypt correctly.
        private val key: Key by lazy {
            runBlocking {
                // 32 hex characters of the hash give a 256-bit key
                SecretKeySpec(formatterService.sha256(deviceRepository.UUID).substring(0, 32).toByteArray(), "AES")
            }
        }

        override fun encrypt(data: String): String = runBlocking {
            // A null from the cipher becomes an empty string, so encrypt never returns null.
            cipherService.encode(data, TRANSFORMATION, key).orEmpty()
        }

        override fun decrypt(data: String): String? = runBlocking {
            // Any exception, such as bad padding from another key or malformed input, becomes
            // null.
            try {
                cipherService.decode(data, TRANSFORMATION, key)
            } catch (e: Exception) {
                null
            }
        }

        private companion object {
            /**
             * ECB uses no IV, which is why equal inputs encrypt identically.
             */
            const val TRANSFORMATION = "AES/ECB/PKCS5Padding"
        }
    }
}
