/*
 * Shows the auto-payment list and turns user actions into view-model calls. Swipe-to-refresh, the
 * floating add button and the adapter's item and option clicks are forwarded to
 * AutoPaymentFragmentViewModel. Observers registered in onInitObservers feed results back: new
 * lists refill the adapter, and the rest show toasts, open the payment activity, show a bottom
 * sheet or navigate to a service category. The adapter is built with the fragment and wired to it
 * in init, so it exists before the views use it. The view getters are read only inside the onInit
 * callbacks.
 */
package com.veldevo.online.autopayment.view

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.veldevo.online.autopayment.adapter.AutoPaymentAdapter
import com.veldevo.online.autopayment.model.AutoPaymentItemModel
import com.veldevo.online.autopayment.vm.AutoPaymentFragmentViewModel
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.core_ui.adapter.ItemSelected
import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel
import com.veldevo.online.core_ui.bottmSheetDialog.view.UniversalBottomSheetDialog
import com.veldevo.online.core_ui.dialog.makeToast
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.core_ui.navigation.startActivity
import com.veldevo.online.core_ui.view.BaseNetworkFragment
import com.veldevo.online.history.main.callback.StickyHeaderItemDecoration
import com.veldevo.online.template_autopayment.R
import com.veldevo.online.ui_component.auth.customview.InformationCustomView

class AutoPaymentFragment : BaseNetworkFragment<AutoPaymentFragmentViewModel>(
    R.layout.fragment_auto_payment, AutoPaymentFragmentViewModel::class.java
),
    ItemSelected<AutoPaymentItemModel>, AutoPaymentAdapter.AutoPaymentAdapterEvents,
    UniversalBottomSheetDialog.OnUniversalBottomSheetListener {

    /**
     * These lookups call requireView(), so they must be touched only while the view exists,
     * as in the onInit callbacks.
     */
    private val recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
    private val swipeRefresh: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeRefresh)
    private val fabCardView: View get() = requireView().findViewById<View>(R.id.fabCardView)
    private val infoCustomView: InformationCustomView get() =
        requireView().findViewById(R.id.infoCustomView)
    /**
     * Built when the fragment is constructed and kept across view recreations, so the same adapter
     * is reattached to each new RecyclerView in onInitListeners.
     */
    val adapter = AutoPaymentAdapter()

    override fun onInitViews() {
        loader.init()
    }

    /**
     * The property initializer above runs first, so the adapter already exists here; registering
     * the fragment makes the adapter's item and option callbacks reach the overrides at the
     * bottom.
     */
    init {
        adapter.listener(this)
    }

    override fun onInitListeners() {
        swipeRefresh.setOnRefreshListener { this@AutoPaymentFragment.onSwipeRefresh() }
        fabCardView.setOnClickListener(this@AutoPaymentFragment::onFabClick)

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Hide the add button when scrolling down at the end of the list
                var scroll = true
                // canScrollVertically(1) is false once the list is at its bottom edge; with dy =
                // 12 (moving down) the button hides, while any dy <= 0 or any scroll short of the
                // end shows it again.
                if (!recyclerView.canScrollVertically(1) && dy > 0) {
                    scroll = false
                }

                fabCardView.isVisible = scroll
            }
        })

        // A pool limit of 0 for view type 1 means holders of that type are never kept in the
        // recycled pool.
        recyclerView.recycledViewPool.setMaxRecycledViews(1, 0)
        // Tells the RecyclerView that adapter content changes do not alter its own size.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.VERTICAL, false
        )
        recyclerView.adapter = adapter
        // The decoration is given the adapter itself so it can draw sticky headers from the
        // adapter's data.
        recyclerView.addItemDecoration(StickyHeaderItemDecoration(adapter))
    }

    override fun onInitObservers() {
        viewModel.observeAutoPaymentData(viewLifecycleOwner, this@AutoPaymentFragment::updateList)
        viewModel.observeToast(viewLifecycleOwner, this@AutoPaymentFragment::showToast)
        // While loading is true both the info view and the list are hidden.
        viewModel.loadingState.observe(viewLifecycleOwner) {
            infoCustomView.isGone = it
            recyclerView.isGone = it
        }
        // Any error result hides the info view.
        viewModel.errorResult.observe(viewLifecycleOwner) {
            infoCustomView.isGone = true
        }

        viewModel.observePaymentCommunication(viewLifecycleOwner, this@AutoPaymentFragment::openPaymentActivity)
        viewModel.observeUniversalBottomSheetData(viewLifecycleOwner, this@AutoPaymentFragment::showBottomSheet)
        viewModel.observePayAndSentData(viewLifecycleOwner, this@AutoPaymentFragment::navigateToCategory)

        // A second observer on the same loadingState, so each loading change sets the list's
        // visibility again.
        viewModel.loadingState.observe(viewLifecycleOwner) {
            recyclerView.isGone = it
        }
    }

    private fun onSwipeRefresh() {
        // The swipe spinner is cleared at once; the reload itself is started by autoPaymentData.
        swipeRefresh.isRefreshing = false
        viewModel.autoPaymentData()
    }

    private fun onFabClick(view: View) {
        viewModel.logEvent("auto_payment_icon_plus")
        viewModel.navigateToMainService()
    }

    fun updateList(list: List<AutoPaymentItemModel>) {
        adapter.updateData(list)
        // The info view appears only for an empty list, for example after a reload that returns no
        // items.
        infoCustomView.isVisible = list.isEmpty()
    }

    fun showToast(message: String) {
        toast.makeToast(message)
    }

    fun openPaymentActivity(intent: Intent) {
        navigation.startActivity(Windows.PaymentActivity, intent)
    }

    fun showBottomSheet(model: UniversalBottomSheetModel) {
        val dialog = UniversalBottomSheetDialog.newInstance(model)
        dialog.setListener(this)
        // Shown on the child fragment manager with no tag, so each call adds a new dialog.
        dialog.show(childFragmentManager, null)
    }

    fun navigateToCategory(data: ServiceMenuData) {
        // The extra flag has_autopayment = true travels with the category navigation.
        navigation.navigateToCategory(data, bundleOf("has_autopayment" to true))
    }

    override fun onItemSelected(item: AutoPaymentItemModel, position: Int) {
        viewModel.onItemSelected(item, position)
    }

    override fun onItemOptionClick(item: AutoPaymentItemModel, position: Int) {
        viewModel.onItemOptionClick(item, position)
    }

}
