/*
 * Gets and deletes the Firebase Cloud Messaging registration token for the token-service contract.
 */
package com.veldevo.online.core.analytics.firebase

import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.DataAnalyticsTokenService
import com.google.firebase.messaging.FirebaseMessaging

interface FirebaseMessagingService : DataAnalyticsTokenService {

    class Base(
        private val dispatchers: Dispatchers,
    ) : FirebaseMessagingService {

        /**
         * The block runs later from the success listener, not before this returns, and it is never
         * called if fetching the token fails.
         */
        override suspend fun token(block: (String) -> Unit) {
            FirebaseMessaging.getInstance()
                .token
                .addOnSuccessListener { block(it) }
        }

        override suspend fun deleteToken() {
            FirebaseMessaging.getInstance().deleteToken()
        }
    }
}
