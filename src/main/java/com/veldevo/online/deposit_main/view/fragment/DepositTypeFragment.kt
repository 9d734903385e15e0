/*
 * Lists the deposit kinds supplied by DepositTypeViewModel and opens the chosen one in
 * DepositWebViewFragment. onViewCreated first sets up the toolbar, the loader and the recycler
 * view, and only then subscribes to the view model and requests the types. That order matters
 * because the data callback writes to recyclerView, a lateinit field that must already be
 * assigned. Each data emission builds a fresh DepositTypeAdapter with this fragment as its
 * selection listener.
 */
package com.veldevo.online.deposit_main.view.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.deposite_and_credit.R
import com.veldevo.online.core_ui.adapter.ItemSelected
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.view.BaseVMFragment
import com.veldevo.online.deposit_main.adapter.DepositTypeAdapter
import com.veldevo.online.deposit_main.model.DepositDataModel
import com.veldevo.online.deposit_main.vm.DepositTypeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DepositTypeFragment :
    BaseVMFragment<DepositTypeViewModel>(
        R.layout.fragment_deposit_type,
        DepositTypeViewModel::class.java
    ) , ItemSelected<DepositDataModel> {
    private lateinit var adapter: DepositTypeAdapter
    private lateinit var recyclerView: RecyclerView

    /**
     * The item's id, serviceID and name go through newInstance, which stores them as fragment
     * arguments, so they are still there when the fragment is recreated.
     */
    override fun onItemSelected(item: DepositDataModel, position: Int) {
        val depositID = item.id
        val depositServiceID = item.serviceID
        val title = item.name
        transaction(
            R.id.fragment_container_view_parent,
            DepositWebViewFragment.newInstance(depositID, depositServiceID, title),
            false,
            true
        )
    }

    private fun initObservers() {
        viewModel.apply {
            loadingState.observe(viewLifecycleOwner) { loader.isVisible(it) }
            // The adapter is replaced on each emission rather than updated, so the list on screen
            // always reflects the latest emission.
            observeData(viewLifecycleOwner) { list ->
                adapter = DepositTypeAdapter(list)
                adapter.listener(this@DepositTypeFragment)
                recyclerView.adapter = adapter
            }
            // The request is sent after both observers are attached, so the loader and list
            // handlers already exist when results arrive.
            depositTypes()
        }
    }

    private fun initView() {
        toolbarUtil.init()
        toolbarUtil.setTitle(getString(R.string.main_title_deposits))
        toolbarUtil.setDisplayHomeEnable(true)
        loader.init()
        recyclerView = requireView().findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObservers()
    }
}
