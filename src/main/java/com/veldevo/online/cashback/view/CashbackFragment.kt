/*
 * Shows a paged cashback merchant list with a toolbar search field and filters that are shared
 * with other screens through an activity-scoped filter view model. onViewCreated looks up the
 * views, then registers observers, then registers listeners. Typed text and filter results both
 * end in viewModel.search, and the resulting PagingData is handed to the adapter. The adapter's
 * load-state listener then chooses which of three information views replaces an empty list.
 * Tapping a merchant opens its detail fragment.
 */
package com.veldevo.online.cashback.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.common.R as CommonR
import com.veldevo.online.cashback.R
import com.veldevo.online.cashback.adapters.CashbackListAdapter
import com.veldevo.online.cashback.model.CashbackModel
import com.veldevo.online.cashback.vm.CashbackViewModel
import com.veldevo.online.core_ui.extention.closeKeyboard
import com.veldevo.online.core_ui.extention.showKeyboard
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.view.BaseVMFragment
import com.veldevo.online.history.main.model.HistoryFilterModel
import com.veldevo.online.history.main.vm.HistoryFilterFragmentViewModel
import com.veldevo.online.ui_component.auth.customview.InformationCustomView
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates

@AndroidEntryPoint
class CashbackFragment: BaseVMFragment<CashbackViewModel>(R.layout.fragment_cashback, CashbackViewModel::class.java){

    private lateinit var recyclerView: RecyclerView
    private val adapter by lazy { CashbackListAdapter() }
    /**
     * Scoped to the host activity, so filter selections made on another screen of the same
     * activity reach this fragment.
     */
    private val filterViewModel: HistoryFilterFragmentViewModel by activityViewModels()
    /**
     * These notNull delegates throw if read before initViews assigns them, so every listener and
     * observer must be registered after initViews.
     */
    private var editText: EditText by Delegates.notNull()
    private var linearLayoutSearch: View by Delegates.notNull()
    private var imageViewSearch: ImageView by Delegates.notNull()
    private var hideSearchButton: View by Delegates.notNull()
    private var resetSearchButton: View by Delegates.notNull()
    private var informationCustomView: InformationCustomView by Delegates.notNull()
    private var informationSearchCashback: InformationCustomView by Delegates.notNull()
    private var informationFilterCashback: InformationCustomView by Delegates.notNull()

