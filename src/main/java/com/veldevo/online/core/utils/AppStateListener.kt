/*
 * Counts started activities to tell when the app leaves and re-enters the foreground, and shows a
 * PIN login bottom sheet that can't be dismissed when the app returns after more than five minutes
 * away and a refresh token exists. onActivityStopped records when the app went to background and,
 * when the activity has a bundle, writes the first-open flag into it. onActivityStarted reads both
 * the next time the app comes to the foreground. Stops caused by configuration changes such as
 * rotation don't count as leaving. Certain sensitive screens get secure windows when they are
 * created.
 */
package com.veldevo.online.core.utils

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.veldevo.online.auth.authentication.view.activity.AuthenticationActivity
import com.veldevo.online.auth.authentication.view.activity.HelloActivity
import com.veldevo.online.auth.authentication.view.bottomSheet.PinLoginBottomSheetFragment
import com.veldevo.online.core.BaseActivity
import com.veldevo.online.core.localRepository.ReadRefreshToken
import com.veldevo.online.core.logRepository.log
import com.veldevo.online.core.await
import com.veldevo.online.modules.account_actions.change_pin_card.view.activity.ChangePinCardActivity
import com.veldevo.online.modules.personalization.view.activity.PersonalizationActivity
import com.veldevo.online.modules.settings_change_pin.view.activity.ChangePinCodeActivity
import com.veldevo.online.modules.widget.new_design.core.BaseConfigureActivity
import kotlinx.coroutines.runBlocking
import kotlin.math.abs

/**
 * this class helps to check if the app is entirely closed or not
 * and shows the pin code login when the app comes back from background
 * after more than 5 mins
 *
 * @property isActivityChangingConfigurations to check if the app closed totally or the user rotate the device
 * @property activityReferences count the reference of the activities
 */
class AppStateListener(private val readRefreshToken: ReadRefreshToken) :
    Application.ActivityLifecycleCallbacks {


    /**
     * Replaced with a new instance each time the sheet is shown.
     */
    var bottomSheetFragment = PinLoginBottomSheetFragment()

    companion object {
        // 10 * 30 * 1000 = 300000 ms, which is five minutes.
        private const val MIN_TEN_IN_MILL = 10 * 30 * 1000L

        private var IS_FIST_OPEN = "IS_FIST_OPEN"

        // Compares the absolute difference, so a clock moved backwards still counts the gap.
        // Stopped 360000 ms ago gives 360000 > 300000, which is true. Exactly 300000 gives false.
        private fun isNessGoToPinCode(lastTimeBackground: Long): Boolean {
            return abs(lastTimeBackground - System.currentTimeMillis()) > MIN_TEN_IN_MILL
        }

        // Lives in the companion, so every instance shares it. Null means no background entry is
        // waiting to be checked.
        private var lastTimeStampOfBackground: Long? = null
    }

    /**
     * Started minus stopped activities. Zero means none is visible.
     */
    private var activityReferences = 0

    private var isActivityChangingConfigurations = false

    private var isFirstOpen = true

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

        when (activity) {
            is AuthenticationActivity,
            is PersonalizationActivity,
            is ChangePinCodeActivity,
            is ChangePinCardActivity -> {
                // FLAG_SECURE keeps these windows out of screenshots and non-secure displays.
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }

    private fun bundleFromActivity(activity: Activity): Bundle? = when (activity) {
        is BaseActivity -> activity.bundle
        is com.veldevo.online.core_ui.view.BaseActivity -> activity.bundle
        else -> null
    }

    override fun onActivityStarted(activity: Activity) {

        // Runs only on the first start while no background time is pending. A stored false flag
        // means the app was opened before, so the task is cleared and restarted at HelloActivity.
        // The counter is raised here because the early return skips the increment below, which
        // keeps the later stop balanced.
        if (activityReferences == 0 && lastTimeStampOfBackground == null) {
            val bundle = bundleFromActivity(activity)
            bundle?.let {
                isFirstOpen = it.getBoolean(IS_FIST_OPEN, true)
            }

            if (!isFirstOpen) {
                val i = Intent(activity, HelloActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activityReferences++
                log.d("Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK")
                activity.startActivity(i)
                return
            }
        }

        // Every start that gets past the early return clears the flag, so the stop path stores
        // false.
        isFirstOpen = false

        // Pre-increment, so the count reaching 1 marks the first visible activity.
        if (++activityReferences == 1 && !isActivityChangingConfigurations) {
            // App enters foreground
            val lastTimeBackground = lastTimeStampOfBackground

            if (lastTimeBackground != null && isNessGoToPinCode(lastTimeBackground)) {
                // this means app goes background over 5 minutes before

                if (activity !is AuthenticationActivity && activity !is HelloActivity &&
                    activity !is BaseConfigureActivity && activity is AppCompatActivity
                ) {
                    // Only AppCompatActivity screens outside the authentication, hello and widget
                    // configure screens get the sheet, because showing it needs
                    // supportFragmentManager.
                    try {
                        val data = activity.supportFragmentManager
                        // runBlocking holds the calling thread until the token read completes.
                        val token = runBlocking { readRefreshToken.read().await() }
                        // The tag lookup prevents a second sheet from stacking on one already
                        // shown.
                        if (data.findFragmentByTag("BottomSheetTAG") == null) {
                            if (token != null) {
                                bottomSheetFragment = PinLoginBottomSheetFragment()
                                // Not cancelable, so back presses and outside taps can't dismiss
                                // it.
                                bottomSheetFragment.isCancelable = false
                                bottomSheetFragment.show(data, "BottomSheetTAG")
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // reset the default
                lastTimeStampOfBackground = null
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        // Saved before the decrement so the next start also knows whether this stop was a
        // configuration change.
        isActivityChangingConfigurations = activity.isChangingConfigurations
        if (--activityReferences == 0 && !isActivityChangingConfigurations) {
            // Set only when the last visible activity stops for reasons other than a configuration
            // change.
            lastTimeStampOfBackground = System.currentTimeMillis()

            val bundle = bundleFromActivity(activity)
            bundle?.let {
                it.putBoolean(IS_FIST_OPEN, isFirstOpen)
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
    }

}
