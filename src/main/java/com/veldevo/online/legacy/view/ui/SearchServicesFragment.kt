package com.veldevo.online.legacy.view.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.R
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.legacy.service.callback.IServiceSearchController
import com.veldevo.online.legacy.view.adapter.ServicesListAdapter
import com.veldevo.online.legacy.view.ui.activities.MainServicesActivity
import com.veldevo.online.modules.main_service.vm.ServiceViewModel

/**
 * Search over all services of the catalogue (the local copy of the menu, read by the activity's
 * ServiceViewModel): the list follows the typed text, a tap opens the service like a tap in the
 * groups, the back arrow closes the search.
 */
class SearchServicesFragment : Fragment(), View.OnClickListener, TextWatcher {

    private val viewModel: ServiceViewModel by activityViewModels()
    private lateinit var recyclerView: RecyclerView
    private lateinit var editText: EditText
    private lateinit var searchController: IServiceSearchController
    private var mainServicesActivity: MainServicesActivity? = null

    private val isAutoPayment: Boolean by lazy { arguments?.getBoolean(HAS_AUTOPAYMENT) ?: false }

    companion object {
        private const val HAS_AUTOPAYMENT = "has_autopayment"

        fun newInstance(isAutoPayment: Boolean): SearchServicesFragment =
            SearchServicesFragment().apply {
                arguments = Bundle().apply { putBoolean(HAS_AUTOPAYMENT, isAutoPayment) }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mainServicesActivity = context as MainServicesActivity
        searchController = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_search_services, container, false)
        recyclerView = rootView.findViewById(R.id.recyclerView)
        editText = rootView.findViewById(R.id.editText)
        editText.addTextChangedListener(this)
        rootView.findViewById<ImageView>(R.id.imageViewBack).tag = 1
        rootView.findViewById<ImageView>(R.id.imageViewBack).setOnClickListener(this)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observeAllService(viewLifecycleOwner) { services -> showServices(services) }
        viewModel.readAllService(isAutoPayment)
    }

    private fun showServices(services: ArrayList<ServiceMenuData>) {
        recyclerView.adapter = ServicesListAdapter(ArrayList(services), this)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        viewModel.findService(text?.toString())
    }

    override fun afterTextChanged(editable: Editable?) {}

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onClick(v: View) {
        when (v.tag as Int) {
            1 -> {
                (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(editText.windowToken, 0)
                searchController.onVisible(false)
            }
            2 -> mainServicesActivity?.openServices(v.getTag(R.id.data) as ServiceMenuData)
        }
    }

    override fun onStart() {
        super.onStart()
        editText.requestFocus()
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
