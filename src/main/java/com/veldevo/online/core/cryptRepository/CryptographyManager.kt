/*
 * Manages one RSA key pair held in the Android KeyStore under the alias read from
 * `nativeRepository.al`, and runs strings through ciphers built on it. For encryption,
 * `getInitializedCipherForEncryption` calls `getCipherForEncryption`, which generates a new pair
 * under that alias and returns a cipher set up with its public key. For decryption, the cipher is
 * set up with the private key stored under the same alias. Callers fetch a cipher first and then
 * pass it to `encryptData` or `decryptData`. Whenever a cipher cannot be made or decryption fails,
 * the entry under the alias is deleted through `cipherProvider`.
 */
package com.veldevo.online.core.cryptRepository

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.os.Build
import androidx.annotation.RequiresApi
import com.veldevo.online.core.biometricRepository.CipherProvider
import com.veldevo.online.core.logRepository.log
import com.veldevo.online.core.nativeRepository.NativeRepository
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

interface CryptographyManager {
    fun getInitializedCipherForEncryption(): Cipher
    fun getInitializedCipherForDecryption(): Cipher?
    fun encryptData(plaintext: String, cipher: Cipher): ByteArray?
    fun decryptData(ciphertext: ByteArray, cipher: Cipher): String?

    class Base(
        private val nativeRepository: NativeRepository,
        private val cipherProvider: CipherProvider,
    ) : CryptographyManager {
        val ANDROID_KEYSTORE = "AndroidKeyStore"

        @RequiresApi(Build.VERSION_CODES.M)
        private val ENCRYPTION_BLOCK_MODE = "ECB"

        @RequiresApi(Build.VERSION_CODES.M)
        private val ENCRYPTION_PADDING = "PKCS1Padding"

        @RequiresApi(Build.VERSION_CODES.M)
        private val ENCRYPTION_ALGORITHM = "RSA"

        // The `init` block below runs after this property is assigned, so the keystore is loaded
        // before any method reads keys from it.
        private var keyStore: KeyStore = KeyStore.getInstance(ANDROID_KEYSTORE)

        // The alias is read once, at construction. Every key operation uses it, so the encryption
        // and decryption paths always address the same keystore entry.
        private val keyName: String = nativeRepository.al

        init {
            keyStore.load(null)
        }

        @SuppressLint("NewApi")
        @RequiresApi(Build.VERSION_CODES.M)
        private fun getCipherForEncryption(keyName: String): Cipher {

            val t1 = System.currentTimeMillis()
            val kpg = KeyPairGenerator.getInstance(ENCRYPTION_ALGORITHM, ANDROID_KEYSTORE)
            // The generation spec comes from `cipherProvider`, built from the alias, block mode
            // and padding, so the key is limited to the same transformation that `createCipher`
            // requests.
            kpg.initialize(cipherProvider.getKeyGenParameterSpecBuilder(
                keyName, ENCRYPTION_BLOCK_MODE, ENCRYPTION_PADDING, true
            ).build())
            // The returned pair is discarded, because the key is read back from the keystore
            // below. Each call generates a new pair under the same alias.
            kpg.generateKeyPair()
            val t2 = System.currentTimeMillis()
            // Logs how many milliseconds the key generation took.
            log.d("PinLogInViewModel_Time", (t2 - t1).toString())
            val factory = KeyFactory.getInstance(ENCRYPTION_ALGORITHM)
            val cipher = createCipher()
            cipher.init(Cipher.ENCRYPT_MODE, getPublicKey(keyName, factory, keyStore))
            return cipher
        }

        private fun getPrivateKey(keyStore: KeyStore, keyName: String): PrivateKey {
            // Throws if the alias has no private key entry, because the cast fails.
            // `getInitializedCipherForDecryption` catches that exception.
            return keyStore.getKey(keyName, null) as PrivateKey
        }

        private fun getPublicKey(
            keyName: String, kf: KeyFactory, keyStore: KeyStore
        ): PublicKey {
            // The public key is taken from the entry's certificate and rebuilt from its X.509
            // encoding through a plain RSA `KeyFactory`. A missing entry makes `getCertificate`
            // return null, and this line then throws.
            val encKey = keyStore.getCertificate(keyName).publicKey.encoded
            val publicKeySpec = X509EncodedKeySpec(encKey)
            return kf.generatePublic(publicKeySpec)
        }

        @TargetApi(Build.VERSION_CODES.M)
        fun createCipher(): Cipher = Cipher.getInstance(
            ENCRYPTION_ALGORITHM + "/" + ENCRYPTION_BLOCK_MODE + "/" + ENCRYPTION_PADDING
        )

        @RequiresApi(Build.VERSION_CODES.M)
        override fun decryptData(ciphertext: ByteArray, cipher: Cipher): String? {
            // Any failure here, such as ciphertext made with another key or corrupt bytes, deletes
            // the key entry and returns null. Later decryptions then fail as well until a new pair
            // is generated.
            return try {
                val plaintext = cipher.doFinal(ciphertext)
                String(plaintext, Charset.forName("UTF-8"))
            } catch (e: Exception) {
                cipherProvider.removeKey(keyName, keyStore)
                null
            }
        }

        // Exceptions are not caught here. With PKCS#1 padding, the UTF-8 plaintext must be at most
        // the key size in bytes minus 11.
        override fun encryptData(plaintext: String, cipher: Cipher): ByteArray {
            return cipher.doFinal(plaintext.toByteArray(Charset.forName("UTF-8")))
        }

        @RequiresApi(Build.VERSION_CODES.M)
        override fun getInitializedCipherForDecryption(): Cipher? {
            return try {
                val cipher = createCipher()
                val secretKey = getPrivateKey(keyStore, keyName)
                cipher.init(Cipher.DECRYPT_MODE, secretKey)
                cipher
            } catch (e: Exception) {
                cipherProvider.removeKey(keyName, keyStore)
                null
            }
        }

        @RequiresApi(Build.VERSION_CODES.M)
        override fun getInitializedCipherForEncryption(): Cipher {
            // On the first failure the entry is removed and generation is tried once more. If the
            // retry also fails, its exception reaches the caller.
            return try {
                getCipherForEncryption(keyName)
            } catch (e: Exception) {
                cipherProvider.removeKey(keyName, keyStore)
                getCipherForEncryption(keyName)
            }
        }
    }
}
