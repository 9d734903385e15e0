/*
 * Shows a searchable list of service menu entries passed in through the fragment arguments, and
 * hands loading, filtering and click handling to ServiceListViewModel. onViewCreated binds the
 * views, wires the listeners, subscribes to the view model streams and then sets up the toolbar.
 * Subscribing also starts the load, by passing the argument list and category flag to
 * getServiceItems. The serviceItems observer either fills the adapter or swaps the list for an
 * information view. Category clicks ask the hosting ServicesListActivity to open a nested list of
 * that category's children, and intents from the view model are started as activities.
 */
package com.veldevo.online.modules.new_service.view

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.R
import com.veldevo.online.core.BaseFragment
import com.veldevo.online.core.BaseFragmentWithoutVM
import com.veldevo.online.core.analytics.FirebaseSendEvents
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.legacy.view.ui.activities.MainServicesActivity
import com.veldevo.online.legacy.view.ui.activities.ServicesListActivity
import com.veldevo.online.modules.new_service.adapters.ServiceListAdapter
import com.veldevo.online.modules.new_service.vm.ServiceListViewModel
import com.veldevo.online.ui_component.auth.customview.InformationCustomView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class ServiceListFragment :
    BaseFragment<ServiceListViewModel>(R.layout.fragment_service, ServiceListViewModel::class.java),
    ServiceListAdapter.ServiceListAdapterOnItemClick,
    SearchView.OnQueryTextListener {

    /**
     * Reading any of these delegates before initViews assigns it throws IllegalStateException.
     */
    private var recyclerView by Delegates.notNull<RecyclerView>()
    private var toolbar by Delegates.notNull<Toolbar>()
    private var searchView by Delegates.notNull<SearchView>()
    private var informationSearchCustomView by Delegates.notNull<InformationCustomView>()
    private val adapter by lazy { ServiceListAdapter(this) }
    /**
     * Resolved on first read, in initObservers. The "DATA" entry must hold the ArrayList that
     * newInstance stores, and the !! throws when the fragment has no arguments.
     */
    private val data by lazy {
        arguments?.getSerializable("DATA")!! as ArrayList<ServiceMenuData>
    }
    /**
     * Bundle.getBoolean returns false for a missing key, so this is null only when arguments are
     * null.
     */
    private val isCategory by lazy {
        arguments?.getBoolean(IS_CATEGORY)
    }

    @Inject
    lateinit var firebaseSendEvents: FirebaseSendEvents

    override fun initialsItemViews(view: View) {

    }

    private fun initListener() {
        recyclerView.adapter = adapter
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        searchView.setOnQueryTextListener(this)
    }

    private fun initObservers() {
        // Dialog events are handled only while the view is at least started. collectLatest drops
        // handling of an older event once a newer one arrives, and a detached fragment (null
        // context) skips the dialog.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.dialog.collectLatest {
                context?.let { context -> BaseFragmentWithoutVM.infoDialog(context, it) }
            }
        }
        viewModel.serviceItems.observe(viewLifecycleOwner) {
            Log.d("result", "initObservers: ${it.size}")
            // An empty result leaves the adapter's previous rows in place but hides them behind
            // the information view.
            if (it.isNotEmpty()) {
                adapter.setServiceList(it)
            } else {
                recyclerView.visibility = View.GONE
                informationSearchCustomView.visibility = View.VISIBLE
            }
        }
        // Each category click pushes a new fragment for that category. The host activity must be
        // ServicesListActivity, and this fragment's own flag is passed on as isCategoryItems.
        viewModel.categoryClicked.observe(viewLifecycleOwner) {
            (requireActivity() as ServicesListActivity).openServiceListFragment(
                isCategory = true,
                id = it.id,
                title = it.name,
                isCategoryItems = isCategory!!,
                serviceListData = it.child
            )
        }

        viewModel.intent.observe(viewLifecycleOwner) {
            startActivity(it)
        }
        // Runs after every observer is registered, so the first results reach them.
        viewModel.getServiceItems(data, isCategory!!)
    }

    private fun initToolbar() {
        toolbar.title = arguments?.getString("TITLE")
        searchView.isIconified = true
        toolbar.setNavigationIcon(R.drawable.ic_back_arrow)
        searchView.queryHint = getString(com.veldevo.online.cashback.R.string.main_action_send_and_pay_find_service)
    }

    private fun initViews() {
        // initViews must run first in onViewCreated, because the other init methods read these
        // fields.
        recyclerView = requireView().findViewById<View>(R.id.recyclerView) as RecyclerView
        searchView = requireView().findViewById<View>(R.id.search_service) as SearchView
        toolbar = requireView().findViewById<View>(R.id.toolbar) as Toolbar
        informationSearchCustomView = requireView().findViewById<View>(R.id.information_search_customView) as InformationCustomView
    }

    override fun infoDialog(text: String?) {
        BaseFragmentWithoutVM.infoDialog(
            requireContext(),
            InfoDialogModel(
                drawable = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_dialog_info
                ),
                message = text,
                buttonText = getString(R.string.base_action_close)
            )
        )
    }

    override fun onItemClick(item: ServiceMenuData) {
        // The service name goes to analytics before the view model handles the click. The
        // autopayment flag comes from the host activity's intent and defaults to false.
        firebaseSendEvents.setServiceName(item.name)
        viewModel.onItemClick(
            item,
            requireActivity(),
            requireActivity().intent.getBooleanExtra(MainServicesActivity.HAS_AUTOPAYMENT, false)
        )
        // The search view collapses only when no query is typed, so an active filter stays on
        // screen.
        if (searchView.query.isEmpty()) {
            searchView.isIconified = true
            searchView.clearFocus()
        }
    }

    /**
     * Submitting is consumed with no extra work, because filtering already happens on every text
     * change.
     */
    override fun onQueryTextSubmit(query: String?) = true
    override fun onQueryTextChange(newText: String?): Boolean {
        // Each change first restores the list. If the filtered result is empty, the serviceItems
        // observer hides it again.
        recyclerView.visibility = View.VISIBLE
        informationSearchCustomView.visibility = View.GONE
        viewModel.filterOverViewModelList(newText)
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
        initObservers()
        initToolbar()
    }

    companion object {
        private const val IS_CATEGORY = "isCategory"

        fun newInstance(
            id: String,
            title: String,
            isCategory: Boolean,
            serviceMenuData: ArrayList<ServiceMenuData>
        ): ServiceListFragment {
            // The keys written here are the ones the lazy properties and initToolbar read back.
            val fragment = ServiceListFragment()
            val bundle = Bundle()
            bundle.putString("ID", id)
            bundle.putString("TITLE", title)
            bundle.putBoolean(IS_CATEGORY, isCategory)
            bundle.putSerializable("DATA", serviceMenuData)
            fragment.arguments = bundle
            return fragment

        }
    }
}
