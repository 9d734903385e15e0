/*
 * Lists Information entries in a RecyclerView and retitles the shared toolbar while shown. The
 * list travels through fragment arguments: newInstance stores it, infoList reads it back, and the
 * lazy adapter takes it on first use. onResume sets the info title and hides the menu item through
 * the activity-scoped view model, and onStop restores the exchange-rate title and shows the item
 * again.
 */
package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.R
import com.veldevo.online.core.BaseFragmentWithoutVM
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.adapter.ExchangeRatesInfoAdapter
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.model.Information
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.vm.ExchangeRatesViewModel
import kotlin.properties.Delegates

class ExchangeRatesInfoFragment : BaseFragmentWithoutVM(R.layout.fragment_exchange_rates_info) {

    /**
     * Resolved on first use from the activity's store, giving the same instance that
     * activityViewModels returns in sibling fragments.
     */
    private val viewModel by lazy { (ViewModelProvider(requireActivity())[ExchangeRatesViewModel::class.java]) }

    /**
     * Read from the arguments that newInstance sets, so a recreated fragment gets the list back.
     */
    @Suppress("UNCHECKED_CAST")
    private val infoList: List<Information>
        get() = arguments?.getSerializable(INFO_LIST) as List<Information>? ?: listOf()
    /**
     * Built lazily from infoList.
     */
    private val adapter by lazy { ExchangeRatesInfoAdapter(infoList) }
    /**
     * Assigned in onViewCreated; reading it earlier throws.
     */
    private var recyclerView: RecyclerView by Delegates.notNull()

    override fun onResume() {
        super.onResume()
        viewModel.setTitleToolbar(getString(R.string.exchange_rate_other_info_about_cources))
        viewModel.setVisibleMenuItem(false)
    }

    override fun onStop() {
        super.onStop()
        viewModel.setTitleToolbar(getString(R.string.exchange_rate_title))
        viewModel.setVisibleMenuItem(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // This first access of adapter builds it from infoList, which is then handed to it again.
        adapter.setInfoList(infoList)
        recyclerView = findViewByID(R.id.recyclerView) as RecyclerView
        recyclerView.adapter = adapter
    }

    companion object {

        fun newInstance(infoList: List<Information>): ExchangeRatesInfoFragment =
            ExchangeRatesInfoFragment().apply {
                // Wrapped in ArrayList because putSerializable needs a Serializable value; without
                // arguments, infoList falls back to an empty list.
                arguments = Bundle().apply { putSerializable(INFO_LIST, ArrayList(infoList)) }
            }

        /**
         * The single key shared by newInstance when writing and infoList when reading.
         */
        private const val INFO_LIST = "INFO_LIST"
    }
}
