/*
 * Shows one deposit's detail screen: the deposit comes from the fragment arguments, its balance
 * and rate go into two text views, and a ViewPager2 of deposit sections is linked to a TabLayout.
 * The fragment itself is the tab configuration strategy and names each tab from a fixed two-title
 * array. The toolbar starts with the deposit's own name and then follows the title LiveData of a
 * view model shared across the activity. Create instances through newInstance, because the deposit
 * is read lazily from the arguments under the "Deposit" key.
 */
package com.veldevo.online.deposit_detail.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.veldevo.deposite_and_credit.R
import com.veldevo.online.core_ui.utils.Styleable
import com.veldevo.online.core_ui.view.BaseNetworkFragment
import com.veldevo.online.deposit_detail.adapter.DepositSectionAdapter
import com.veldevo.online.deposit_detail.vm.CreditsDepositsActionsViewModel
import com.veldevo.online.deposit_main.model.DepositAccountData
import com.veldevo.online.deposit_main.vm.SharedToolbarViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class DepositInfoFragment : BaseNetworkFragment<CreditsDepositsActionsViewModel>(
    contentLayoutId = R.layout.fragment_deposit_info,
    clazz = CreditsDepositsActionsViewModel::class.java
), TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Scoped to the activity, so every fragment in that activity sees the same instance and the
     * same title.
     */
    private val sharedToolbarViewModel: SharedToolbarViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SharedToolbarViewModel::class.java)
    }

    private lateinit var textViewSum: TextView
    private lateinit var textViewPercentage: TextView
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager2: ViewPager2
    /**
     * Indexed by tab position: 0 is the other-operations tab and 1 is the history tab.
     */
    private val tabTitles: Array<String> by lazy {
        arrayOf(
            getString(R.string.history_other_operations),
            getString(R.string.history_title)
        )
    }

    /**
     * Resolved on first use in initView. Without the "Deposit" argument, the cast fails with an
     * exception.
     */
    private val depositData: DepositAccountData by lazy {
        arguments?.getSerializable("Deposit") as DepositAccountData
    }

    private fun initView() {
        toolbarUtil.init()
        // Falls back to the account type name when the deposit has no name of its own.
        toolbarUtil.setTitle(depositData.name ?: depositData.account_type_name)
        toolbarUtil.setDisplayHomeEnable(true)
        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed and
        // added again on the next onViewCreated.
        sharedToolbarViewModel.title.observe(viewLifecycleOwner) { title ->
            toolbarUtil.setTitle(title)
        }

        textViewSum = requireView().findViewById(R.id.textViewSum)
        textViewPercentage = requireView().findViewById(R.id.textViewPercentage)

        textViewSum.text = Styleable(requireContext()).customStyleText(
            "${depositData.balance.toString().replace(".", ",")} ${depositData.currency_iso_name}",
            ","
        )
        // The decimal point is turned into a comma, and the comma is passed as the styling marker.
        // A percentage of "12.5", for example, is shown as "12,5%".
        textViewPercentage.text = Styleable(requireContext()).customStyleText(
            "${depositData.percentage.replace(".", ",")}%",
            ","
        )

        tabLayout = requireView().findViewById(R.id.tab_layout)
        viewPager2 = requireView().findViewById(R.id.view_pager)

        viewPager2.adapter = DepositSectionAdapter(depositData, this)
        // attach calls onConfigureTab for each page, which sets that tab's text from tabTitles.
        TabLayoutMediator(tabLayout, viewPager2, this).attach()
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = tabTitles[position]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    companion object {
        fun newInstance(data: DepositAccountData): DepositInfoFragment {
            return DepositInfoFragment().apply {
                arguments = bundleOf(
                    "Deposit" to data
                )
            }
        }
    }
}
