/*
 * Shows a swipeable carousel of the user's accounts above a tabbed pager of two section pages for
 * the selected account. The account list comes from an activity-scoped view model, and the account
 * to open first comes from the hosting activity's intent. `onViewCreated` must bind the views
 * first, then set the adapters, then register the swipe callback, then the observers. A swipe
 * rebuilds the section pager for the newly selected account after a one-second pause.
 */
package com.veldevo.online.modules.account_actions.card_actions.view.fragment

import android.view.View
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.veldevo.online.R
import com.veldevo.online.common.AccountsData
import com.veldevo.online.core_ui.dialog.showErrorDialog
import com.veldevo.online.core_ui.extention.setLightStatusBar
import com.veldevo.online.main.home.card.adapter.CardViewPager2Transformer
import com.veldevo.online.modules.account_actions.card_actions.adapter.AccountSwipeAdapter
import com.veldevo.online.modules.account_actions.card_actions.adapter.SectionAccountAdapter
import com.veldevo.online.modules.account_actions.card_actions.vm.AccountViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment(R.layout.fragment_account) {
    companion object {
        /**
         * Intent extra key; `initAdapters` reads the first account to show from the activity's
         * intent under this key.
         */
        const val ACCOUNT = "ACCOUNT"
    }

    /**
     * Scoped to the activity, so this fragment shares the instance with the activity and any other
     * fragment it hosts.
     */
    private val viewModel: AccountViewModel by activityViewModels()

    private lateinit var viewPager: ViewPager2
    private lateinit var viewPagerSwipe: ViewPager2
    private lateinit var mainContent: CoordinatorLayout
    private lateinit var adapter: SectionAccountAdapter
    private lateinit var dotsIndicator: WormDotsIndicator
    private lateinit var tabLayout: TabLayout

    /**
     * Built on first use in `initAdapters`; `accounts!!` throws there if the view model returned
     * null.
     */
    private val swipeAdapter: AccountSwipeAdapter by lazy {
        AccountSwipeAdapter(
            accounts!!, requireActivity()
        )
    }

    /**
     * The mediator indexes this array by tab position, so index 0 titles the first section page
     * and index 1 the second.
     */
    private val TAB_TITLES by lazy {
        arrayOf(
            getString(R.string.history_other_operations),
            getString(R.string.history_title)
        )
    }

    private fun initAdapters() {
        viewPagerSwipe.adapter = swipeAdapter
        dotsIndicator.setViewPager2(viewPagerSwipe)
        // Requires the intent to carry `ACCOUNT`; a missing extra makes this cast throw.
        val data = (activity?.intent?.getSerializableExtra(ACCOUNT) as AccountsData)
        adapter = SectionAccountAdapter(requireActivity(), data)
        viewPager.adapter = adapter

        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = TAB_TITLES[position]
        }.attach()
        // Moves the carousel to the page whose id matches the intent account; with no match it
        // stays on page 0, and with duplicate ids the last match wins.
        accounts?.forEachIndexed { index, it ->
            if (it.id == data.id) viewPagerSwipe.setCurrentItem(index)
        }
    }

    /**
     * Evaluated once, so later changes to the view model's carousel are not reflected here.
     */
    private val accounts: ArrayList<AccountsData>? by lazy {
        viewModel.accountCarousel()
    }

    private fun initObservers() {
        viewModel.errorResult.observe(viewLifecycleOwner) {
            errorDialog.showErrorDialog(it!!, navigation)
        }
        // Leaves the screen when the view model reports a detached account.
        viewModel.observerDetachAccountPosition(viewLifecycleOwner) {
            requireActivity().onBackPressed()
        }
        viewModel.loadingState.observe(viewLifecycleOwner) {
            // While loading, the content is hidden and the loader shown; otherwise the reverse.
            if (it) loader.show() else loader.hide()
            mainContent.visibility = if (it) View.GONE else View.VISIBLE
        }
    }

    private fun initViews() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_whit_24)
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        viewPager = requireView().findViewById(R.id.view_pager)
        viewPagerSwipe = requireView().findViewById(R.id.viewPagerSwipe)
        mainContent = requireView().findViewById(R.id.main_content)
        dotsIndicator = requireView().findViewById(R.id.worm_dots_indicator)
        tabLayout = requireView().findViewById(R.id.tab_layout)
        loader.init()
        // Lets neighbouring cards draw outside the page bounds and stay laid out, so the
        // transformer can show them at the edges.
        viewPagerSwipe.clipChildren = false
        viewPagerSwipe.offscreenPageLimit = 3
        viewPagerSwipe.setPageTransformer(
            context?.let { CardViewPager2Transformer(it) }
        )
        (activity as AppCompatActivity?)?.setLightStatusBar(false)
    }

    private fun viewPagerCallback() {
        // Captured by the callback and shared across its calls, so each selection can cancel the
        // previous pending one.
        var job: Job? = null
        viewPagerSwipe.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Debounce swipes: only the last selected account rebuilds the section pages
                job?.cancel()
                job = lifecycleScope.launch(Dispatchers.Main) {
                    // Example: swiping to page 2 and then to page 3 within a second cancels page
                    // 2's job, so only account 3 rebuilds the section pages.
                    delay(1000)
                    accounts?.get(position)?.let {
                        adapter = SectionAccountAdapter(requireActivity(), it)
                        viewPager.adapter = adapter
                    }
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initAdapters()
        // Registered after `initAdapters`, so the initial `setCurrentItem` does not trigger a
        // rebuild and the sections keep the intent account.
        viewPagerCallback()
        initObservers()
    }
}
