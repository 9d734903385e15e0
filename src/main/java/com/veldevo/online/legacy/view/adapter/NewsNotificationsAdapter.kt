package com.veldevo.online.legacy.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.veldevo.online.legacy.view.ui.news_notifications.NewsFragment
import com.veldevo.online.legacy.view.ui.news_notifications.NotificationFragment

/**
 * The two pages of the old news and notifications screen: news first, notifications second, in
 * the order of its tabs.
 */
class NewsNotificationsAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = 2

    override fun getItem(position: Int): Fragment =
        if (position == 0) NewsFragment.newInstance() else NotificationFragment.newInstance()
}
