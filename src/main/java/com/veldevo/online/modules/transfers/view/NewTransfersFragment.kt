/*
 * Shows a paged list of transfers and lets the user start a new one. On view creation it finds its
 * views, registers an activity-result launcher, starts paging in the view model and feeds the
 * paged data into a TransfersAdapter, whose load states drive the loaders, the list visibility and
 * an empty-state view. The button opens the payment window with the service id, title and
 * parameters from the fragment arguments. A detail list observed from the view model is opened in
 * DetailStatementActivity.
 */
package com.veldevo.online.modules.transfers.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.veldevo.online.R
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.history.main.adapter.DefaultLoadStateAdapter
import com.veldevo.online.legacy.service.model.ParamsData
import com.veldevo.online.legacy.view.ui.activities.DetailStatementActivity
import com.veldevo.online.modules.transfers.adapter.TransfersAdapter
import com.veldevo.online.modules.transfers.model.TransferModel
import com.veldevo.online.modules.transfers.model.TransfersItemData
import com.veldevo.online.modules.transfers.vm.NewTransfersViewModel
import com.veldevo.online.ui_component.auth.customview.InformationCustomView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.properties.Delegates

class NewTransfersFragment : Hilt_NewTransfersFragment<NewTransfersViewModel>(
    R.layout.fragment_new_transfers,
    NewTransfersViewModel::class.java
), TransfersAdapter.OnItemClickListener {

    /**
     * Assigned in initView; reading it before then throws, since Delegates.notNull has no initial
     * value.
     */
    private var informationCustomView: InformationCustomView by Delegates.notNull()

    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var button: Button

    private lateinit var adapter: TransfersAdapter
    private lateinit var result: ActivityResultLauncher<Intent>

    companion object {
        const val TITLE = "TITLE"
        const val PARAMS = "PARAMS"
        const val SERVICE_ID = "id"
        const val DATA = "DATA"

        // Any of the three values may be null; the map is stored as a Serializable, which is how
        // onButtonClick reads it back.
        fun newInstance(title: String?, id: String?, params: HashMap<String, String>?) =
            NewTransfersFragment().apply {
                arguments = bundleOf(
                    TITLE to title,
                    SERVICE_ID to id,
                    PARAMS to params
                )
            }
    }

    private val onButtonClick: (View) -> Unit =
        {
            arguments?.let(
                { bundle ->
                    Intent().also { intent ->
                        intent.putExtra(SERVICE_ID, bundle.getString(SERVICE_ID))
                        // The title goes under the lowercase key "title", not the TITLE key used
                        // in the arguments.
                        intent.putExtra(TITLE.lowercase(), bundle.getString(TITLE))
                        intent.putExtra(PARAMS, bundle.getSerializable(PARAMS))
                        navigation.startActivityForResult(Windows.PaymentActivity, intent, result)
                    }
                }
            )
        }

    private val onActivityResul = ActivityResultCallback<ActivityResult> { result ->
        try {
            // Result code 2 means the transfer list has to be reloaded
            if (result.resultCode == 2)
                viewModel.refresh()
        } catch (e: Exception) {
            // An exception from the refresh is reported to Crashlytics and not rethrown.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private val onDetailTransfers: (response: List<ParamsData>) -> Unit = { response ->
        Intent(requireActivity(), DetailStatementActivity::class.java).also {
            it.putExtra(DetailStatementActivity.DATA, response as ArrayList)
            startActivity(it)
        }
    }

    /**
     * The swipe spinner is cleared at once; from then on, refresh progress is shown by the
     * load-state listener in initAdapter.
     */
    private val onSwipeRefresh: () -> Unit = {
        viewModel.refresh()
        loader.show(false)
        swipeRefresh.isRefreshing = false
    }

    /**
     * Submitting against the view lifecycle ties collection of this page stream to the current
     * view.
     */
    private val onPagingData: (data: PagingData<TransfersItemData>) -> Unit = { pagingData ->
        adapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
    }

    /**
     * Called from onViewCreated, before the fragment reaches STARTED, which the Activity Result
     * API requires for registration.
     */
    private fun activityResul() = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), onActivityResul
    )

    private fun initAdapter() = with(recyclerView) {
        layoutManager = LinearLayoutManager(this@NewTransfersFragment.context)
        // withLoadStateFooter adds a footer row below the transfers, driven by the append load
        // state.
        adapter = this@NewTransfersFragment.adapter.withLoadStateFooter(
            DefaultLoadStateAdapter(this@NewTransfersFragment.adapter)
        )
        // Views of view type 1 are never kept in the recycle pool, so each one is created anew
        // instead of reused.
        recycledViewPool.setMaxRecycledViews(1, 0)
        this@NewTransfersFragment.adapter.addLoadStateListener { loadState ->
            val isRefreshing = loadState.refresh is LoadState.Loading
            loader.show(isRefreshing)
            visibility = if (isRefreshing) View.GONE else View.VISIBLE
            linearLoader.isVisible(isRefreshing)
            linearLoader.isVisible(loadState.append is LoadState.Loading)
            // The list is empty once loading finished and there are no items
            val isEmpty =
                this@NewTransfersFragment.adapter.itemCount < 1 && loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached
            // For example, zero items with a finished source refresh and the end of pagination
            // reached hides the list and shows informationCustomView; while more pages may still
            // come, isEmpty stays false.
            visibility = if (isEmpty) View.GONE else View.VISIBLE
            informationCustomView.isVisible = isEmpty
        }
        setHasFixedSize(true)
    }

    private fun initListener() {
        button.setOnClickListener(onButtonClick)
        swipeRefresh.setColorSchemeResources(com.veldevo.online.core_ui.R.color.colorPrimary)
        swipeRefresh.setOnRefreshListener(onSwipeRefresh)
    }

    private fun initObservers() {
        viewModel.startPaging()
        viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            loader.show(isLoading)
            recyclerView.visibility = if (isLoading) View.GONE else View.VISIBLE
        }
        viewModel.observeTransfers(viewLifecycleOwner, onPagingData)
        viewModel.observeDetailTransfers(viewLifecycleOwner, onDetailTransfers)
    }

    private fun initView() {
        result = activityResul()

        toolbarUtil.init()
        toolbarUtil.setDisplayHomeEnable(true)
        // The toolbar title comes from the hosting activity's intent, not from the fragment
        // arguments.
        toolbarUtil.setTitle(requireActivity().intent.getStringExtra(TITLE))
        loader.init()

        linearLoader.init(com.veldevo.online.core_ui.R.id.base_linear_loader)
        linearLoader.setTintColor(
            ContextCompat.getColor(
                requireContext(),
                com.veldevo.online.core_ui.R.color.colorUltramarine
            )
        )

        recyclerView = requireView().findViewById(R.id.recyclerView)
        swipeRefresh = requireView().findViewById(R.id.swipe_refresh)
        button = requireView().findViewById(R.id.buttonTransfer)
        informationCustomView = requireView().findViewById(R.id.informationCustomView)

        adapter = TransfersAdapter()
        // Item taps come back to onItemClickListener on this fragment.
        adapter.setOnItemClickListener(this)
    }

    override fun onItemClickListener(data: TransferModel) {
        // Only the item's id is passed to the view model.
        viewModel.detailTransfers(data.id)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first because it creates the adapter, finds the views and registers
        // the launcher that the later steps use.
        initView()
        initObservers()
        initAdapter()
        initListener()
    }
}