    private fun initListeners() {
        initToolbar()
        filterViewModel.isChangePositionWhenSelected(false)
        imageViewSearch.setOnClickListener { onSearchEditorClicked(it) }
        imageViewSearch.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                CommonR.color.colorAccent
            )
        )
        hideSearchButton.setOnClickListener {
            onSearchIconClicked(it)
        }
        adapter.setOnItemClickListener { onMerchantClicked(it) }
        // The full-screen loader tracks the refresh state and the linear loader tracks appending
        // of later pages.
        adapter.addLoadStateListener {
            val isLoading = it.refresh is LoadState.Loading
            loader.isVisible(isLoading)
            linearLoader.isVisible(it.append is LoadState.Loading)
            val noItems = adapter.itemCount < 1
            // The list is empty once loading has finished and no page brought any item
            val isEmpty = it.source.refresh is LoadState.NotLoading && it.append.endOfPaginationReached && noItems
            recyclerView.isVisible = !isEmpty
            // This first assignment is overridden below whenever search text is present or items
            // exist. The generic information view therefore stays visible only for an empty list
            // with no search text, until onFilterVisibilityChanged(true) hides it.
            informationCustomView.isVisible = isEmpty
            if(isEmpty) {
                // With text "abc" and zero results, the search-specific message is shown. With no
                // text, the choice is passed to the view model's filter check.
                if(!editText.text.isNullOrEmpty()) {
                    informationFilterCashback.isVisible = false
                    informationCustomView.isVisible = false
                    informationSearchCashback.isVisible = true
                } else {
                   viewModel.checkHasSelectedFilter()
                }
            } else {
                informationSearchCashback.isVisible = false
                informationCustomView.isVisible = false
                informationFilterCashback.isVisible = false
            }
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // Runs on every edit, including the empty text set by onResetSearchClicked, so
                // clearing the field reloads the unfiltered search.
                viewModel.search(p0.toString())
                resetSearchButton.isVisible = !p0.isNullOrEmpty()
            }

        })
        resetSearchButton.setOnClickListener {
            onResetSearchClicked(it)
        }
    }

    private fun initObservers() {
        viewModel.searchHint.observe(viewLifecycleOwner) {
            editText.hint = it
        }
        viewModel.cashback.observe(viewLifecycleOwner){data ->
            adapter.submitData(viewLifecycleOwner.lifecycle, data)
        }
        // This is a second writer of the list's visibility besides the load-state listener, and
        // whichever runs last decides.
        viewModel.loadingState.observe(viewLifecycleOwner) {
            recyclerView.isVisible = it.not()
        }
        // A new filter selection reruns the search with the current field text and the selected
        // filters.
        filterViewModel.observerFilterSearch(viewLifecycleOwner) {
            onFilterResultsChanged(it)
        }
        // Forwards the view model's filter to the shared filter view model so other screens see
        // it.
        viewModel.filter.observe(viewLifecycleOwner){
            filterViewModel.filter(it)
        }
        viewModel.observeCashbackResultFilterCommunication(viewLifecycleOwner) {
            onFilterVisibilityChanged(it)
        }
    }

    private fun initToolbar() {
        toolbarUtil.setTitleTextAppearance(CommonR.style.CashBackToolbarStyle)
        toolbarUtil.setTitleColor()
        toolbarUtil.setTitle(getString(CommonR.string.cashback_title))
        toolbarUtil.setDisplayHomeEnable(true)
    }

    private fun initViews() {
        recyclerView = requireView().findViewById(R.id.recycler_view)
        toolbarUtil.init(R.id.toolbar)
        editText = requireView().findViewById(com.veldevo.online.history.R.id.editText)
        linearLayoutSearch = requireView().findViewById(com.veldevo.online.history.R.id.linearLayoutSearch)
        imageViewSearch = requireView().findViewById(com.veldevo.online.history.R.id.imageViewSearch)
        hideSearchButton = requireView().findViewById(com.veldevo.online.history.R.id.hideSearchButton)
        resetSearchButton = requireView().findViewById(com.veldevo.online.history.R.id.resetSearchButton)
        informationCustomView = requireView().findViewById(R.id.informationCustomView)
        informationSearchCashback = requireView().findViewById(R.id.information_search_cashback)
        informationFilterCashback = requireView().findViewById(R.id.information_filter_cashback)
        // Item views of type 0 are not kept for reuse
        recyclerView.recycledViewPool.setMaxRecycledViews(0, 0)
        recyclerView.adapter = adapter
    }

    /**
     * Combines the latest filter list with whatever text is currently in the search field.
     */
    fun onFilterResultsChanged(results: List<HistoryFilterModel.Filter>) {
        viewModel.search(editText.text.toString(), results)
    }

    /**
     * Only true changes anything; false leaves the current information views as they are.
     */
    fun onFilterVisibilityChanged(isVisible: Boolean) {
        if(isVisible) {
            informationCustomView.isVisible =  false
            informationSearchCashback.isVisible = false
            informationFilterCashback.isVisible = true
        }
    }

    private fun onMerchantClicked(merchantModel: CashbackModel.DataModel.MerchantModel) {
        transaction(R.id.cashback_container, CashbackDetailFragment.newInstance(merchantModel.id), false, true)
    }

    /**
     * With show = true the search input is made invisible (keeping its layout space), the search
     * icon is shown and the home button is enabled. With false, the input appears and the icon and
     * home button go away.
     */
    private fun showSearchToolbar(show: Boolean) {
        linearLayoutSearch.isInvisible = show
        imageViewSearch.isVisible = show
        toolbarUtil.setDisplayHomeEnable(show)
    }

    /**
     * Opens the search input, focuses it and raises the keyboard.
     */
    fun onSearchEditorClicked(view: View) {
        showSearchToolbar(false)
        editText.requestFocus()
        context?.showKeyboard()
    }

    /**
     * Returns to the icon state and closes the keyboard for the fragment's root view.
     */
    fun onSearchIconClicked(view: View) {
        showSearchToolbar(true)
        context?.closeKeyboard(view = this.view)
    }

    fun onResetSearchClicked(view: View) {
        // The text watcher also reacts to this change by searching with empty text and hiding the
        // reset button.
        editText.setText("")
        view.isVisible = false
    }

    /**
     * Views must be bound before observers and listeners, which read the notNull fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        initListeners()
        loader.init()
        linearLoader.init()
    }
}
