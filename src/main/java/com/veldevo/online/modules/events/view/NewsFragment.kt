/*
 * Shows a paged news list and opens a detail screen for the item the user taps. In onViewCreated
 * the fragment attaches the adapter, sets up both loaders, registers a load-state listener and
 * then starts collecting the PagingData flow from viewModel.loadData(), handing each value to the
 * adapter. The load-state listener drives the loaders and the empty-state view. The fragment is
 * also the adapter's click listener, so a tap replaces R.id.container with a NewsDetailFragment.
 */
package com.veldevo.online.modules.events.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.R
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.view.BaseVMFragment
import com.veldevo.online.modules.events.adapter.NewsAdapter
import com.veldevo.online.modules.events.model.NewsDataModel
import com.veldevo.online.modules.events.vm.NewsViewModel
import com.veldevo.online.ui_component.auth.customview.InformationCustomView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewsFragment : BaseVMFragment<NewsViewModel>(
    R.layout.fragment_notifications, NewsViewModel::class.java
), NewsAdapter.onItemClickListener {

    /**
     * Both views are looked up through requireView(), which throws if there is no view yet, so
     * they must first be read in or after onViewCreated.
     */
    private val recyclerView by lazy { requireView().findViewById<RecyclerView>(R.id.recycler_view) }
    private val customInformationView by lazy { requireView().findViewById<InformationCustomView>(R.id.notifications_informationcustom) }

    /**
     * The fragment passes itself as the click listener, so taps land in onItemClick.
     */
    private val adapter by lazy {
        NewsAdapter(this)
    }

    private fun initListeners() {
        // Any load-state change updates the empty-state view; it is shown once a refresh has
        // finished and the list is empty.
        adapter.addLoadStateListener { loadState ->
            val isRefreshing = loadState.refresh is LoadState.Loading
            val isAppending = loadState.append is LoadState.Loading

            // For example, a refresh that ends with 0 items shows the view, while a refresh still
            // in LoadState.Loading hides it even if the list is empty.
            customInformationView.visibility =
                if (loadState.refresh is LoadState.NotLoading && adapter.itemCount == 0) View.VISIBLE else View.GONE
            loader.isVisible(isRefreshing)
            // The linear loader covers both the first load and later page appends; the main loader
            // only covers the refresh.
            linearLoader.isVisible(isAppending || isRefreshing)
        }
    }

    /**
     *  collects the paged news from the ViewModel
     */
    private fun initObservers() {
        // The coroutine runs in the fragment's lifecycleScope and is cancelled when that scope
        // ends.
        lifecycleScope.launch {
            viewModel.loadData().collect {
                adapter.submitData(it)
                if (adapter.itemCount == 0) {
                    customInformationView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     *  method of Interface class Click Item in recycler View
     */
    override fun onItemClick(item: NewsDataModel) {
        // The detail screen gets the item's id and date plus the ViewModel's url.
        transaction(
            R.id.container,
            NewsDetailFragment.newInstance(item.id, item.date, viewModel.url),
            false,
            true
        )
    }

    /**
     * sets up the list, the loaders, the listeners and the observers
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before the listener and the collector start, so the first page
        // has a list to render into.
        recyclerView.adapter = adapter
        loader.init(com.veldevo.online.core_ui.R.id.base_lottie_loader)
        linearLoader.init()
        initListeners()
        initObservers()
    }
}
