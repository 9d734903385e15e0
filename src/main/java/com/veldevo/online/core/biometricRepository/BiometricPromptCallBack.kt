/*
 * Biometric prompt callback that, after a successful authentication, hands the returned cipher to
 * the PIN repository, reads the stored PIN and publishes it to decryptedPin; error and failure
 * only run the base behaviour.
 */
package com.veldevo.online.core.biometricRepository

import androidx.biometric.BiometricPrompt
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.Observable
import com.veldevo.online.core.await
import com.veldevo.online.core.tokenRepository.PinCodeRepository

class BiometricPromptCallBack(
    val pinCodeRepository: PinCodeRepository,
    private val dispatchers: Dispatchers,
    val decryptedPin: Observable.Value<String>
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
    }

    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        // Runs in the background: the cipher is handed over before the awaited read. A null read
        // publishes nothing, and a missing crypto object or cipher skips only the cipher step.
        dispatchers.launchBackground {
            result.cryptoObject?.cipher?.let {
                pinCodeRepository.cipherToDecrypt(it)
            }
            pinCodeRepository.read().await()?.let {
                decryptedPin.value(it)
            }
        }
    }
}
