/*
 * Turns an incoming deep-link URI into a launch of HelloActivity in a fresh task. It attaches a
 * MainActivityIntentModel extra built from the URI's host and path segments. Nothing is started
 * unless the scheme is exactly examplebank. Any exception is recorded in Crashlytics rather than
 * thrown.
 */
package com.veldevo.online.legacy.view.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import androidx.multidex.MultiDex

import com.veldevo.online.auth.authentication.view.activity.HelloActivity
import com.veldevo.online.common_api.auth.model.MainActivityIntentModel
import com.veldevo.online.core.SVariables

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeepLinkActivity : Hilt_DeepLinkActivity() {
    /**
     * Installs MultiDex right after the base context is attached, before onCreate runs.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        MultiDex.install(newBase)
    }

    override fun onCreate(saveInstance: Bundle?) {
        // Combining CLEAR_TASK with NEW_TASK makes HelloActivity the root of a new, emptied task.
        val intent = Intent(this, HelloActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            super.onCreate(saveInstance)
            // The launching intent carries the deep link; the local intent opens the start screen
            if (this.intent != null && this.intent.data != null && this.intent.data!!.scheme.equals("examplebank", false)) {
                // The scheme match above is case-sensitive because ignoreCase is false. A null
                // host skips the extras but still starts HelloActivity.
                val host = this.intent.data!!.host
                if (host != null) {
                    when (host) {
                        // The first path segment becomes the third constructor argument; with no
                        // segments no extra is added.
                        PAY    -> {
                            val list = this.intent.data!!.pathSegments
                            if (!list.isEmpty()) {
                                intent.putExtra(
                                    "MAIN_ACTIVITY_INTENT_MODEL",
                                    MainActivityIntentModel(null, null, list[0])
                                )
                            }
                        }
                        SERVICE    -> {
                            val list = this.intent.data!!.pathSegments
                            // Needs at least three segments. For host service with segments a, b
                            // and c, the extra carries Service(a, b, c), and any further segments
                            // are ignored.
                            if (!list.isEmpty() && list.size >= 3) {
                                intent.putExtra(
                                    "MAIN_ACTIVITY_INTENT_MODEL",
                                    MainActivityIntentModel(
                                        null,
                                        null,
                                        null,
                                        MainActivityIntentModel.Service(
                                            list[0],
                                            list[1],
                                            list[2]
                                        )
                                    )
                                )
                            }
                        }
                        IDENTIFICATION -> {
                            intent.putExtra(
                                "MAIN_ACTIVITY_INTENT_MODEL",
                                MainActivityIntentModel(SVariables.IDENTIFICATION)
                            )
                        }
                        // The first path segment is passed as the second constructor argument.
                        INVOICE        -> {
                            val list = this.intent.data!!.pathSegments
                            if (!list.isEmpty()) {
                                intent.putExtra(
                                    "MAIN_ACTIVITY_INTENT_MODEL",
                                    MainActivityIntentModel(null, list[0])
                                )
                            }
                        }
                    }
                }
                // Reached for any host once the scheme matches, so an unknown host starts
                // HelloActivity with no extra.
                startActivity(intent)
            }
        } catch (e: Exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Host names matched by the when in onCreate.
     */
    companion object {
        @Deprecated("") const val SERVICE  = "service"
        @Deprecated("") const val PAY      = "pay"
        @Deprecated("") const val INVOICE  = "invoice"
        @Deprecated("") const val IDENTIFICATION = "identification"
    }
}
