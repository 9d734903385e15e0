/*
 * Lists the available credit types and opens the payment screen for the one the user taps. The
 * loading observer reads recyclerView, so onInitViews must have set recyclerView before any
 * loading value is emitted. Once the observers are attached, the fragment requests the types. Each
 * list delivered to populateCreditTypes gets a fresh adapter, and the fragment registers itself as
 * that adapter's listener. A tap reaches onItemSelected, which passes the item's serviceId and
 * name to PaymentActivity.
 */
package com.veldevo.online.credit.view

import android.content.Intent
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.deposite_and_credit.R
import com.veldevo.online.core_ui.adapter.ItemSelected
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.core_ui.navigation.startActivity
import com.veldevo.online.core_ui.view.BaseVMFragment
import com.veldevo.online.credit.adapter.CreditTypesAdapter
import com.veldevo.online.credit.model.CreditTypesDataModel
import com.veldevo.online.credit.vm.CreditOrderViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreditOrderFragment : BaseVMFragment<CreditOrderViewModel>(R.layout.fragment_credit_order,
    CreditOrderViewModel::class.java), ItemSelected<CreditTypesDataModel> {

    private lateinit var adapter: CreditTypesAdapter
    private lateinit var recyclerView: RecyclerView

    companion object {
        private const val SERVICE_ID = "id"
        private const val SERVICE_TITLE = "title"
        private const val ONLINE_CREDIT = "online_credit"
        private const val CREDIT = "credit"
    }

    override fun onInitObservers() {
        viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            recyclerView.isGone = isLoading
        }

        viewModel.observeCreditTypes(viewLifecycleOwner, ::populateCreditTypes)
        // The request is made after the observer is attached, so the result reaches
        // populateCreditTypes.
        viewModel.creditTypes()
    }

    private fun populateCreditTypes(creditTypes: ArrayList<CreditTypesDataModel>) {
        // A new adapter is built for each delivered list, so the listener has to be attached again
        // each time.
        adapter = CreditTypesAdapter(creditTypes)
        recyclerView.adapter = adapter
        adapter.listener(this@CreditOrderFragment)
    }

    override fun onInitViews() {
        toolbarUtil.init()
        toolbarUtil.setTitle(getString(R.string.main_action_open_credit))
        toolbarUtil.setDisplayHomeEnable(true)
        loader.init()
        recyclerView = requireView().findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onItemSelected(item: CreditTypesDataModel, position: Int) {
        val serviceId: Intent
                = Intent().apply {
            putExtra(SERVICE_ID, item.serviceId)
            putExtra(SERVICE_TITLE, item.name)
        }
        navigation.startActivity(Windows.PaymentActivity, serviceId)
    }

}
