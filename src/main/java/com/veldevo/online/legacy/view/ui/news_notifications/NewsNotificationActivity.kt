/*
 * Hosts the news and notifications tabs: a ViewPager driven by NewsNotificationsAdapter, kept in
 * sync with a TabLayout. On creation it clears the user's notification flag held by
 * MySingletonRepository. When launched with an ONCLICK_ACTION extra, it preselects the matching
 * tab. The analytics screen is reported on each resume.
 */
package com.veldevo.online.legacy.view.ui.news_notifications

import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import com.veldevo.online.R
import com.veldevo.online.core.BaseActivity
import com.veldevo.online.core.SVariables
import com.veldevo.online.legacy.service.repository.MySingletonRepository
import com.veldevo.online.legacy.view.adapter.NewsNotificationsAdapter
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics

class NewsNotificationActivity : BaseActivity(R.layout.activity_news_notification) {
    private lateinit var viewPager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = getString(R.string.notification_and_news)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        viewPager = findViewById<ViewPager>(R.id.view_pager)
        viewPager.adapter = NewsNotificationsAdapter(supportFragmentManager)
        val tabLayout = findViewById<TabLayout>(R.id.tab_layout)
        // Two listeners keep the pager and tabs in step: swiping updates the selected tab, and
        // tapping a tab moves the pager.
        viewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(tabLayout)
        )
        tabLayout.addOnTabSelectedListener(
            TabLayout.ViewPagerOnTabSelectedListener(
                viewPager
            )
        )
        val singletonRepository = MySingletonRepository(this)
        // Opening this screen marks notifications as seen; nothing happens when no user data is
        // loaded.
        if (singletonRepository.userData != null) {
            singletonRepository.userData!!.is_has_notification = false
        }
        if (intent.hasExtra(SVariables.ONCLICK_ACTION)) {
            // "notifications" selects the tab at index 1; any other value, including a null extra,
            // selects index 0.
            val tab: TabLayout.Tab?
            tab = when (intent.getStringExtra(SVariables.ONCLICK_ACTION)) {
                "notifications" -> {
                    tabLayout.getTabAt(1)
                }
                else -> {
                    tabLayout.getTabAt(0)
                }
            }
            // getTabAt returns null for an index with no tab, and onCreate then ends without
            // selecting one.
            if (tab == null)
                return
            tab.select()
        }
    }

    override fun onResume() {
        super.onResume()
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Reports this screen to Firebase Analytics under a fixed screen name each time it
        // resumes.
        firebaseAnalytics.setCurrentScreen(this, "Уведомления и новости", null /* class override */)
    }
}
