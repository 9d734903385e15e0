/*
 * Shows a paged transaction history with search, filters, a financial-analysis shortcut and
 * empty-state messages. In onViewCreated, views are bound first, then listeners, then view-model
 * observers (which also create the adapter), and last the Paging adapter setup, which needs that
 * adapter. The search text, filters and refresh actions all go through
 * HistoryViewModel.initFilterRequest followed by refreshList. Two activity-scoped view models
 * carry the state: HistoryViewModel for history data, badges and search, and
 * HistoryFilterFragmentViewModel for filter selections. When an account id argument is present,
 * search, filters, pull-to-refresh and the analysis card are hidden.
 */
package com.veldevo.online.history.main.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.veldevo.online.core_ui.dialog.showError
import com.veldevo.online.core_ui.dialog.showToast
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.core_ui.navigation.openWindow
import com.veldevo.online.history.R
import com.veldevo.online.history.detail.view.DetailHistoryActivity
import com.veldevo.online.history.main.adapter.DefaultLoadStateAdapter
import com.veldevo.online.history.main.adapter.HistoryAdapter
import com.veldevo.online.history.main.model.HistoryData
import com.veldevo.online.history.main.model.HistoryFilterModel.Filter
import com.veldevo.online.history.main.vm.HistoryFilterFragmentViewModel
import com.veldevo.online.history.main.vm.HistoryViewModel
import com.veldevo.online.ui_component.auth.customview.InformationCustomView
import com.google.android.material.appbar.AppBarLayout

import kotlin.properties.Delegates

