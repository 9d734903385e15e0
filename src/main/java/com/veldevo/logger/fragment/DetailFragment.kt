/*
 * Shows one recorded network call as up to three tabbed pages: overview, request and response.
 * newInstance stores the call's position in the shared response list, and onViewCreated looks that
 * position up again. It then sets the action bar title, fills the adapter and links the tabs to
 * the pages, taking each tab's label from the view model.
 */
package com.veldevo.logger.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.veldevo.logger.R
import com.veldevo.logger.activity.TestingActivity
import com.veldevo.logger.adapter.DetailPagerAdapter
import com.veldevo.logger.model.OverviewModel
import com.veldevo.logger.vm.TabLayoutViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.properties.Delegates

class DetailFragment : Fragment(R.layout.detail_fragment),
    TabLayoutMediator.TabConfigurationStrategy {

    private val viewModel: TabLayoutViewModel by viewModels()
    /**
     * Assigned in onViewCreated; reading it before then throws, as notNull does for an unset
     * value.
     */
    private var viewPager2 by Delegates.notNull<ViewPager2>()
    private var tabLayout by Delegates.notNull<TabLayout>()
    /**
     * The recorded call at the place that newInstance keeps in the arguments, so a fragment that
     * the system recreates finds it again.
     */
    private val responseModel: OverviewModel?
        get() = TestingActivity.response.instance?.data()?.getOrNull(arguments?.getInt(INDEX) ?: -1)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.title =
            responseModel?.netWorkResponseUrl + responseModel?.requestMethod
        viewPager2 = view.findViewById(R.id.detail_viewPager)
        tabLayout = view.findViewById(R.id.detail_tabLayout)
        val pagerAdapter = DetailPagerAdapter(this)
        // When the stored index does not resolve to a call, no pages are added and the pager stays
        // empty.
        responseModel?.let { responseModel ->
            pagerAdapter.addTab(OverviewFragment.newInstance(responseModel))
            pagerAdapter.addTab(RequestFragment.newInstance(responseModel))
            pagerAdapter.addTab(ResponseFragment.newInstance(responseModel))
        }
        viewPager2.adapter = pagerAdapter
        // The adapter is set above because attach requires a pager that already has one.
        TabLayoutMediator(tabLayout, viewPager2, this).attach()
        // With three pages, a limit of 2 keeps every page created whichever one is shown. For
        // example, from page 0, pages 1 and 2 are both in range.
        viewPager2.offscreenPageLimit = TAB_SIZE
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The label list must hold an entry for every page position, or this index lookup throws.
        tab.text = viewModel.getDetailTabLayout()[position]
    }

    companion object {
        private const val TAB_SIZE = 2
        fun newInstance(model: OverviewModel): DetailFragment {
            val fragment = DetailFragment()
            fragment.arguments = Bundle().apply {
                // indexOf returns the first equal entry, so among duplicates the first one wins.
                // It gives -1 when the call is absent or no list exists, and responseModel turns
                // that into null.
                putInt(INDEX, TestingActivity.response.instance?.data()?.indexOf(model) ?: -1)
            }
            return fragment
        }

        private const val INDEX = "INDEX"
    }
}
