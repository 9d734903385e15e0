/*
 * Shows a ViewPager2 with tabs for news and notifications. The pager gets its EventsAdapter first,
 * then an optional ONCLICK_ACTION extra from the host activity picks the starting page. Only after
 * that is a TabLayoutMediator attached, which titles the tabs through configureTab.
 */
package com.veldevo.online.modules.events.view

import android.os.Bundle
import android.view.View

import com.veldevo.online.R
import com.veldevo.online.core.SVariables
import com.veldevo.online.core_ui.view.BaseFragment
import com.veldevo.online.modules.events.adapter.EventsAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import androidx.viewpager2.widget.ViewPager2

class EventsFragment : BaseFragment(R.layout.fragment_events) {
    /**
     * These views are found through requireView on first access, so they must not be read before
     * the view exists.
     */
    private val viewPager: ViewPager2 by lazy {
        requireView().findViewById(R.id.view_pager)
    }
    private val tabLayout: TabLayout by lazy {
        requireView().findViewById(R.id.tab_layout)
    }
    /**
     * The adapter is built on the child fragment manager and this fragment's lifecycle, so its
     * pages are tied to this fragment rather than to the activity.
     */
    private val adapter by lazy {
        EventsAdapter(childFragmentManager, lifecycle)
    }

    private companion object{
        const val NEWS = "news"
        const val NOTIFICATIONS = "notifications"
    }

    /**
     * Position 0 gets the news title and every other position gets the notifications title.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int){
        tab.text = if (position == 0) getString(R.string.news_notifications_title_news)
        else getString(R.string.news_notifications_title_notifications)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbarUtil.init(R.id.base_toolbar)
        toolbarUtil.setDisplayHomeEnable(true)
        toolbarUtil.setTitle(getString(R.string.news_notifications_title))

        viewPager.adapter = adapter

        val intent = activity?.intent
        // For example, "notifications" opens page 1, and any other value opens page 0 with a
        // smooth scroll. Without the extra, the pager keeps its default page.
        if(intent != null && intent.hasExtra(SVariables.ONCLICK_ACTION)) {
            when (intent.getStringExtra(SVariables.ONCLICK_ACTION)) {
                NEWS -> viewPager.setCurrentItem(0,true)
                NOTIFICATIONS -> viewPager.setCurrentItem(1, true)
                else -> viewPager.setCurrentItem(0, true)
            }
        }
        // The mediator is attached after the adapter is set, because attach fails on a pager that
        // has no adapter.
        TabLayoutMediator(tabLayout, viewPager){ tab, position -> configureTab(tab, position) }.attach()
    }
}