class HistoryFragment : Hilt_HistoryFragment(
    R.layout.fragment_history_home
), HistoryAdapter.OnItemClickListener, View.OnKeyListener, View.OnClickListener,
    View.OnFocusChangeListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Read lazily from the arguments, so newInstance must set them before first use; a fragment
     * created without them runs in general mode with a null id.
     */
    private val accountId by lazy { arguments?.getString(ACCOUNT_ID) }

    /**
     * Both view models are scoped to the host activity, so their state is shared with other
     * fragments there and outlives this fragment's view.
     */
    private val historyViewModel by activityViewModels<HistoryViewModel>()
    private val viewModel by activityViewModels<HistoryFilterFragmentViewModel>()

    /**
     * notNull delegates throw IllegalStateException if read before initView assigns them.
     */
    private var customInformationView by Delegates.notNull<InformationCustomView>()
    private var informationSearchHistory by Delegates.notNull<InformationCustomView>()
    private var informationFilterHistory by Delegates.notNull<InformationCustomView>()

    /**
     * A null or empty list blocks opening the filter screen in onClick.
     */
    private var filterList: ArrayList<Filter>? = arrayListOf()

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created. Only a RESULT_OK with data applies the returned filters; a
     * cancelled screen leaves the current query unchanged.
     */
    private val getResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            historyViewModel.initFilterRequest(
                editTextSearch.text.toString().trim(),
                result.data?.getSerializableExtra(HistoryFiltrActivity.FILTERS) as ArrayList<Filter>,
            )
            refreshList()
        }
    }

    private lateinit var adapter: HistoryAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var customToolbar: Toolbar
    private lateinit var frameLayoutFilter: FrameLayout
    private lateinit var linearLayoutSearch: LinearLayout
    private lateinit var imageButtonClear: ImageButton
    private lateinit var editTextSearch: EditText
    private lateinit var imageViewHideSearchButton: ImageView
    private lateinit var imageViewSearch: ImageView
    private lateinit var textViewFilterBadge: TextView
    private lateinit var searchAndFilterLayout: RelativeLayout
    private lateinit var financialAnalysisCardView: CardView
    private lateinit var appBarContentLayout: View

    /**
     * With true, the app bar content scrolls away with the list and comes back on any downward
     * scroll; with false it stays pinned. The load-state listener passes false when the list is
     * empty, so an empty screen cannot scroll its header away.
     */
    private fun enableContentScrollingFromAppbarLayout(enableScrolling: Boolean) {
        (appBarContentLayout.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
            if (enableScrolling) {
                AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
            } else {
                AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
            }
    }

    private fun initAdapter() {
        recyclerView.adapter = adapter.withLoadStateFooter(
            footer = DefaultLoadStateAdapter(adapter)
        )
        // Views of type 1 are never kept in the recycled pool, so each one is inflated fresh.
        recyclerView.recycledViewPool.setMaxRecycledViews(1, 0)

        // Runs on every Paging load-state change and decides between the list, the loaders and the
        // three information views.
        adapter.addLoadStateListener { loadState ->

            val isRefresh = loadState.refresh is LoadState.Loading
            loader.show(isRefresh)
            recyclerView.isVisible = !isRefresh
            linearLoader.isVisible(isRefresh)
            val isAppending = loadState.append is LoadState.Loading
            linearLoader.isVisible(isAppending)

            val isDataEmpty = adapter.itemCount < 1
            // The empty state needs all three conditions. Example: a search with no matches gives
            // source refresh NotLoading, append endOfPaginationReached true and itemCount 0, so
            // showEmpty is true. An in-progress refresh keeps it false, so the empty message does
            // not flash during loading.
            val showEmpty = loadState.source.refresh is LoadState.NotLoading &&
                    loadState.append.endOfPaginationReached &&
                    isDataEmpty
            recyclerView.isVisible = !showEmpty
            customInformationView.isVisible = showEmpty
            if (showEmpty) {
                // Non-empty search text picks the search-specific message over the general one.
                if (editTextSearch.text.isNotEmpty()) {
                    customInformationView.isVisible = false
                    informationFilterHistory.isVisible = false
                    informationSearchHistory.isVisible = true
                } else {
                    // With no search text, the view model decides. The filter-specific message is
                    // only shown through the history-result-filter observer in initObservers.
                    historyViewModel.checkHasSelectedFilter()
                }
            } else {
                customInformationView.isVisible = false
                informationFilterHistory.isVisible = false
                informationSearchHistory.isVisible = false
            }
            // Passes false when itemCount is 0, which pins the header.
            enableContentScrollingFromAppbarLayout(isDataEmpty.not())
        }

        recyclerView.setHasFixedSize(true)
    }

    /**
     * The fragment itself handles clicks, keys, focus and swipe refresh; the when in onClick tells
     * the clicked views apart by id.
     */
    private fun initListener() {
        swipeRefresh.setOnRefreshListener(this)
        imageButtonClear.setOnClickListener(this)
        editTextSearch.setOnKeyListener(this)
        editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null && editable.isNotEmpty()) {
                    imageButtonClear.isVisible = true
                } else {
                    // INVISIBLE rather than GONE keeps the button's space, so the text field does
                    // not change width as text is typed or cleared.
                    imageButtonClear.visibility = View.INVISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        imageViewHideSearchButton.setOnClickListener(this)
        frameLayoutFilter.setOnClickListener(this)
        editTextSearch.onFocusChangeListener = this
        imageViewSearch.setOnClickListener(this)
        initScrollStateListener()

        financialAnalysisCardView.setOnClickListener {
            navigation.openWindow(Windows.FinancialAnalysis)
            viewModel.logEvent("cost_analysis_button")
        }
    }

    /**
     * Starts pagination and creates the adapter that initAdapter later wraps. Calling initAdapter
     * before this would throw UninitializedPropertyAccessException on the lateinit adapter.
     */
    private fun initObservers() {
        historyViewModel.startPagination(accountId)

        adapter = HistoryAdapter()
        adapter.setOnItemClickListener(this)
        customToolbar.title = getString(R.string.history_title)
        historyViewModel.singleErrorResult.observe(viewLifecycleOwner) {
            errorDialog.showError(it, navigation)
        }
        // A filter choice from the shared filter view model is combined with the current trimmed
        // search text into a new request.
        viewModel.observerFilterSearch(viewLifecycleOwner) { list ->
            historyViewModel.initFilterRequest(
                editTextSearch.text.toString().trim(),
                ArrayList(list)
            )
            refreshList()
        }
        historyViewModel.loadingState.observe(viewLifecycleOwner) {
            loader.show(it)
            recyclerView.isVisible = !it
        }
        // Restoring non-empty search text also opens the search field; an empty value leaves the
        // field as it is.
        historyViewModel.searchText.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                editTextSearch.setText(it)
                openSearchField()
            }
        }
        historyViewModel.observerRefreshDataCommunication(viewLifecycleOwner) {
            if (it) {
                refreshList()
            }
        }
        // Hands each PagingData to the adapter, bound to the view lifecycle so collection stops
        // when the view is destroyed.
        historyViewModel.history.observe(viewLifecycleOwner) {
            loader.show(false)
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }

        // Account-specific mode always hides the card; otherwise visibility follows the emitted
        // value and is written only when it changes.
        historyViewModel.analyticsButtonVisibility.observe(viewLifecycleOwner) { isSjuVisitor ->
            if (accountId != null) {
                financialAnalysisCardView.isVisible = false
            } else {
                if (financialAnalysisCardView.isVisible != isSjuVisitor) {
                    financialAnalysisCardView.isVisible = isSjuVisitor
                }
            }
        }

        historyViewModel.badgeText.observe(viewLifecycleOwner) {
            textViewFilterBadge.text = it
        }
        // The list is copied into a new ArrayList before being passed to the filter view model,
        // and null becomes an empty list, so both view models never hold the same list instance.
        historyViewModel.filter.observe(viewLifecycleOwner) {
            filterList = it
            viewModel.filter(arrayListOf<Filter>().apply { it?.let { list -> addAll(list) } })
        }
        historyViewModel.badgeVisible.observe(viewLifecycleOwner) {
            textViewFilterBadge.visibility = it
        }
        historyViewModel.searchHint.observe(viewLifecycleOwner) {
            editTextSearch.hint = it
        }
        historyViewModel.observeHistoryResultFilterCommunication(viewLifecycleOwner) {
            if (it) {
                customInformationView.isVisible = false
                informationSearchHistory.isVisible = false
                informationFilterHistory.isVisible = true
            }
        }
        // Called last, after every observer is registered, so the emissions it triggers reach
        // them.
        historyViewModel.reCreateHistory()
    }

    /**
     * Any component that posts a fragment result under SCROLL_REGISTER_KEY scrolls the list to the
     * top; the bundle is ignored.
     */
    private fun initScrollStateListener() {
        setFragmentResultListener(SCROLL_REGISTER_KEY) { _, _ ->
            recyclerView.scrollToPosition(0)
        }
    }

    /**
     * Must run before the other init methods because they use the views bound here. A non-null
     * account id hides search, filters and the filter container, and turns off pull-to-refresh.
     */
    private fun initView() {
        loader.init()
        linearLoader.init()

        val isAccountIdExist = accountId != null

        searchAndFilterLayout =
            requireView().findViewById(R.id.searchAndFilterLayout)
        searchAndFilterLayout.isVisible = isAccountIdExist.not()
        requireView().findViewById<View>(R.id.history_filter_fragment_contrainer).isVisible =
            isAccountIdExist.not()
        customInformationView = requireView().findViewById(R.id.information_custom_history)
        informationSearchHistory =
            requireView().findViewById(R.id.information_search_history)
        informationFilterHistory =
            requireView().findViewById(R.id.information_filter_history)
        swipeRefresh = requireView().findViewById(R.id.swipeRefresh)
        recyclerView = requireView().findViewById(R.id.recyclerView)
        layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        customToolbar = requireView().findViewById(R.id.toolbar)
        linearLayoutSearch = requireView().findViewById(R.id.linearLayoutSearch)
        imageButtonClear = requireView().findViewById(R.id.resetSearchButton)
        editTextSearch = requireView().findViewById(R.id.editText)
        imageViewHideSearchButton = requireView().findViewById(R.id.hideSearchButton)
        imageViewSearch = requireView().findViewById(R.id.imageViewSearch)
        frameLayoutFilter = requireView().findViewById(R.id.frameLayoutFilter)
        textViewFilterBadge = requireView().findViewById(R.id.textViewFilterBadge)
        swipeRefresh.setColorSchemeResources(com.veldevo.online.core_ui.R.color.colorPrimary)
        swipeRefresh.isEnabled = !isAccountIdExist
        financialAnalysisCardView = requireView().findViewById(R.id.financial_analysis_card_view)
        appBarContentLayout = requireView().findViewById(R.id.app_bar_content_layout)
    }

    /**
     * Swaps the toolbar for the search row and focuses the field, which in turn shows the keyboard
     * through onFocusChange.
     */
    private fun openSearchField() {
        imageViewSearch.visibility = View.INVISIBLE
        linearLayoutSearch.visibility = View.VISIBLE
        customToolbar.visibility = View.INVISIBLE
        editTextSearch.requestFocus()
    }

    /**
     * Refreshes the view model and reloads the Paging adapter from the first page; every query
     * change ends here.
     */
    private fun refreshList() {
        historyViewModel.refresh()
        adapter.refresh()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Clears both view-model and field text, then reissues the request with a null search
            // and the current filters.
            R.id.resetSearchButton -> {
                historyViewModel.resetSearch()
                editTextSearch.setText("")
                historyViewModel.initFilterRequest(null, historyViewModel.filter.value)
                refreshList()
            }

            // Only restores the toolbar; the search text and active query stay unchanged.
            R.id.hideSearchButton -> {
                imageViewSearch.visibility = View.VISIBLE
                linearLayoutSearch.visibility = View.INVISIBLE
                customToolbar.visibility = View.VISIBLE
            }

            R.id.imageViewSearch -> {
                openSearchField()
            }

            // Filters must be loaded before the filter screen can open; until then a wait toast is
            // shown.
            R.id.frameLayoutFilter -> {
                if (filterList.isNullOrEmpty()) {
                    toast.showToast(getString(R.string.base_message_wait_checking_data_is_locading))
                } else {
                    val intent = Intent(context, HistoryFiltrActivity::class.java)
                    intent.putExtra(HistoryFiltrActivity.FILTERS, filterList)
                    getResult.launch(intent)
                }
            }
        }
    }

    override fun onClickListener(data: HistoryData, position: Int) {
        val intent = Intent(activity, DetailHistoryActivity::class.java)
        // Only the transaction id is passed to the detail screen.
        intent.putExtra(DetailHistoryActivity.TRANSACTION_ID, data.transaction_id)
        startActivity(intent)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // The manager is null when the fragment has no context, and then the keyboard is left
        // alone.
        val imm: InputMethodManager? =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (hasFocus) {
            imm?.showSoftInput(editTextSearch, InputMethodManager.SHOW_IMPLICIT)
        } else {
            imm?.hideSoftInputFromWindow(editTextSearch.windowToken, 0)
        }
    }

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-down of Enter runs a search; returning true consumes it so the field gets
        // no newline. The key-up and all other keys return false and pass through.
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            historyViewModel.initFilterRequest(
                editTextSearch.text.toString().trim(),
                historyViewModel.filter.value,
            )
            refreshList()
            return true
        }
        return false
    }

    override fun onRefresh() {
        // The swipe spinner is cleared at once; loading progress is shown by the load-state
        // listener instead.
        swipeRefresh.isRefreshing = false
        refreshList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initObservers()
        initAdapter()
    }

    companion object {
        private const val ACCOUNT_ID = "ACCOUNT_ID"
        const val SCROLL_REGISTER_KEY = "SCROLL_REGISTER_KEY"
        /**
         * Sets ACCOUNT_ID, which switches the fragment into the single-account mode described in
         * initView.
         */
        fun newInstance(accountId: String): HistoryFragment {
            return HistoryFragment().apply {
                arguments = bundleOf(ACCOUNT_ID to accountId)
            }
        }
    }
}
