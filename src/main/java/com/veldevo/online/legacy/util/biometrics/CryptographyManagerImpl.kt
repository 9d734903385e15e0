/*
 * Performs RSA encryption and decryption with key pairs held in the Android Keystore for the
 * biometric PIN flow. Encryption generates a new key pair under the given alias and initialises an
 * RSA/ECB/PKCS1Padding cipher with its public key. Decryption loads the private key under the same
 * alias into a cipher that the caller hands to the biometric prompt. When building the decryption
 * cipher or decrypting fails, the key is removed through CipherProvider and null is returned. An
 * InvalidKeyException while preparing encryption removes the key and tries once more.
 */
package com.veldevo.online.legacy.util.biometrics

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.os.Build
import android.security.keystore.KeyProperties

import androidx.annotation.RequiresApi

import com.veldevo.online.core.analytics.firebase.FireBaseCrashlyticsService
import com.veldevo.online.core.biometricRepository.CipherProvider

import java.nio.charset.Charset
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher

internal class CryptographyManagerImpl : CryptographyManager {

    val ANDROID_KEYSTORE = "AndroidKeyStore"
    @RequiresApi(Build.VERSION_CODES.M)
    private val ENCRYPTION_BLOCK_MODE = KeyProperties.BLOCK_MODE_ECB
    @RequiresApi(Build.VERSION_CODES.M)
    private val ENCRYPTION_PADDING = KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1
    @RequiresApi(Build.VERSION_CODES.M)
    private val ENCRYPTION_ALGORITHM = KeyProperties.KEY_ALGORITHM_RSA
    private var keyStore: KeyStore = KeyStore.getInstance(ANDROID_KEYSTORE)
    private val cipherProvider: CipherProvider = CipherProvider.Base(FireBaseCrashlyticsService.Base())

    init {
        // The AndroidKeyStore instance must be loaded before getKey or getCertificate can be
        // called. Passing null loads it without a password.
        keyStore.load(null)
    }

    /**
     * The Cipher created with [getInitializedCipherForEncryption] is used here
     */
    override fun encryptData(plaintext: String, cipher: Cipher): ByteArray {
        val plaintextBytes = plaintext.toByteArray(Charset.forName("UTF-8"))
        // With PKCS1 padding, the plaintext must be at most the key size in bytes minus 11. For a
        // 2048-bit key that is 245 bytes; longer input makes doFinal throw.
        return cipher.doFinal(plaintextBytes)
    }

    /**
     * The Cipher created with [getInitializedCipherForDecryption] is used here
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun decryptData(ciphertext: ByteArray, cipher: Cipher, keyName: String): String? {
        return try {
            // Any exception here, such as bad padding or an unauthenticated cipher, deletes the
            // key under keyName. After that, the saved ciphertext can no longer be decrypted.
            val plainTextBytes = cipher.doFinal(ciphertext)
            String(plainTextBytes, Charset.forName("UTF-8"))
        } catch (e: Exception) {
            cipherProvider.removeKey(keyName, keyStore)
            null
        }
    }

    /**
     * Function that tries to build a Cipher object from the key we have stored and in case of an
     * [InvalidKeyException] deletes the key we have and generates a new one for further
     * encryption.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun getInitializedCipherForEncryption(keyName: String): Cipher {
        return try {
            getCipherForEncryption(keyName)
        } catch (e: InvalidKeyException) {
            cipherProvider.removeKey(keyName, keyStore)
            // There is only one retry. A second InvalidKeyException propagates to the caller.
            getCipherForEncryption(keyName)
        }
    }

    /**
     * Function that tries to build a Cipher object from the key we have stored
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun getInitializedCipherForDecryption(keyName: String): Cipher? {
        return try {
            val cipher = createCipher()
            // getKey returns null when the alias is absent, and the cast then throws. The catch
            // below turns that into key removal and a null result.
            val secretKey = getPrivateKey(keyStore, keyName)
            cipher.init(Cipher.DECRYPT_MODE, secretKey)
            return cipher
        } catch (exception: Exception) {
            cipherProvider.removeKey(keyName, keyStore)
            null
        }
    }


    @SuppressLint("NewApi")
    @RequiresApi(Build.VERSION_CODES.M)
    private fun getCipherForEncryption(keyName: String): Cipher {
        val keyPairGenerator = KeyPairGenerator
            .getInstance(ENCRYPTION_ALGORITHM, ANDROID_KEYSTORE)
        keyPairGenerator.initialize(
            cipherProvider.getKeyGenParameterSpecBuilder(
                keyName,
                ENCRYPTION_BLOCK_MODE,
                ENCRYPTION_PADDING,
                true
            )
                .build()
        )
        // Generating under an existing alias overwrites that entry. Anything encrypted with the
        // previous public key becomes undecryptable.
        keyPairGenerator.generateKeyPair()
        val keyFactory = KeyFactory.getInstance(ENCRYPTION_ALGORITHM)
        val cipher = createCipher()

        // The public key is rebuilt from the certificate's X.509 encoding through KeyFactory, so a
        // plain software key object initialises the cipher.
        val publicKey = getPublicKey(keyName, keyFactory, keyStore)
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        return cipher
    }

    private fun getPrivateKey(store: KeyStore, keyName: String): PrivateKey {
        return store.getKey(keyName, null) as PrivateKey
    }

    private fun getPublicKey(
        keyName: String,
        keyFactory: KeyFactory,
        store: KeyStore,
    ): PublicKey {
        // getCertificate returns null for an unknown alias. Here the pair was just generated under
        // keyName.
        val publicKeyEncoded = store.getCertificate(keyName).publicKey
        return keyFactory.generatePublic(
            X509EncodedKeySpec(
                publicKeyEncoded.encoded
            )
        )
    }

    /**
     * Creates cipher instance for both operations.
     */
    @TargetApi(Build.VERSION_CODES.M)
    fun createCipher(): Cipher {
        val transformation =
            "$ENCRYPTION_ALGORITHM/$ENCRYPTION_BLOCK_MODE/$ENCRYPTION_PADDING"
        return Cipher.getInstance(transformation)
    }
}
