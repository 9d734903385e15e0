/*
 * Base joins four sources: the device's biometric status, the user's touch setting, the stored PIN
 * and the decryption cipher from CryptographyManager. checkBiometrics() combines the first three,
 * and authenticateToDecrypt() shows the prompt and leaves decryption to the caller's callback.
 */
package com.veldevo.online.core.biometricRepository

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.veldevo.online.R
import com.veldevo.online.common.resource.ManageResource
import com.veldevo.online.core.await
import com.veldevo.online.core.cryptRepository.CryptographyManager
import com.veldevo.online.core.localRepository.MutableUsingTouch
import com.veldevo.online.core.tokenRepository.PinCodeRepository

/**
 * Login by fingerprint: the PIN is kept encrypted with a keystore key that only a successful
 * biometric prompt unlocks.
 */
interface BiometricsRepository {

    /** The device has strong biometrics set up. */
    suspend fun isAvailable(): Boolean

    /** Biometric login is possible now: available, chosen by the user and a PIN is stored. */
    suspend fun checkBiometrics(): Boolean

    /**
     * Shows the prompt; on success [callback] gets the cipher that decrypts the PIN. False when
     * the key is gone, in which case biometric login is switched off.
     */
    suspend fun authenticateToDecrypt(fragment: Fragment, callback: BiometricPrompt.AuthenticationCallback): Boolean

    class Base(
        private val context: Context,
        private val manageResource: ManageResource,
        private val mutableUsingTouch: MutableUsingTouch,
        private val pinCodeRepository: PinCodeRepository,
        private val cryptographyManager: CryptographyManager,
    ) : BiometricsRepository {

        /**
         * Only BIOMETRIC_SUCCESS counts; no hardware, nothing enrolled or a required security
         * update all give false.
         */
        override suspend fun isAvailable(): Boolean =
            BiometricManager.from(context)
                .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS

        /**
         * Evaluated left to right and awaited in turn, so once one check is false the later ones
         * are skipped.
         */
        override suspend fun checkBiometrics(): Boolean =
            isAvailable() && mutableUsingTouch.checkUsingTouch().await() && pinCodeRepository.hasPinCode().await()

        override suspend fun authenticateToDecrypt(
            fragment: Fragment,
            callback: BiometricPrompt.AuthenticationCallback
        ): Boolean {
            val cipher = cryptographyManager.getInitializedCipherForDecryption()
            if (cipher == null) {
                // Without a cipher the stored PIN cannot be decrypted, so the PIN and the touch
                // choice are cleared before returning false.
                pinCodeRepository.cleanPinFromStorage()
                mutableUsingTouch.clean()
                return false
            }
            // A BIOMETRIC_STRONG prompt without device credential needs a negative button;
            // pressing it reaches callback.onAuthenticationError rather than a success.
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(manageResource.string(R.string.security_message_biometric_text))
                .setNegativeButtonText(manageResource.string(R.string.security_action_input_pin_code))
                .build()
            // Callbacks arrive on the main thread; a success result carries this cipher in its
            // CryptoObject, unlocked by the match.
            BiometricPrompt(fragment, ContextCompat.getMainExecutor(context), callback)
                .authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
            // True only means the prompt was shown; the outcome comes later through the callback.
            return true
        }
    }
}
