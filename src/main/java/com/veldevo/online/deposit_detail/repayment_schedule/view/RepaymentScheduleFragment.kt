/*
 * Shows a paged repayment schedule for the deposit passed in the fragment's arguments, and from it
 * opens the PDF export, the repayments history screen, or a payment started from an item's action
 * button. The deposit id from the arguments starts the view model's transaction check; the view
 * model's paged transactions are then handed to the adapter. The view model's loading flag drives
 * the history button, the loader, the export menu item and the empty state, which the adapter's
 * load-state listener also re-evaluates after each refresh. The lateinit views are assigned in
 * onInitViews, so the observers and listeners that touch them rely on it having run first.
 */
package com.veldevo.online.deposit_detail.repayment_schedule.view

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.deposite_and_credit.R
import com.veldevo.online.common.enums.ServiceTypes
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.core_ui.navigation.startActivity
import com.veldevo.online.core_ui.view.BaseNetworkFragment
import com.veldevo.online.deposit_detail.repayment_schedule.adapter.RepaymentScheduleAdapter
import com.veldevo.online.deposit_detail.repayment_schedule.model.RepaymentScheduleTransactionsModel
import com.veldevo.online.deposit_detail.repayment_schedule.vm.RepaymentScheduleViewModel
import com.veldevo.online.deposit_main.model.DepositAccountData
import com.veldevo.online.ui_component.auth.customview.InformationCustomView
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RepaymentScheduleFragment :
    BaseNetworkFragment<RepaymentScheduleViewModel>(
        R.layout.fragment_repayment_schedule,
        RepaymentScheduleViewModel::class.java
    ), RepaymentScheduleAdapter.OnActionButtonClickListener {

    /**
     * One lazily built adapter is shared by the recycler view, the load-state listener and the
     * emptiness check.
     */
    private val adapter: RepaymentScheduleAdapter by lazy { RepaymentScheduleAdapter() }
    private lateinit var paymentsHistoryButton: MaterialButton
    private lateinit var recyclerView: RecyclerView
    private lateinit var informationCustomView: InformationCustomView
    /**
     * Read once from the arguments under DEPOSIT_DATA, as stored by newInstance. It is null when
     * there are no arguments, and then the transaction check is skipped and a null id or intent is
     * passed on.
     */
    private val depositData: DepositAccountData? by lazy { arguments?.let { it.getSerializable(DEPOSIT_DATA) as DepositAccountData } }

    override fun onInitVMObservers(): (RepaymentScheduleViewModel) -> Unit = { vm ->
        vm.loadingState.observe(viewLifecycleOwner) { isLoading ->
            paymentsHistoryButton.isVisible = isLoading.not()
            // While loading, the history button is hidden and the loader shown.
            loader.show(isLoading)
            updateEmptyState(isLoading)
        }
        depositData?.id?.let { viewModel.tryTransactionJobCheck(it) }

        vm.transactionsModel.observe(viewLifecycleOwner) { data ->
            adapter.submitData(viewLifecycleOwner.lifecycle, data)
        }
    }

    private fun updateEmptyState(isLoading: Boolean) {
        // Emptiness is judged by the adapter item count, and is evaluated again whenever the
        // adapter finishes a refresh, so it reflects the delivered data.
        val isEmpty = adapter.itemCount <= 0
        // With itemCount 0 and not loading, the background turns white and the information view
        // shows. With itemCount 0 while loading, the background is white but the information view
        // stays hidden.
        val colorId = if (isEmpty) R.color.white else R.color.cblack_100
        view?.apply { setBackgroundColor(ContextCompat.getColor(context, colorId)) }
        informationCustomView.isVisible = isEmpty && isLoading.not()
    }

    override fun onInitViews() {
        paymentsHistoryButton = requireView().findViewById(R.id.payments_history_button)
        recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            adapter = this@RepaymentScheduleFragment.adapter
            setHasFixedSize(true)
            // View type 1 gets a pool size of 0, so its item views are created anew rather than
            // reused.
            recycledViewPool.setMaxRecycledViews(1, 0)
        }
        informationCustomView = requireView().findViewById(
            R.id.information_custom_view
        )
        loader.init(R.id.base_lottie_loader)
    }

    override fun onClick(model: RepaymentScheduleTransactionsModel.Item.Button) {
        // Each request body entry is copied into a HashMap so that it can be put into the intent
        // as one extra.
        val params = hashMapOf<Any?, Any?>()
        model.request.body.forEach {
            params[it.key] = it.value
        }
        val intent = Intent().apply {
            putExtra(PARAMS, params)
            putExtra(SERVICE_ID, model.request.serviceId)
            // The service type is always DEPOSIT_CLOSE, whichever button was tapped.
            putExtra(SERVICE_TYPE, ServiceTypes.DEPOSIT_CLOSE)
        }
        navigation.startActivity(Windows.PaymentActivity, intent)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // An icon-only item with an empty title.
        menu.add(
            Menu.FIRST,
            100,
            300,
            ""
        ).apply {
            setIcon(R.drawable.ic_export_pdf)
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            // The export item is hidden while data is loading
            viewModel.loadingState.observe(viewLifecycleOwner) {
                isVisible = !it
            }
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // When the deposit or its id is null, a null intent is passed.
        navigation.startActivity(
            Windows.PDFReaderActivity,
            depositData?.id?.let { viewModel.pdfActivityIntent(it) }
        )
        // Every selected item is reported as handled.
        return true
    }

    private fun initToolbar() {
        toolbarUtil.init(R.id.base_toolbar)
        toolbarUtil.setTitle(R.string.repayment_schedule_title)
        toolbarUtil.setDisplayHomeEnable(true)
    }

    override fun onInitListeners() {
        super.onInitListeners()
        adapter.listener = this
        paymentsHistoryButton.setOnClickListener {
            // Opens the history fragment for the same deposit id in the parent container.
            transaction(R.id.fragment_container_parent,
                RepaymentsScheduleHistoryFragment.newInstance(
                    depositData?.id
                ),
                false,
                true
            )
        }

        adapter.addLoadStateListener { loadState ->
            linearLoader.isVisible(loadState.append is LoadState.Loading)
            if (loadState.refresh is LoadState.NotLoading) {
                // A loading state that has not yet been set counts as not loading.
                updateEmptyState(viewModel.loadingState.value ?: false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When restored from saved state, the fragment triggers a back press instead of rebuilding
        // its screen.
        if (savedInstanceState != null) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        setupMenu()
        initToolbar()
    }

    companion object {
        const val DEPOSIT_DATA = "Deposit"
        private const val PARAMS = "PARAMS"
        private const val SERVICE_ID = "id"
        private const val SERVICE_TYPE = "SERVICE_TYPE"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment RepaymentScheduleFragment.
         */
        fun newInstance(depositData: DepositAccountData): RepaymentScheduleFragment =
            RepaymentScheduleFragment().apply {
                // The deposit is stored under DEPOSIT_DATA, the key the lazy depositData reads
                // back.
                arguments = bundleOf(DEPOSIT_DATA to depositData)
            }
    }
}
