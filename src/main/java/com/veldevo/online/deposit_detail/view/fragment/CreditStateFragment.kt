/*
 * Hosts a two-tab pager for a credit account, where the tabs show actual payments and planned
 * payments. The title and the account come from the arguments, and both are required.
 * CreditSectionAdapter receives the account and this fragment to build the pages.
 * TabLayoutMediator links the TabLayout to the ViewPager2 and calls onConfigureTab for each page
 * position to set its label.
 */
package com.veldevo.online.deposit_detail.view.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.veldevo.deposite_and_credit.R
import com.veldevo.online.core_ui.view.BaseFragment
import com.veldevo.online.deposit_detail.adapter.CreditSectionAdapter
import com.veldevo.online.deposit_main.model.DepositAccountData
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Фрагмент, содержащий 2 вкладки:
 * 1-ая - фактические платежи,
 * 2-ая - плановые платежи
 */
class CreditStateFragment : BaseFragment(R.layout.fragment_credit_state),
    TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Заголовки вкладок
     */
    private val tabTitles: Array<String> by lazy {
        arrayOf(
            getString(R.string.payment_other_fact_payments),
            getString(R.string.payment_other_plan_payments)
        )
    }

    /**
     * Информация по счету
     */
    private val depositData: DepositAccountData by lazy {
        // checkNotNull throws IllegalStateException only when arguments is null; a missing ACCOUNT
        // entry fails earlier, at the non-null cast.
        checkNotNull(arguments?.let { it.getSerializable(ACCOUNT) as DepositAccountData })
    }

    private val title: String by lazy {
        // Throws IllegalStateException if no title was passed; newInstance always sets one.
        checkNotNull(arguments?.getString(TITLE))
    }

    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager2: ViewPager2

    /**
     * Получаем ссылки на TabLayout и ViewPager2 и указываем сами стратегию и адаптер
     * Для работы TabLayout + ViewPager2 необходимо реализовать интерфейс
     * [TabLayoutMediator.TabConfigurationStrategy]
     */
    private fun initView() {
        toolbarUtil.init()
        toolbarUtil.setDisplayHomeEnable(true)
        toolbarUtil.setTitle(title)
        tabLayout = requireView().findViewById(R.id.tab_layout)
        viewPager2 = requireView().findViewById(R.id.view_pager)
        // The adapter must be set before attach, because TabLayoutMediator throws
        // IllegalStateException when ViewPager2 has no adapter.
        viewPager2.adapter = CreditSectionAdapter(depositData, this)
        TabLayoutMediator(tabLayout, viewPager2, this).attach()
    }

    /**
     * Функция где вам нужно указать имя таба
     * @param tab - сам TabLayout.Tab
     * @param position - позиция таба
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // tabTitles holds two entries, so the adapter must give at most two pages; position 2
        // would throw ArrayIndexOutOfBoundsException.
        tab.text = tabTitles[position]
    }

    companion object {

        private const val ACCOUNT = "ACCOUNT"
        private const val TITLE = "TITLE"

        /**
         * Both values go into the arguments Bundle, so they survive fragment re-creation and are
         * read lazily on first use.
         */
        fun newInstance(title: String, depositData: DepositAccountData) =
            CreditStateFragment().apply {
                arguments = bundleOf(
                    TITLE to title, ACCOUNT to depositData
                )
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

}
