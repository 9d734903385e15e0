/*
 * Creates RSA key pairs and rebuilds keys from their encoded forms, returning text parts through
 * RSAModel. Base passes every conversion between raw key bytes and text through formatterService.
 * One generator returns a 1024-bit pair as a private key string plus the public exponent and
 * modulus strings. Another returns a 2048-bit pair with the public key wrapped in PEM markers and
 * cut into two halves. The remaining methods read keys back from exponent and modulus strings,
 * PKCS#8 private bytes or X.509 public bytes.
 */
package com.veldevo.online.core.cryptRepository.rsa

import com.veldevo.online.core.cryptRepository.FormatterService
import java.math.BigInteger
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.RSAPublicKeySpec
import java.security.spec.X509EncodedKeySpec

interface RSAService {

    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    suspend fun generatePublicKey(
        modulus: String,
        exponent: String
    ): PublicKey

    suspend fun generateRSAKeysModulesExpotent(): RSAModel

    suspend fun generateRSAKeysPem(): RSAModel

    suspend fun privateKey(key: ByteArray): PrivateKey

    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    suspend fun publicKey(
        key: ByteArray
    ): PublicKey

    class Base(private val formatterService: FormatterService) : RSAService {

        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
        override suspend fun generatePublicKey(
            modulus: String,
            exponent: String
        ): PublicKey {
            val modules = formatterService.fromBase64(modulus.toByteArray())
            val exponent = formatterService.fromBase64(exponent.toByteArray())
            // Signum 1 reads the bytes as an unsigned magnitude. This matters because
            // BigInteger.toByteArray in generateRSAKeysModulesExpotent writes two's complement,
            // which can add a leading zero byte before a high-bit modulus. That byte is harmless
            // here, and the value never turns negative.
            val exponents = BigInteger(
                1,
                exponent
            )
            val moduls = BigInteger(1, modules)
            val spec = RSAPublicKeySpec(
                moduls,
                exponents
            )
            val keyFactory = KeyFactory.getInstance(RSA)
            return keyFactory.generatePublic(
                spec
            )
        }

        override suspend fun generateRSAKeysModulesExpotent(): RSAModel {
            // Each call builds a fresh 1024-bit pair. Nothing is cached between calls.
            val keyPair = keyPair(1024)
            val publicKey = keyPair.public as RSAPublicKey
            val privateKey = keyPair.private
            val modules = publicKey.modulus.toByteArray()?.let { formatterService.toBase64(it) }
            val exponent = publicKey.publicExponent.toByteArray()?.let { formatterService.toBase64(it) }
            // An RSA private key's encoded form is PKCS#8, the same layout that privateKey reads
            // back with PKCS8EncodedKeySpec.
            val privateKeySavedToDb = privateKey.encoded?.let { formatterService.toBase64(it) }
            return RSAModel(
                privateKeySavedToDb?.trim(),
                RSAModel.PublicKeyExponentModulesModel(exponent?.trim(),modules?.trim())
            )
        }

        override suspend fun generateRSAKeysPem(): RSAModel {
            val keyPair = keyPair(2048)
            val publicKey = keyPair.public
            val privateKey = keyPair.private
            val publicKeyStr =StringBuilder()
                .append(STARTPEM)
                .append(formatterService.toBase64(publicKey.encoded))
                .append(ENDPEM)
                .toString()
            // half is length minus length/2, so an odd length puts the extra character in the
            // first part. For example, length 7 gives 7 - 3 = 4, so the parts hold 4 and 3
            // characters.
            val half = (publicKeyStr.length / 2).let { publicKeyStr.length - it }
            val firstPublicKey = publicKeyStr.substring(0, half)
            val secondPublicKey = publicKeyStr.substring(half, publicKeyStr.length)
            val privateKeySavedToDb = privateKey.encoded?.let {
                formatterService.toBase64(it)
            }

            return RSAModel(
                privateKeySavedToDb?.trim(),
                null,
                RSAModel.PublicKeyPEMModel(firstPublicKey,secondPublicKey)
            )
        }

        override suspend fun privateKey(key: ByteArray): PrivateKey {
            val keySpec = PKCS8EncodedKeySpec(key)
            return KeyFactory.getInstance(
                RSA
            ).generatePrivate(keySpec)
        }

        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
        override suspend fun publicKey(key: ByteArray): PublicKey {
            val keySpec = X509EncodedKeySpec(key)
            return KeyFactory.getInstance(
                RSA
            ).generatePublic(keySpec)
        }

        /**
         * Creates a new generator on each call, initialized only with the key size.
         */
        private fun keyPair(size: Int): KeyPair {
            val generator = KeyPairGenerator.getInstance(RSA)
            generator.initialize(size)
            return generator.generateKeyPair()
        }

        companion object {
            const val LINE_LENGTH = 64
            /**
             * Algorithm name shared by the key factories and by the pair generator.
             */
            const val RSA = "RSA"
            const val STARTPEM ="-----BEGIN PUBLIC KEY-----\n"
            const val ENDPEM = "-----END PUBLIC KEY-----"
            const val RSA_PEM_DECODE_PADDING = "RSA/ECB/OAEPPadding"
            const val ALGORITHM = "RSA/ECB/PKCS1Padding"

        }
    }
}
