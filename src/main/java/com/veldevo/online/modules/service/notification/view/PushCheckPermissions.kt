/*
 * Wraps another PushService and forwards showData only when the app may show notifications and, on
 * Android O and later, the push's channel is not turned off; otherwise the push is dropped with no
 * message.
 */
package com.veldevo.online.modules.service.notification.view

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat

import com.veldevo.online.modules.service.notification.model.PushModel

open class PushCheckPermissions(private val context: Context, private val pushService: PushService) : PushService {
    private val notificationManage by lazy {
        NotificationManagerCompat.from(context)
    }

    private fun areNotificationEnable(): Boolean {
        return notificationManage.areNotificationsEnabled()
    }

    @RequiresApi(Build.VERSION_CODES.P)
    private fun groutChannel() {
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun isNotificationChannelEnabled(channelId: String?): Boolean {
        // A null channel ID or a channel that doesn't exist gives a null importance, which is not
        // IMPORTANCE_NONE, so such a push is forwarded.
        val importance = channelId?.let { notificationManage.getNotificationChannel(it) }?.importance
        return importance != NotificationManager.IMPORTANCE_NONE
    }

    override fun showData(data: PushModel, intent: PendingIntent?) {
        if (!areNotificationEnable()) return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isNotificationChannelEnabled(channelId = data.channel).not()) return
        }
        pushService.showData(data, intent)
    }
}
