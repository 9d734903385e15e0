/*
 * Builds one shared parameter bundle across setter calls and sends it with a named Firebase
 * Analytics event. setTransactionStep empties the bundle and starts it with the origin, so it has
 * to come before the other setters. Each other setter adds or overwrites one key, and onViewEvent
 * logs the accumulated bundle without clearing it.
 */
package com.veldevo.online.core.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

interface FirebaseSendEvents {

    fun setTypeHistory(type: String)
    fun setTypeQr(typeQr: String)
    fun onViewEvent(name: String)
    fun setTransactionStep(viewController: String)
    fun setServiceName(name: String)
    fun setServiceGroupName(name: String)

    class Base(private val context: Context) : FirebaseSendEvents {

        // Created on first access, which happens only when onViewEvent logs.
        val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(context) }
        var params = Bundle()
        override fun onViewEvent(name: String) {
            firebaseAnalytics.logEvent(name, params)
        }

        override fun setServiceGroupName(name: String) {
            params.putString("opened_categories", name)
        }

        override fun setServiceName(name: String) {
            params.putString("pay_to", name)
        }

        override fun setTransactionStep(viewController: String) {
            params.clear()
            params.putString("open_from", "openedFrom $viewController")
        }

        override fun setTypeQr(typeQr: String) {
            params.putString("type_generate_qr", "typeQr $typeQr")
        }

        override fun setTypeHistory(type: String) {
            params.putString("type_payment", "typePayment $type")
        }
    }
}
