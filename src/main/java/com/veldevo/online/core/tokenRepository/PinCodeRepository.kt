/*
 * Keeps the user's PIN encrypted in local storage and as a plaintext copy in memory. save caches
 * the PIN and its length, then encrypts it with a cipher from CryptographyManager and stores it as
 * Base64. read returns the cached copy if there is one; otherwise a cipher must first be handed in
 * through cipherToDecrypt. clean calls the base clean and drops the cached PIN and cipher, while
 * cleanPinFromStorage removes only the stored entry.
 */
package com.veldevo.online.core.tokenRepository

import android.os.Build
import com.veldevo.online.core.await
import com.veldevo.online.core.cryptRepository.CryptographyManager
import com.veldevo.online.core.cryptRepository.FormatterService
import com.veldevo.online.core.localRepository.AbstractSaveReadString
import com.veldevo.online.core.localRepository.MutableUsingTouch
import com.veldevo.online.core.localRepository.ReadLocalData
import com.veldevo.online.core.localRepository.SaveLocalData
import com.veldevo.online.core.localRepository.SavePinCodeLength
import javax.crypto.Cipher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

interface PinCodeRepository : MutablePinCode {

    suspend fun hasPinCode(): Flow<Boolean>

    suspend fun cipherToDecrypt(cipher: Cipher)
    suspend fun cleanPinFromStorage()

    class Base(
        saveEncryptedLocalData: SaveLocalData,
        readEncryptedLocalData: ReadLocalData,
        private val formatterService: FormatterService,
        private val cryptographyManager: CryptographyManager,
        private val mutableUsingTouch: MutableUsingTouch,
        private val pinCodeLength: SavePinCodeLength,
    ) : AbstractSaveReadString(APP_PREFERENCES_USER_PIN, saveEncryptedLocalData, readEncryptedLocalData),
        PinCodeRepository {

        // Plaintext PIN; once set, read returns it without touching storage or the cipher.
        private var pinCode: String? = null
        // Stays null until cipherToDecrypt is called; without it, read emits null unless a PIN is
        // cached.
        private var cipher: Cipher? = null

        override suspend fun cipherToDecrypt(cipher: Cipher) {
            this.cipher = cipher
        }

        override suspend fun clean(): Flow<Boolean> {
            super.clean()
            pinCode = null
            cipher = null
            return flow { emit(true) }
        }

        override suspend fun cleanPinFromStorage() {
            // Removes only the stored entry; the cached pinCode stays, so read can still return
            // it.
            getReadLocalData().remove(APP_PREFERENCES_USER_PIN)
        }

        override suspend fun hasPinCode(): Flow<Boolean> = getReadLocalData().contains(APP_PREFERENCES_USER_PIN)

        // Decrypts the stored PIN with the cipher set through cipherToDecrypt; the cipher is used once.
        override suspend fun read(): Flow<String?> = flow {
            if (pinCode != null) {
                emit(pinCode)
                return@flow
            } else if (cipher == null) {
                emit(null)
                return@flow
            }
            val encryptedPinCode = super.read().await()

            // The stored text is Base64 of the ciphertext; a missing entry or any null step leaves
            // result null.
            val result = encryptedPinCode
                ?.toByteArray()
                ?.let { formatterService.fromBase64(it) }
                ?.let {
                    cipher?.let { it1 ->
                        cryptographyManager.decryptData(it, it1)
                    }
                }
            // A null or empty result calls mutableUsingTouch.clean and leaves pinCode unset, so
            // the next read needs a fresh cipher.
            if (result.isNullOrEmpty()) {
                mutableUsingTouch.clean()
            } else {
                pinCode = result
            }
            cipher = null
            emit(result)
        }

        override suspend fun save(data: String) {
            saveInSingleTon(data)
            try {
                // Below API 23 only the in-memory copy and length are kept, and nothing is written
                // to storage.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    return
                }
                val ciphertext = cryptographyManager.getInitializedCipherForEncryption()
                cryptographyManager.encryptData(data, ciphertext)
                    ?.let { formatterService.toBase64(it) }
                    ?.let { super.save(it) }
            } catch (e: Exception) {
                // Encryption errors are printed and swallowed, so save does not throw and the
                // cached PIN stays set.
                e.printStackTrace()
            }
        }

        override suspend fun saveInSingleTon(pinCode: String) {
            this.pinCode = pinCode
            pinCodeLength.save(pinCode.length)
        }

        private companion object {
            const val APP_PREFERENCES_USER_PIN: String = "EUP"
        }
    }
}
