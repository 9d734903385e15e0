/*
 * Turns Base64-encoded key material into RSA keys and runs text through a cipher service with
 * them. Every decode overload ends in the one that takes a byte-array key and a transformation.
 * String keys are Base64-decoded first, and a missing transformation defaults to
 * "RSA/ECB/PKCS1Padding". That overload builds a private key through the RSA service and passes it
 * to the cipher service. Encoding goes straight to the cipher service with a public key and the
 * same fixed transformation.
 */
package com.veldevo.online.core.cryptRepository.rsa

import com.veldevo.online.core.cryptRepository.FormatterService
import com.veldevo.online.core.cryptRepository.rsa.cipher.CipherService
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

interface RSARepository {

    suspend fun decode(data: String, key: String): String

    suspend fun decode(data: String, key: ByteArray): String

    suspend fun decode(data: String, key: ByteArray, transformation: String): String

    suspend fun decode(data: String, key: String, transformation: String): String

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    suspend fun encode(data: String, key: PublicKey): String

    suspend fun privateKey(key: ByteArray): PrivateKey

    suspend fun privateKey(pem: String): PrivateKey

    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    suspend fun publicKeyFromPem(pem: String): PublicKey

    /**
     * The class does no crypto itself; it only picks overloads, defaults and fallbacks around the
     * three injected services.
     */
    class Base(
        private val formatterService: FormatterService,
        private val cipherService: CipherService,
        private val rsaService: RSAService
    ) : RSARepository {
        override suspend fun decode(data: String, key: String): String {

            // If fromBase64 returns null, the !! throws NullPointerException before any key
            // parsing.
            return decode(data, formatterService.fromBase64(key.toByteArray())!!)
        }

        override suspend fun decode(data: String, key: ByteArray): String {
            return decode(data, key, "RSA/ECB/PKCS1Padding")
        }

        override suspend fun decode(data: String, key: ByteArray, transformation: String): String {
            val privateKey: PrivateKey = privateKey(key)
            // A null result from the cipher service comes back as an empty string, the same as
            // decrypting to empty text.
            return cipherService.decode(data, transformation, privateKey) ?: ""
        }

        override suspend fun decode(data: String, key: String, transformation: String): String {
            return decode(data, formatterService.fromBase64(key.toByteArray())!!, transformation)
        }

        @Throws(
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class
        )
        override suspend fun encode(data: String, key: PublicKey): String {
            // orEmpty turns a null ciphertext into "" in the same way.
            return cipherService.encode(
                data,
                "RSA/ECB/PKCS1Padding",
                key
            ).orEmpty()
        }

        override suspend fun privateKey(key: ByteArray): PrivateKey {
            return rsaService.privateKey(key)
        }

        override suspend fun privateKey(pem: String): PrivateKey {
            // Unlike decode, a failed Base64 decode does not throw here; an empty byte array goes
            // on to rsaService.privateKey.
            return privateKey(
                formatterService.fromBase64(
                    pem.toByteArray()
                ) ?: ByteArray(0)
            )
        }


        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
        override suspend fun publicKeyFromPem(pem: String): PublicKey {
            // The BEGIN marker is removed only when a newline follows it directly; any remaining
            // line breaks go to fromBase64 unchanged.
            val publicKey = pem
                .replace("-----BEGIN PUBLIC KEY-----\n", "")
                .replace("-----END PUBLIC KEY-----", "")
            return rsaService.publicKey(
                formatterService.fromBase64(
                    publicKey.toByteArray()
                ) ?: ByteArray(0),
            )
        }
    }
}
