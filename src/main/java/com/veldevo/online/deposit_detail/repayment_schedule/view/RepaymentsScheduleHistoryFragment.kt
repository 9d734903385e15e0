/*
 * Shows a paged repayment history for one account whose id arrives through the fragment arguments.
 * newInstance stores the id, and the view model observer block starts loading with it. That block
 * then pipes each paging snapshot into the adapter and each loading flag into the full-screen
 * loader and the empty state. The adapter's load-state listener drives the linear loader during
 * appends and re-checks the empty state when a refresh settles. The view lookups in onInitViews
 * must run before either path calls updateEmptyState, since both lateinit views are read there.
 */
package com.veldevo.online.deposit_detail.repayment_schedule.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.deposite_and_credit.R
import com.veldevo.online.common.R as CommonR
import com.veldevo.online.core_ui.view.BaseNetworkFragment
import com.veldevo.online.deposit_detail.repayment_schedule.adapter.RepaymentScheduleAdapter
import com.veldevo.online.deposit_detail.repayment_schedule.vm.RepaymentScheduleHistoryViewModel
import com.veldevo.online.ui_component.auth.customview.InformationCustomView

class RepaymentsScheduleHistoryFragment :
    BaseNetworkFragment<RepaymentScheduleHistoryViewModel>(
        R.layout.fragment_repayment_schedule_history,
        RepaymentScheduleHistoryViewModel::class.java
    ) {

    private val adapter: RepaymentScheduleAdapter by lazy {
        RepaymentScheduleAdapter()
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var informationCustomView: InformationCustomView

    /**
     * Null when there are no arguments or the key is absent, and then no history load is started.
     */
    private val accountId: String? by lazy {
        arguments?.getString(ACCOUNT_ID)
    }

    companion object {
        const val ACCOUNT_ID = "account_id"
        fun newInstance(accountId: String?): RepaymentsScheduleHistoryFragment =
            RepaymentsScheduleHistoryFragment().apply {
                arguments = bundleOf(
                    ACCOUNT_ID to accountId
                )
            }
    }

    /**
     * The returned lambda runs with the view model as receiver, so pagingData and loadingState
     * below are read from it.
     */
    override fun onInitVMObservers(): (RepaymentScheduleHistoryViewModel.() -> Unit) {
        return {

            accountId?.let {
                viewModel.loadHistoryData(accountId = it)
            }

            pagingData.observe(viewLifecycleOwner) {
                // Submitting against the view lifecycle ties the paging collection to the view
                // rather than to the fragment.
                adapter.submitData(viewLifecycleOwner.lifecycle, it)
            }

            loadingState.observe(viewLifecycleOwner) { isLoading ->
                loader.isVisible(isLoading)
                updateEmptyState(isLoading)
            }
        }
    }

    private fun updateEmptyState(isLoading: Boolean) {
        // The background depends on whether the list holds any items: white while the list
        // is empty, the dark shade once items are delivered. itemCount counts adapter items,
        // not attached views, and is evaluated again whenever the adapter finishes a refresh.
        val color = if (adapter.itemCount <= 0) R.color.white else R.color.cblack_100
        view?.let { it1 -> it1.setBackgroundColor(ContextCompat.getColor(it1.context, color)) }
        // Empty-state view is shown only for an empty list that is not loading
        informationCustomView.isGone =
            !(adapter.itemCount <= 0 && !isLoading)
    }

    override fun onInitListeners() {
        adapter.addLoadStateListener { loadState ->
            linearLoader.isVisible(loadState.append is LoadState.Loading)
            if (loadState.refresh is LoadState.NotLoading) {
                // Falls back to false when the loading flag has no value yet, so an empty settled
                // list can still show its empty state.
                updateEmptyState(viewModel.loadingState.value ?: false)
            }
        }
    }

    override fun onInitViews() {
        recyclerView = requireView().findViewById(R.id.recycler_view)
        informationCustomView = requireView().findViewById(R.id.information_custom_view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A restored instance leaves the screen instead of being shown again
        if (savedInstanceState != null) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        initToolbar()

        loader.init(R.id.base_lottie_loader)
        linearLoader.init(R.id.base_linear_loader)

        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)
        // Views of type 1 are not kept in the recycled pool, so each one is created anew by the
        // adapter.
        recyclerView.recycledViewPool.setMaxRecycledViews(1, 0)
    }

    private fun initToolbar() {
        val toolbar: Toolbar = requireView().findViewById(R.id.base_toolbar)
        toolbar.apply {
            setTitle(R.string.credit_action_history_of_payments)
            setNavigationIcon(R.drawable.ic_back_arrow)
            setTitleTextColor(ContextCompat.getColor(context, CommonR.color.colorAccent))
            setNavigationOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }
}
