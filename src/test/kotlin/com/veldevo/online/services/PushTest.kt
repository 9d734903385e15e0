/*
 * Signs in and waits until the fake bank holds this device's Firebase token. It then hands the
 * messaging service a message intent built from the push payload's extras and checks the single
 * notification the service posts. Sending that notification's content intent must bring up the
 * events screen showing the news.
 */
package com.veldevo.online.services

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.veldevo.online.AppDriver
import com.veldevo.online.modules.events.view.EventsActivity
import com.veldevo.online.modules.service.firebase.MyFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Push notifications: the device's token goes to the bank; a message's notification opens its screen. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    @Test
    fun aMessageFromTheBankShowsANotificationWhoseTapOpensTheNews() {
        AppDriver().use { app ->
            app.signInToHome()
            // the push service's token for this device reaches the bank after the sign-in
            val token = FirebaseMessaging.getInstance().token.result
            // Task.result reads the token directly. The wait is for the bank side to have stored
            // the same value for the signed-in user.
            app.runUntil(30) { app.server.pushToken("992900000001") == token }
            // a message the push service delivers: a notification part and the screen to open
            val message = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("gcm.n.title", "Cashback at partner shops")
                .putExtra("gcm.n.body", "Get up to 10% back when you pay by card.")
                .putExtra("click_action", "news")
            // Creating the service and starting it with the intent delivers the message along the
            // path the push library uses, with no network involved.
            Robolectric.buildService(MyFirebaseMessagingService::class.java, message).create().startCommand(0, 1)
            // single() fails if the message posted no notification or more than one.
            val shown = shadowOf(app.current.getSystemService(NotificationManager::class.java)).allNotifications.single()
            assertEquals("Cashback at partner shops", shown.extras.getString(Notification.EXTRA_TITLE))
            // the tap: the trampoline opens the news
            shown.contentIntent.send()
            val events = app.runUntil(30) { it is EventsActivity }
            app.runUntil(30) { "Cashback at partner shops" in app.screenText(events) }
        }
    }
}
