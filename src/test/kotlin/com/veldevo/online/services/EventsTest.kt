/*
 * Both tests share openNewsItem, which signs in, follows the bell on the home screen into the
 * events screen and opens one news item in full, then returns that activity. The first test steps
 * back and checks the notifications tab. The second recreates the events screen and waits for a
 * new instance that still shows the opened item's text.
 */
package com.veldevo.online.services

import android.app.Activity
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.modules.events.view.EventsActivity
import com.veldevo.online.modules.events.view.NotificationsFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** News and notifications: the bell on Home opens them; a news item opens in full. */
@RunWith(RobolectricTestRunner::class)
class EventsTest {
    @Test
    fun homeBellShowsTheNewsAndTheNotificationsAndOpensANewsItem() {
        AppDriver().use { app ->
            val events = openNewsItem(app)
            app.back()
            // the notifications tab: the news (with no button: the news tab opens them in full), and today's dollar rate (the rows further down scrolled into view: their order goes by the time of day)
            app.view<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
            // The notifications list is a child fragment of the shown page, so the wait lasts
            // until a resumed NotificationsFragment exists there. Its root view is then taken so
            // that later text checks search only that list.
            val notices = app.runUntil(30) { app.shownFragment(it)?.childFragmentManager?.fragments?.any { f -> f is NotificationsFragment && f.isResumed } == true }
                .let { app.shownFragment(it)!!.childFragmentManager.fragments.filterIsInstance<NotificationsFragment>().single().requireView() }
            app.runUntil(30) { "New version of the application" in app.listTexts(notices) }
            // No Read button may show among the notifications; if one does, the lazy message dumps
            // the events screen's text.
            check(app.textView("Read") == null) { app.screenText(events) }
            app.runUntil(10) { app.row("Exchange rates") != null }
            // The rate row is checked only after the wait has brought it into view, since the
            // rows' order depends on the time of day.
            check("Today 1 USD: buy " in app.screenText(events)) { app.screenText(events) }
        }
    }

    @Test
    fun newsItemShowsAgainAfterTheEventsScreenIsRecreated() {
        AppDriver().use { app ->
            val first = openNewsItem(app)
            // the phone turned: the events screen is created again with the news item open
            first.recreate()
            app.runUntil(30) { it !== first && it is EventsActivity &&
                "redesigned home screen and home-screen widgets with exchange rates" in app.screenText(it) }
        }
    }

    /** From Home's bell to the news tab, then a news item opened in full; answers the events screen. */
    private fun openNewsItem(app: AppDriver): Activity {
        val main = app.signInToHome()
        check(main.findViewById<View>(R.id.imageViewNotifications)!!.performClick())
        val events = app.runUntil(30) { it is EventsActivity }
        // the news tab: the server's news, newest first
        app.view<TabLayout>(R.id.tab_layout).getTabAt(0)!!.select()
        // Waiting on one news title makes sure the list has arrived before another title is
        // tapped.
        app.runUntil(30) { "Cashback at partner shops" in app.screenText(events) }
        app.tapOn("New version of the application")
        app.runUntil(30) { "redesigned home screen and home-screen widgets with exchange rates" in app.screenText(events) }
        return events
    }
}
