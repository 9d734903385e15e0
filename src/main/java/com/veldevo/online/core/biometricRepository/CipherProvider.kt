/*
 * Builds key specifications that allow both encryption and decryption, and deletes keystore
 * entries by alias without letting a failure propagate.
 */
package com.veldevo.online.core.biometricRepository

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.veldevo.online.core.analytics.firebase.FireBaseCrashlyticsService
import java.security.KeyStore

/**
 * Specs and clean-up of the keystore key that protects the PIN for biometric login.
 */
interface CipherProvider {

    fun getKeyGenParameterSpecBuilder(
        keyName: String,
        blockMode: String,
        padding: String,
        isUserAuthenticationRequired: Boolean
    ): KeyGenParameterSpec.Builder

    fun removeKey(keyName: String, keyStore: KeyStore)

    class Base(
        private val fireBaseCrashlyticsService: FireBaseCrashlyticsService,
    ) : CipherProvider {

        // Returns the builder unbuilt so callers can add settings; the key then works only with a
        // Cipher of the same block mode and padding, and with user authentication required each
        // use needs a fresh check.
        override fun getKeyGenParameterSpecBuilder(
            keyName: String,
            blockMode: String,
            padding: String,
            isUserAuthenticationRequired: Boolean
        ): KeyGenParameterSpec.Builder =
            KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(blockMode)
                .setEncryptionPaddings(padding)
                .setUserAuthenticationRequired(isUserAuthenticationRequired)

        /**
         * A key the keystore cannot delete is only reported; the next encryption makes a new one.
         */
        override fun removeKey(keyName: String, keyStore: KeyStore) {
            try {
                // Any Exception is caught, including the KeyStoreException of an uninitialized
                // store.
                keyStore.deleteEntry(keyName)
            } catch (e: Exception) {
                fireBaseCrashlyticsService.recordException(e)
            }
        }
    }
}
