/*
 * Turns each incoming Firebase Cloud Messaging message into a displayed notification. The
 * notification part fills a PushModel, and every data key-value pair is copied as a string extra
 * into an Intent for PushActivity. That intent is wrapped in a PendingIntent with a fresh request
 * code, and PushData shows both. pushService is built lazily from the service itself on first use.
 */
package com.veldevo.online.modules.service.firebase

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.veldevo.online.modules.service.notification.model.PushModel
import com.veldevo.online.modules.service.notification.view.PushActivity
import com.veldevo.online.modules.service.notification.view.PushData
import com.veldevo.online.modules.service.notification.view.PushService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.atomic.AtomicInteger

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class MyFirebaseMessagingService : FirebaseMessagingService(){

    private val pushService: PushService by lazy {
        PushData(this)
    }

    private companion object {
        /**
         * Shared by all messages and seeded from uptime cut to Int. For example, a seed of 5000
         * gives 5001, then 5002, so each message gets its own code.
         */
        val requestCodeProvider = AtomicInteger(SystemClock.elapsedRealtime().toInt())
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        val notification = remoteMessage.notification
        val pushModel = PushModel(
            title = notification?.title,
            body = notification?.body,
            image = notification?.imageUrl.toString(),
            clickAction = notification?.clickAction
        )
        val extras = Bundle()
        if (data.isNotEmpty()) {
            for ((key, value) in data) {
                extras.putString(key, value)
            }
        }
        val resultIntent = Intent(this,PushActivity::class.java)
        resultIntent.putExtras(extras)
        val resultPendingIntent = PendingIntent.getActivity(
            this,
            requestCodeProvider.incrementAndGet(),
            resultIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        pushService.showData(pushModel, resultPendingIntent)
    }

}
