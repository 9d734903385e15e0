/*
 * Stores a PIN encrypted under an Android Keystore key and recovers it after a strong biometric
 * check, using androidx BiometricPrompt and the CryptographyManager. processEncryptedData encrypts
 * the PIN, Base64-encodes it, saves it and turns the touch flag on. authenticateToDecrypt shows
 * the prompt with a decryption cipher and the caller's callback. That callback then passes the
 * authenticated CryptoObject and the saved string to processDecryptedData. If no cipher can be
 * built or decryption yields nothing, the saved PIN is removed and the touch flag is cleared.
 */
package com.veldevo.online.legacy.util.biometrics

import android.content.Context
import android.util.Base64

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.veldevo.online.R
import com.veldevo.online.core.nativeRepository.NativeRepositoryImpl
import com.veldevo.online.legacy.service.repository.MySingletonRepository
import com.veldevo.online.legacy.service.repository.local.SharedPreferencesRepository

import javax.crypto.Cipher

class BiometricHelper(val context: Context) {

    private var mySingletonRepository = MySingletonRepository(context)
    private var cryptographyManager = CryptographyManagerKt.CryptographyManager()
    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    /**
     * This alias, from NativeRepositoryImpl().getAl(), is passed as keyName to every cipher call,
     * so encryption and decryption use the same keystore entry.
     */
    private var key = NativeRepositoryImpl().getAl()

    private lateinit var biometricPrompt: BiometricPrompt
    /**
     * Assigned in authenticateToDecrypt before createBiometricPromptForDecrypt reads it. Calling
     * that builder first would throw UninitializedPropertyAccessException.
     */
    private lateinit var callback: BiometricPrompt.AuthenticationCallback

    /**
     * Creates a biometric prompt instance for decryption.
     */
    private fun createBiometricPromptForDecrypt(fragment: Fragment): BiometricPrompt {
        // The main executor makes the prompt deliver the callback's results on the main thread.
        val executor = ContextCompat.getMainExecutor(context)
        return BiometricPrompt(fragment, executor, callback)
    }

    /**
     * Creates the prompt info.
     */
    private fun createPromptInfoDecrypt(): BiometricPrompt.PromptInfo {
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(context.getString(R.string.security_message_biometric_text))
            .setNegativeButtonText(context.getString(R.string.security_action_input_pin_code))
            .build()
    }

    private fun removeEncodedPin() {
        mySingletonRepository.removePin()
        mySingletonRepository.setUsingTouch(false)
    }

    private fun saveEncodedPin(string: String?) {
        // A null or empty encoding clears the PIN and turns touch use off instead of saving.
        if (string.isNullOrEmpty()) {
            removeEncodedPin()
        } else {
            mySingletonRepository.saveEncodedPin(string)
            mySingletonRepository.setUsingTouch(true)
        }
    }

    fun authenticateToDecrypt(
        fragment: Fragment,
        callback: BiometricPrompt.AuthenticationCallback,
    ): Boolean {
        this.callback =callback

        biometricPrompt = createBiometricPromptForDecrypt(fragment)
        promptInfo = createPromptInfoDecrypt()
        // A null cipher means the decryption key could not be loaded or initialised, and the
        // manager has already removed it. The saved PIN is then cleared. The method returns true
        // only when the prompt was actually shown.
        return cryptographyManager.getInitializedCipherForDecryption(key)?.let {
            biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(it,))
            true
        } ?: run {
            removeEncodedPin()
            false
        }
    }

    fun processDecryptedData(
        encodedPin: String,
        cryptoObject: BiometricPrompt.CryptoObject?,
    ): String? {
        // Base64.DEFAULT matches the flag used when the PIN was encoded in processEncryptedData.
        val encryptedData = Base64.decode(encodedPin, Base64.DEFAULT)
        // Throws NullPointerException if the CryptoObject or its cipher is null. It expects the
        // object returned by a successful authentication.
        val cipher: Cipher = cryptoObject?.cipher!!
        return cryptographyManager.decryptData(encryptedData, cipher, key).also { decryptedData ->
            if (decryptedData.isNullOrEmpty()) {
                mySingletonRepository.removePin()
                mySingletonRepository.removeUsingTouch()
            }
        }
    }

    fun processEncryptedData(pin: String) {
        // Each call generates a new key pair under the alias. Only the PIN saved by the latest
        // call can be decrypted.
        cryptographyManager.getInitializedCipherForEncryption(key).also { cipher ->
            val encryptedData = cryptographyManager.encryptData(pin, cipher)
            val encodedString = Base64.encodeToString(encryptedData, Base64.DEFAULT)
            saveEncodedPin(encodedString)
        }
    }

    companion object {
        fun isAvailable(context: Context): Boolean {
            val biometricManager = BiometricManager.from(context)
            when (biometricManager.canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_STRONG
            )) {
                // Only BIOMETRIC_SUCCESS returns true. Every other status, such as no hardware or
                // nothing enrolled, falls through to the cleanup below.
                BiometricManager.BIOMETRIC_SUCCESS -> return true
            }

            val mySingletonRepository: SharedPreferencesRepository = MySingletonRepository(context)

            // When strong biometrics are unavailable, a PIN saved for touch use is removed and the
            // flag is reset.
            if (mySingletonRepository.checkPin() && mySingletonRepository.getUsingTouch()) {
                mySingletonRepository.removePin()
                mySingletonRepository.setUsingTouch(false)
            }

            return false
        }
    }
}
