/*
 * Shows a paged list of credit payments of one kind, plan or fact, for one account, with
 * swipe-to-refresh, an empty-state message and, for the plan kind only, a button that opens the
 * payments as a PDF. The account data and kind string come from the arguments bundle written by
 * newInstance and are read lazily on first use. onViewCreated runs setup in a fixed order: bind
 * views, register view model observers (which also build the adapter and start loading), attach
 * the adapter with its load-state listener, then wire the PDF button. Tapping a row opens
 * DetailCreditFragment with that row's data.
 */
package com.veldevo.online.deposit_detail.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.veldevo.deposite_and_credit.R
import com.veldevo.online.core.SVariables
import com.veldevo.online.core_ui.adapter.DefaultPageLoadStateAdapter
import com.veldevo.online.core_ui.dialog.showToast
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.core_ui.navigation.startActivity
import com.veldevo.online.core_ui.view.BaseVMFragment
import com.veldevo.online.deposit_detail.adapter.CreditStatementTypeAdapter
import com.veldevo.online.deposit_detail.model.BodyRequest
import com.veldevo.online.deposit_detail.model.CreditStatement
import com.veldevo.online.deposit_detail.vm.CreditStatementViewModel
import com.veldevo.online.deposit_main.model.DepositAccountData
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint

/**
 * A simple [Fragment] subclass.
 * Use the [CreditStatementTypePaymentFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
class CreditStatementTypePaymentFragment : BaseVMFragment<CreditStatementViewModel>(R.layout.fragment_type_payment, CreditStatementViewModel::class.java), CreditStatementTypeAdapter.OnItemSelected,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Built in initObservers, so initAdapter and onRefresh only work after initObservers has run.
     */
    private lateinit var adapter: CreditStatementTypeAdapter

    /**
     * Read once from the CREDIT_DATA argument stored by newInstance; the account id from it builds
     * the request body and the PDF path.
     */
    private val data: DepositAccountData by lazy {
        checkNotNull(arguments?.let { it.getSerializable(CREDIT_DATA) as DepositAccountData })
    }

    /**
     * Read once from the TYPE argument, and throws IllegalStateException if it is absent; every
     * branch compares it with SVariables.CREDIT_PLAN or SVariables.CREDIT_FACT.
     */
    private val type: String by lazy {
        checkNotNull(arguments?.getString(TYPE))
    }

    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var buttonPdf: MaterialButton
    private lateinit var textViewInfo: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var textViewMessage: TextView


    private fun initAdapter() {

        recyclerView.adapter = adapter.withLoadStateFooter(DefaultPageLoadStateAdapter(adapter))

        // Runs on every paging load-state change, so loader and list visibility follow the
        // adapter's current refresh and append states.
        adapter.addLoadStateListener {
            val showLoading = it.refresh is LoadState.Loading
            loader.show(showLoading)
            recyclerView.isVisible = !showLoading
            linearLoader.isVisible(showLoading)
            linearLoader.isVisible(it.append is LoadState.Loading)

            val endReached = it.source.refresh is LoadState.NotLoading
                    && it.append.endOfPaginationReached
                    && adapter.itemCount < 1
            recyclerView.isVisible = !endReached
        }
    }

    private fun initListener() {
        buttonPdf.setOnClickListener {
            // Relative path built from the account id, e.g. id 42 with the plan kind gives
            // "orders/credit/42/plan/file"; any other kind yields null.
            val urlToApi: String? =
                when (type) {
                    SVariables.CREDIT_PLAN -> {
                        "orders/credit/${data.id}/plan/file"
                    }
                    SVariables.CREDIT_FACT -> {
                        "orders/credit/${data.id}/fact/file"
                    }
                    else -> {
                        null
                    }
                }

            val title: String? =
                when (type) {
                    SVariables.CREDIT_PLAN -> {
                        getString(R.string.payment_other_plan_payments)
                    }
                    SVariables.CREDIT_FACT -> {
                        getString(R.string.payment_other_fact_payments)
                    }
                    else -> {
                        null
                    }
                }

            // The path and title travel as intent extras under the FULL_URL_TO_API and TITLE keys
            // to PDFReaderActivity.
            Intent().apply {
                putExtra("FULL_URL_TO_API", urlToApi)
                putExtra("TITLE", title)

            }.let {
                navigation.startActivity(Windows.PDFReaderActivity, it)
            }
        }
    }


    private fun initObservers() {
        // Created before any observer runs, because the statements observer below calls submitData
        // on it.
        adapter = CreditStatementTypeAdapter(this, type)

        // While the view model reports loading, the list is hidden and the loader shown.
        viewModel.loadingState
            .observe(viewLifecycleOwner) { loading ->
                loader.show(loading)
                recyclerView.isGone = loading
            }

        viewModel
            .observeVisibleView(viewLifecycleOwner) {
                textViewInfo.isVisible = it
            }

        viewModel
            .observeVisibleInfo(viewLifecycleOwner) {
                // A false value leaves the message untouched, and a kind other than plan or fact
                // shows the message view with its existing text.
                if (it) {
                    textViewMessage.isVisible = true
                    when (type) {
                        SVariables.CREDIT_PLAN -> {
                            textViewMessage.text = getString(R.string.payment_message_have_no_plan_payments)
                        }
                        SVariables.CREDIT_FACT -> {
                            textViewMessage.text = getString(R.string.payment_message_have_no_fact_payments)
                        }
                    }
                }
            }

        viewModel
            .observeMessage(viewLifecycleOwner) {
                toast.showToast(it)
            }

        // The request body is set before creditStatement is called, so the load starts with this
        // account id and kind already in place.
        viewModel.setBodyRequest(BodyRequest(data.id, type))

        viewModel.creditStatement(data.id, type)

        // Each emitted PagingData is handed to the adapter, bound to the view lifecycle so
        // collection stops when the view is destroyed.
        viewModel.statements.observe(viewLifecycleOwner) {
            loader.show(false)
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }

    }

    private fun initView() {
        loader.init()
        linearLoader.init()

        swipeRefresh = requireView().findViewById(R.id.swiperefresh)
        swipeRefresh.setOnRefreshListener(this)
        swipeRefresh.setColorSchemeResources(com.veldevo.online.core_ui.R.color.colorPrimary)

        textViewInfo = requireView().findViewById(R.id.textViewInfo)
        textViewMessage = requireView().findViewById(R.id.textViewMessage)
        buttonPdf = requireView().findViewById(R.id.buttonPdf)
        recyclerView = requireView().findViewById(R.id.recyclerviewStatement)

        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // The PDF button is visible only for the plan kind.
        buttonPdf.isVisible = (type == SVariables.CREDIT_PLAN)
    }

    override fun onItemClickListener(item: CreditStatement, index: Int) {
        transaction(R.id.fragment_container_parent, DetailCreditFragment.newInstance(item.data), false, true)
    }

    /**
     * Refreshes both the view model and the paging adapter, then clears the swipe spinner at once;
     * the adapter's load-state listener drives the loaders from then on.
     */
    override fun onRefresh() {
        viewModel.refresh()
        adapter.refresh()
        swipeRefresh.isRefreshing = false
    }

    /**
     * Views must be bound before observers and the adapter use them, and the adapter must exist
     * before initAdapter attaches it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObservers()
        initAdapter()
        initListener()
    }

    companion object {
        private const val CREDIT_DATA = "credit_data"
        private const val TYPE = "type"

        /**
         * Stores the account data and kind in the arguments so the lazy properties can read them
         * after recreation.
         */
        fun newInstance(data: DepositAccountData, type: String) =
            CreditStatementTypePaymentFragment().apply {
                arguments = bundleOf(
                    CREDIT_DATA to data,
                    TYPE to type,
                )
            }
    }
}
