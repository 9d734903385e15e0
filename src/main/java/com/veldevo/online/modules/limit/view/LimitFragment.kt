/*
 * Shows an account's limits in a list, reading the account ID and type from the host activity's
 * intent extras. onViewCreated sets up the toolbar, loader and RecyclerView first, then requests
 * limits and attaches observers, and last sends analytics. Each limits emission replaces the
 * adapter, and the loading state switches between the loader and the list.
 */
package com.veldevo.online.modules.limit.view

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.R
import com.veldevo.online.modules.limit.adapter.LimitRecyclerAdapter
import com.veldevo.online.modules.limit.vm.LimitViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LimitFragment: Hilt_LimitFragment<LimitViewModel>(R.layout.fragment_limit, LimitViewModel::class.java) {

    companion object {
        private const val ACCOUNT_ID = "ACCOUNT_ID"
    }

    /**
     * Null when the extra is missing, in which case no limits request is made.
     */
    private val accountId by lazy { activity?.intent?.getStringExtra(ACCOUNT_ID) }
    private val accountTypeCode by lazy { activity?.intent?.getStringExtra("account_type")}
    private lateinit var adapter: LimitRecyclerAdapter
    private lateinit var recyclerView: RecyclerView

    private fun initView() {

        toolbarUtil.run {
            init()
            setDisplayHomeEnable(true)
            setTitle(getString(R.string.account_title_limits))
        }

        loader.init()

        recyclerView = requireView().findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
    }

    private fun initializeObservers() {
        accountId?.let { viewModel.limits(it) }
        viewModel.observeLimitsCommunication(viewLifecycleOwner) {
            adapter = LimitRecyclerAdapter(it)
            recyclerView.adapter = adapter
        }

        viewModel.loadingState.observe(viewLifecycleOwner) {
            loader.isVisible(it)
            recyclerView.isVisible = !it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Must run after initView, because the observers write to the lateinit recyclerView.
        initializeObservers()

        // Falls back to the class name when the intent has no account_type extra.
        viewModel.sendAnalyticsData(accountTypeCode ?: LimitFragment::class.java.name)
    }
}
