/*
 * Handles a tap on a push. It removes the bottom sheet tagged "BottomSheetTAG" from the activity
 * holding the app's tracked bottom sheet, then starts the target built from this activity's extras
 * and finishes itself.
 */
package com.veldevo.online.modules.service.notification.view

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.veldevo.online.App
import com.veldevo.online.modules.service.firebase.utils.PendingIntentImpl

class PushActivity : Hilt_PushActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val pendingIntent = PendingIntentImpl(this, intent.extras).pendingIntent()

        try {
            val app = application as App
            val activity = app.appStateListener.bottomSheetFragment.activity

            if (activity is AppCompatActivity) {
                val fragment =
                    activity.supportFragmentManager.findFragmentByTag("BottomSheetTAG")
                // commitAllowingStateLoss lets the removal go through even after that activity
                // saved its state; any exception in this block is printed and skipped, so the
                // start below still runs.
                fragment?.let {
                    activity.supportFragmentManager
                        .beginTransaction()
                        .remove(it).commitAllowingStateLoss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        startActivity(pendingIntent)
        finish()
    }
}
