/*
 * Builds an RSA PublicKey from Base64 text that wraps XML holding Modulus and Exponent values.
 * getPublicKeyByPublicKeyStr decodes the outer Base64 and reads both tags with XMLParserService.
 * It then calls generate, which Base64-decodes each value and builds the key through an
 * RSAPublicKeySpec and KeyFactory.
 */
package com.veldevo.online.core.cryptRepository.rsa.old

import com.veldevo.online.core.cryptRepository.FormatterService
import com.veldevo.online.core.parser.XMLParserService
import java.math.BigInteger
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.RSAPublicKeySpec

interface PublicKeyGenerator {

    suspend fun generate(modulus: String, publicExponent: String): PublicKey
    suspend fun getPublicKeyByPublicKeyStr(publicKey: String): PublicKey?

    class Base(
        private val formatterService: FormatterService,
        private val xmlParserService: XMLParserService
    ) : PublicKeyGenerator {

        override suspend fun generate(modulus: String, publicExponent: String): PublicKey {
            val decodeModulus = formatterService.fromBase64(modulus.toByteArray())
            val decodePublicExponent = formatterService.fromBase64(publicExponent.toByteArray())
            // Signum 1 reads the bytes as an unsigned big-endian magnitude, so a leading byte of
            // 0x80 or more does not make the value negative. For example, bytes 01 00 01 give
            // 65537.
            val publicExponentBI = BigInteger(1, decodePublicExponent)
            val modulusBI = BigInteger(1, decodeModulus)
            val keySpec = RSAPublicKeySpec(modulusBI, publicExponentBI)
            return KeyFactory.getInstance("RSA").generatePublic(keySpec)
        }

        override suspend fun getPublicKeyByPublicKeyStr(publicKey: String): PublicKey? {
            // The !! throws a NullPointerException if the formatter yields null for the outer
            // text.
            val decodePublicKey = formatterService.fromBase64NO_WRAP(publicKey)!!
            val modulus = xmlParserService.getValueOfTag(decodePublicKey, "Modulus")
            val exponent = xmlParserService.getValueOfTag(decodePublicKey, "Exponent")
            // If either tag is absent, the method returns null instead of throwing.
            return if (modulus != null && exponent != null) {
                generate(modulus, exponent)
            } else {
                null
            }
        }
    }
}
