/*
 * Shows exchange-rate categories as swipeable pages with a matching tab strip. onViewCreated binds
 * the tab layout and pager, then observes the activity-scoped view model's currency data. Each
 * emission is stored in dataModel, and initTabLayout builds a new pager adapter and a mediator
 * that names each tab after its category. onConfigureTab reads the same stored model to title a
 * tab by position.
 */
package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.veldevo.online.R
import com.veldevo.online.core.BaseFragmentWithoutVM
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.adapter.ExchangeViewPagerAdapter
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.model.ExchangeRatesDataModel
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.vm.ExchangeRatesViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.properties.Delegates

class ExchangeRatesFragmentTabLayout : BaseFragmentWithoutVM(R.layout.fragment_exchange_rates_tab_layout),
    TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Scoped to the activity, so this is the same ExchangeRatesViewModel instance that other
     * fragments of that activity obtain.
     */
    private val viewModel by activityViewModels<ExchangeRatesViewModel>()
    private var dataModel: ExchangeRatesDataModel? = null

    /**
     * Reading either view before initViews assigns it throws IllegalStateException.
     */
    private var tabLayout: TabLayout by Delegates.notNull()
    private var viewPager: ViewPager2 by Delegates.notNull()

    override fun initialsItemViews(view: View) {
    }

    private fun initViews() {
        tabLayout = findViewById(R.id.fragmentExChangeTabLayout) as TabLayout
        viewPager = findViewById(R.id.fragmentExChangeViewPager2) as ViewPager2
        // Keeps up to three pages on each side of the current one alive instead of recreating them
        // on swipe.
        viewPager.offscreenPageLimit = 3
    }

    private fun initTabLayout() {

        // With no data yet, the pager and tabs are left untouched.
        dataModel?.let {
            // Every emission replaces the adapter and attaches another mediator to the same tab
            // layout and pager.
            viewPager.adapter = ExchangeViewPagerAdapter(it.currencyRateByCategories, this@ExchangeRatesFragmentTabLayout)
            TabLayoutMediator(tabLayout, viewPager) { tab, i ->
                tab.text = it.currencyRateByCategories[i].categoryName
            }.attach()
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // A null model gives a null title, but a position beyond the list still throws from get.
        val categoryName = dataModel?.currencyRateByCategories?.get(position)?.categoryName
        tab.text = categoryName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Bound to the view lifecycle, so updates stop once the view is destroyed and restart with
        // a new view.
        viewModel.currency.observe(viewLifecycleOwner) {
            dataModel = it
            initTabLayout()
        }
    }

}
