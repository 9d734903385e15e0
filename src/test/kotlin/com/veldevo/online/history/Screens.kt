/*
 * Helpers for the tests of this package, written as extensions on AppDriver. openTab brings a new
 * customer to a main tab past the first-visit screens, buttonOfRow finds a button inside a list
 * row by the row's text, and awaitStarted waits for an activity to start another without opening
 * it.
 */
package com.veldevo.online.history

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.veldevo.online.AppDriver
import com.veldevo.online.main.home.banner.popup.view.activity.PopupBannerActivity
import com.veldevo.online.main.view.MainActivity
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Signs in as a new customer, closes what the main screen opens on the first visit (the popup
 * banners, the offer to sign in with a fingerprint: "Not now"), lets [before] change the bank's
 * state, then taps the bottom-navigation item [tab]. Answers the main screen.
 */
internal fun AppDriver.openTab(phone: String, tab: Int, before: () -> Unit = {}): MainActivity {
    // The cast fails at once if sign-in lands anywhere but MainActivity.
    val main = signIn(phone) as MainActivity
    // The order matters: the banner comes first and is closed with back before the fingerprint
    // dialog is looked for.
    runUntil(30) { it is PopupBannerActivity }
    back()
    runUntil(30) { it is MainActivity && dialogText()?.contains("fingerprint") == true }
    tapOn("Not now")
    // before runs after sign-in but ahead of the tab tap, so the tab's first load already sees the
    // seeded data.
    before()
    // performClick returns true only when a click listener handled the tap, so check fails on a
    // tab that does nothing.
    check(main.findViewById<View>(tab)!!.performClick())
    return main
}

/** The button [id] of the list row that shows [text]. */
internal fun AppDriver.buttonOfRow(text: String, id: Int): View {
    var row = textView(text) as View
    // Climbs from the text view through its parents until one contains [id]; at the top of the
    // hierarchy the cast to View fails.
    while (row.findViewById<View>(id) == null) row = row.parent as View
    return row.findViewById<View>(id)!!
}

/**
 * Lets the app run until [activity] has started an activity that [match] accepts (a screen of
 * another part, or the system's chooser), without opening it; answers its intent.
 */
internal fun AppDriver.awaitStarted(activity: Activity, seconds: Long = 20, match: (Intent) -> Boolean): Intent {
    // The deadline in wall-clock milliseconds; the default 20 seconds gives 20,000.
    val end = System.currentTimeMillis() + seconds * 1000
    while (true) {
        // Runs the main-looper work that falls due in the next 200 ms of Robolectric's paused
        // clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // Peeking first leaves a non-matching intent in the queue; a match is taken off the queue
        // and returned.
        shadowOf(activity).peekNextStartedActivity()?.takeIf(match)?.let { return shadowOf(activity).nextStartedActivity }
        // Past the deadline the check fails and prints the screen's text.
        check(System.currentTimeMillis() < end) { "${activity.javaClass.simpleName} started nothing:\n${screenText()}" }
        // A short real sleep lets background threads make progress between looper steps.
        Thread.sleep(20)
    }
}
