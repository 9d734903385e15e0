/*
 * Turns a PushModel into a posted system notification. showData loads the optional image over the
 * network and builds a silent notification. On Android O and later it makes sure the channel
 * exists. It plays the default notification sound itself when the ringer is in normal mode, then
 * posts under an ID taken from the clock. Sound is kept off both the notification and the channel,
 * so playRingtone alone decides whether a tone is heard.
 */
package com.veldevo.online.modules.service.notification.view

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import com.veldevo.online.R
import com.veldevo.online.legacy.view.ui.activities.NotificationChannels
import com.veldevo.online.modules.service.notification.model.PushModel

import java.net.HttpURLConnection
import java.net.URL

abstract class PushAbstract(private val context: Context) : PushService {
    /**
     * Reads the image straight from the URI's address. Any failure is printed and yields null,
     * including a scheme that fails the HttpURLConnection cast. decodeStream also yields null for
     * data it cannot decode.
     */
    private fun getBitmapFromURi(uri: Uri): Bitmap? {
        try {
            val url = URL(uri.toString())
            val connection: HttpURLConnection = url
                .openConnection() as HttpURLConnection
            connection.doInput = true
            val input = connection.inputStream
            return BitmapFactory.decodeStream(input)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun playRingtone() {
        try {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Silent and vibrate ringer modes match no branch, so no sound is played in them.
            when (audioManager.ringerMode) {
                AudioManager.RINGER_MODE_NORMAL -> {
                    // MediaPlayer.create returns null when it cannot prepare the sound; start then
                    // throws, and the catch below swallows it.
                    val player = MediaPlayer.create(
                        context,
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                    )
                    player.start()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun setupChannels(notificationManager: NotificationManager, idChannel: String) {
        val chanel = NotificationChannels.newGlobalChannel(idChannel).apply {
            enableLights(true)
            enableVibration(true)
            setShowBadge(true)
            NotificationChannels.disableSound(this)
        }
        notificationManager.createNotificationChannel(chanel)
    }

    override fun showData(data: PushModel, intent: PendingIntent?) {
        // Without an image URL nothing is downloaded, bitmap stays null and the text style set
        // below is kept.
        val bitmap = data.image?.let { getBitmapFromURi(it.toUri()) }

        val notificationBuilder =
            NotificationCompat
                .Builder(context, data.channel)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(data.title)
                .setContentText(data.body)
                .setAutoCancel(true)
                .setStyle(NotificationCompat.BigTextStyle().bigText(data.body))
                .setSilent(true)
                .setSound(null)
                .setColor(ContextCompat.getColor(context, android.R.color.transparent))
                .setContentIntent(intent)

        // A loaded image replaces the BigTextStyle and also serves as the large icon in the
        // expanded view.
        bitmap?.let {
            val bigPictureStyle = NotificationCompat.BigPictureStyle()
            bigPictureStyle.bigPicture(it)
            bigPictureStyle.bigLargeIcon(it)
            notificationBuilder.setStyle(bigPictureStyle)
        }

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel is created before notify, because on O and later a notification naming a
        // channel that doesn't exist is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupChannels(notificationManager, data.channel)
        }

        // Keeps the low 32 bits of the time in milliseconds, so each post uses a new ID and
        // earlier notifications stay; for example 1700000000000 becomes -807049216.
        val m = System.currentTimeMillis().toInt()
        playRingtone()
        notificationManager.notify(m, notificationBuilder.build())
    }
}
