/*
 * Receives push messages and turns them into local notifications. onMessageReceived takes the
 * title and body from the data payload when it has entries, otherwise from the notification
 * payload. A non-empty click_action in the data adds a tap intent that opens HelloActivity with
 * the action and the whole payload as JSON. On Android O and later it first registers the
 * admin_channel channel that the builder then posts to. A notification appears only when both
 * title and body are non-empty, and any exception is caught and logged, so a bad message shows
 * nothing instead of crashing.
 */
package com.veldevo.online.legacy.util.helpers.FireBase

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.veldevo.online.R
import com.veldevo.online.auth.authentication.view.activity.HelloActivity
import com.veldevo.online.core.SVariables
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.Random
import org.json.JSONObject

class MyFirebaseMessagingService : FirebaseMessagingService() {
    @SuppressLint("LongLogTag")
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("MyFirebaseMessagingService", remoteMessage.data.toString())
        var title: String? = null
        var message: String? = null
        var notificationIntent: PendingIntent? = null
        Log.d("MyFirebaseMessagingService", remoteMessage.notification?.title.toString())
        Log.d("MyFirebaseMessagingService", remoteMessage.notification?.body.toString())

        try {
            // Random notification ID
            val id = Random().nextInt(60000)

            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Runs on every message; creating a channel whose id already exists does not add a
                // second channel.
                setupChannels(notificationManager)
            }

            if (remoteMessage.data.isNotEmpty()) {
                // Wraps the string map of the data payload so the keys can be checked with has and
                // read with getString.
                val jsonObject = JSONObject(remoteMessage.data)
                if (jsonObject.has("title")) {
                    title = jsonObject.getString("title")
                }
                if (jsonObject.has("body")) {
                    message = jsonObject.getString("body")
                }
                if (jsonObject.has("click_action")) {
                    val onClickAction = jsonObject.getString("click_action")
                    // An empty click_action attaches no intent, so tapping the notification only
                    // dismisses it through setAutoCancel.
                    if (onClickAction != null && onClickAction.isNotEmpty()) {
                        val notificationPayIntent = Intent(this, HelloActivity::class.java).apply {
                            this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            putExtra(SVariables.ONCLICK_ACTION, jsonObject.getString("click_action"))
                            putExtra(SVariables.ONCLICK_ACTION_JSON, jsonObject.toString())
                        }

                        // Request code 0 is the same for every message, so all notifications share
                        // one PendingIntent and FLAG_UPDATE_CURRENT replaces its extras with the
                        // newest payload, including for notifications already shown.
                        notificationIntent = PendingIntent.getActivity(this, 0, notificationPayIntent, PendingIntent.FLAG_UPDATE_CURRENT)
                    }
                }
            } else if (remoteMessage.notification != null) {
                // Both fields must be present, or both stay null and the check below posts
                // nothing.
                if (remoteMessage.notification!!.title != null && remoteMessage.notification!!.body != null) {
                    title = remoteMessage.notification!!.title
                    message = remoteMessage.notification!!.body
                }
            }
            if (title != null && title.isNotEmpty() && message != null && message.isNotEmpty()) {
                val mBuilder: NotificationCompat.Builder = NotificationCompat.Builder(this, ADMIN_CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                        .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                mBuilder.color = ContextCompat.getColor(this, android.R.color.transparent)
                if (notificationIntent != null) {
                    mBuilder.setContentIntent(notificationIntent)
                }
                val audio = getSystemService(AUDIO_SERVICE) as AudioManager
                // The default notification sound is played here by hand, only when the ringer is
                // in normal mode, so silent and vibrate modes stay quiet.
                if (audio.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
                    val mp = MediaPlayer.create(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    mp.start()
                }
                notificationManager.notify(id, mBuilder.build())
            }
        } catch (e: Exception) {
            // An exception without a message is swallowed with no log line.
            if (e.message != null)
                Log.e(TAG, e.message.toString())
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun setupChannels(notificationManager: NotificationManager) {

        val adminChannelName: String = ADMIN_CHANNEL_ID

        // The channel name is the same as its id; at IMPORTANCE_LOW the system shows these
        // notifications without sound, so on O and later the MediaPlayer playback is the only
        // sound.
        val adminChannel: NotificationChannel = NotificationChannel(ADMIN_CHANNEL_ID, adminChannelName, NotificationManager.IMPORTANCE_LOW)
        adminChannel.setShowBadge(true)
        adminChannel.enableLights(true)
        adminChannel.enableVibration(true)
        adminChannel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build())
        notificationManager.createNotificationChannel(adminChannel)

    }

    companion object {
        private val TAG = "MyMessagingService"

        /**
         * The same id creates the channel and targets each notification, so the two must stay
         * identical.
         */
        private var ADMIN_CHANNEL_ID = "admin_channel"
    }
}
