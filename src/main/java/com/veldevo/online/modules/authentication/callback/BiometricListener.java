/*
 * Declares three callbacks: show a biometric prompt, load user data for a PIN, and react to the
 * sensor being disabled.
 */
package com.veldevo.online.modules.authentication.callback;

import androidx.biometric.BiometricPrompt;

import com.veldevo.online.legacy.util.biometrics.BiometricHelper;

public interface BiometricListener {
    void showDialog(BiometricHelper biometricHelper, BiometricPrompt.AuthenticationCallback authenticationCallback);

    void getUserMainData(String pin);

    void onDisableSensor();
}
