/*
 * Shows the home screen as tabbed pages. HomePagerAdapter supplies the pages, and a
 * TabLayoutMediator keeps the tab strip in step with the pager, asking onConfigureTab for each
 * tab's label from the view model.
 */
package com.veldevo.logger.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.veldevo.logger.R
import com.veldevo.logger.adapter.HomePagerAdapter
import com.veldevo.logger.vm.TabLayoutViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.properties.Delegates

class HomeFragment : Fragment(R.layout.home_fragment),
    TabLayoutMediator.TabConfigurationStrategy {

    private val viewModel: TabLayoutViewModel by viewModels()
    private var viewPager by Delegates.notNull<ViewPager2>()
    private var tabLayout by Delegates.notNull<TabLayout>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager = view.findViewById(R.id.home_viewPager2)
        tabLayout = view.findViewById(R.id.home_tabLayout)
        viewPager.adapter = HomePagerAdapter(this)
        // Attached only after the adapter is set, since attach fails on a pager with no adapter.
        TabLayoutMediator(tabLayout, viewPager, this).attach()
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Labels are picked by position, so the list needs at least as many entries as the adapter
        // has pages.
        tab.text = viewModel.getHomeTabLayout()[position]
    }

}
