/*
 * Shows the deposit types in a list and opens a web view screen for the tapped type. onAttach
 * builds the view model and starts the request, and onViewCreated observes its result and loading
 * LiveData. A successful result builds a new adapter from the model's item list and icon host,
 * with this fragment as the click listener. Errors go to ErrorHandler. A tap reads the item
 * position from the clicked view's tag.
 */
package com.veldevo.online.legacy.mvvm.module.contribution.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.R
import com.veldevo.online.core_ui.loader.LottieLoader
import com.veldevo.online.legacy.mvvm.module.contribution.vm.DepositActivityShareForFragmentsViewModel
import com.veldevo.online.legacy.mvvm.module.contribution.vm.DepositTypesViewModel
import com.veldevo.online.legacy.mvvm.module.contribution.vm.vmpf.DepositViewModelFactory
import com.veldevo.online.legacy.service.model.DepositTypesModel
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.view.adapter.DepositTypesAdapter

class DepositTypesFragment : Fragment(), View.OnClickListener {
    private lateinit var viewModel: DepositTypesViewModel
    private val depositActivityShareForFragmentsViewModel: DepositActivityShareForFragmentsViewModel by activityViewModels()
    private lateinit var recyclerView: RecyclerView
    private var adapter: DepositTypesAdapter? = null
    private var loader: LottieLoader? = null
    private var depositTypesModel: DepositTypesModel? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val vmFactory = DepositViewModelFactory(requireActivity().application)
        // The view model is scoped to this fragment, so it is kept while the fragment's view is
        // destroyed and recreated.
        val model = ViewModelProvider(this, vmFactory).get(DepositTypesViewModel::class.java)
        viewModel = model

        depositActivityShareForFragmentsViewModel.setSwipeRefreshLiveData(false)
        // The request starts before any view exists, and LiveData keeps the latest value, so it is
        // delivered once observers attach in onViewCreated.
        model.getDepositTypesData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.fragment_deposit_types, container, false).apply {
        loader = LottieLoader(this)
        loader?.init()

        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

    }

    override fun onResume() {
        super.onResume()

        // The title is set on every resume, so it is restored when back navigation returns from
        // the web view fragment.
        depositActivityShareForFragmentsViewModel.setCollapsingToolbarLiveData("Вклады")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying observers to viewLifecycleOwner removes them with the view, so they do not pile up
        // when the view is recreated from the back stack.
        viewModel.depositTypesLiveData.observe(viewLifecycleOwner) {
            handleDepositTypes(it)
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            handleLoading(it)
        }
    }

    private fun handleLoading(isLoadInProgress: Boolean?) {
        // A null value counts as not loading and hides the loader.
        loader?.apply { if (isLoadInProgress == true) show() else hide() }
    }

    private fun handleDepositTypes(data: ResponseData<Any>) {
        when (data.status) {
            NetworkStatus.SUCCESS -> {
                // The model is kept so onClick can map a tapped position back to its item.
                depositTypesModel = data.data as DepositTypesModel
                // Every success result replaces the previous adapter.
                adapter = DepositTypesAdapter(
                    depositTypesModel!!.dataModelList!!,
                    depositTypesModel!!.meta!!.account_icons_url_host,
                    this,
                    requireContext()
                )
                recyclerView.adapter = adapter
            }

            // Other statuses are ignored here, because the loader is driven only by isLoading.
            NetworkStatus.ERROR -> ErrorHandler(requireActivity(), data).Handle()
            else -> {}
        }
    }

    override fun onClick(v: View?) {
        if(v != null) {

            depositTypesModel?.apply {
                dataModelList!!.apply {
                    // the item position is stored in the clicked view's tag
                    get(v.tag as Int).apply {
                        // For example, tag 2 opens the third item. replace removes this list from
                        // the container, and the back stack entry brings it back on back press.
                        val dialog = DepositWebviewFragment.newInstance(id!!, serviceID!!, name!!)
                        parentFragmentManager.beginTransaction()
                            .replace(R.id.frameLayout, dialog, "DepositWebviewFragment")
                            .addToBackStack(dialog::class.java.simpleName)
                            .commit()
                    }
                }
            }
        }
    }


    companion object {
        @JvmStatic
        fun newInstance() = DepositTypesFragment()
    }
}
