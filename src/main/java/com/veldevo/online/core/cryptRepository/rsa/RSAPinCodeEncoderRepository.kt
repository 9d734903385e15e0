/*
 * Encodes a PIN code with an RSA public key kept in local storage. Base awaits the stored key,
 * decodes it from Base64, reads the modulus and exponent text by tag name, builds a key through
 * RSAService and passes the PIN and key to RSARepository.encode. A missing value anywhere in that
 * chain yields null rather than an exception.
 */
package com.veldevo.online.core.cryptRepository.rsa

import com.veldevo.online.core.await
import com.veldevo.online.core.cryptRepository.FormatterService
import com.veldevo.online.core.localRepository.ReadPublicKeyService
import com.veldevo.online.core.parser.XMLParserService
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

interface RSAPinCodeEncoderRepository {
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    suspend fun encodePinCode(pinCode: String): String?
    class Base(
        private val rsaService: RSAService,
        private val readPublicKeyService: ReadPublicKeyService,
        private val xmlParserService: XMLParserService,
        private val rsaRepository: RSARepository,
        private val formatterService: FormatterService
    ) : RSAPinCodeEncoderRepository {

        // The stored public key is Base64-encoded XML carrying Modulus and Exponent tags
        @Throws(
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            InvalidKeySpecException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class
        )
        override suspend fun encodePinCode(pinCode: String): String? {
            // A null read skips decoding and leaves this null inside the run block below.
            return readPublicKeyService.read().await()
                ?.let { formatterService.fromBase64NO_WRAP(it) }
                .run {
                    // If the decoded text is null or either tag lookup gives null, no key is
                    // generated.
                    val modules = this?.let { xmlParserService.getValueOfTag(it, MODULUS) }
                    val exponent = this?.let { xmlParserService.getValueOfTag(it, EXPONENT) }
                    (if (modules == null || exponent == null) null
                    else rsaService.generatePublicKey(
                        modulus = modules,
                        exponent = exponent
                    )).run {
                        // The elvis return exits encodePinCode itself with null, so encode only
                        // ever receives a built key.
                        rsaRepository.encode(
                            data = pinCode,
                            key = this ?: return null
                        )
                    }
                }
        }

        companion object {
            /**
             * Tag names searched for in the decoded key XML.
             */
            const val EXPONENT = "Exponent"
            const val MODULUS = "Modulus"
        }
    }
}
