/*
 * Shows a searchable list of dictionary entries in a bottom sheet and passes the tapped entry back
 * through a shared view model. On view creation it observes the view model's loading flag, its
 * errors and the item list fetched from the link in the serialized params. Typing a query asks the
 * view model to search, and clearing the field redraws the full list. Each result set replaces the
 * RecyclerView adapter, which gets this fragment as its click listener, so a tap stores the item
 * and dismisses the sheet. The view model must exist before onViewCreated, either injected by
 * newInstance or created in onCreate.
 */
package com.veldevo.online.legacy.mvvm.module.payment.widget.view

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veldevo.online.R
import com.veldevo.online.core.menu.model.PaymentData
import com.veldevo.online.core_ui.loader.LottieLoader
import com.veldevo.online.legacy.mvvm.module.payment.widget.vm.SelectDictionaryViewModel
import com.veldevo.online.legacy.service.model.DictionaryExtendedData
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.view.adapter.SelectDictionaryExtendedAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SelectDictionaryExtendedFragment : BottomSheetDialogFragment(), TextWatcher, View.OnClickListener {
    private var loader: LottieLoader? = null
    private var recyclerView: RecyclerView? = null


    /**
     * Null when the fragment has no arguments. If arguments exist without this key, casting null
     * to the non-null type throws.
     */
    private val params by lazy {
        arguments?.run{
            getSerializable(PARAMS) as PaymentData.Params
        }
    }

    private lateinit var viewModel: SelectDictionaryViewModel

    companion object {
        private const val PARAMS = "params"

        /** Opens the sheet at the height of its content, over a transparent container. */
        @JvmStatic
        fun setupBottomSheet(rootView: View, sheet: View) {
            // Assumes the fragment view sits directly inside the sheet's CoordinatorLayout child.
            // The !! below throws when that child has no bottom sheet behavior.
            val params = (rootView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior as BottomSheetBehavior<*>?
            behavior!!.peekHeight = rootView.measuredHeight
            (sheet.parent as View).setBackgroundColor(Color.TRANSPARENT)
        }

        @JvmStatic
        fun updateLoading(fragment: SelectDictionaryExtendedFragment, view: View, isLoading: Boolean) {
            fragment.loader?.let { it.show(isLoading) }
            // INVISIBLE, not GONE, keeps the content's space in the layout while the loader shows.
            view.findViewById<View>(R.id.relativeLayout).visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
        }

        @JvmStatic
        fun reportError(fragment: SelectDictionaryExtendedFragment, error: ResponseData<Any>) {
            ErrorHandler(fragment.requireActivity(), error).Handle()
        }

        @JvmStatic
        fun loadItems(fragment: SelectDictionaryExtendedFragment, list: ArrayList<DictionaryExtendedData>) {
            fragment.initiallizeData(fragment.viewModel.items)
        }

        @JvmStatic
        fun showFilteredItems(fragment: SelectDictionaryExtendedFragment, list: ArrayList<DictionaryExtendedData>) {
            fragment.initiallizeData(list)
        }

        fun newInstance(owner: ViewModelStoreOwner, params : PaymentData.Params) =
            SelectDictionaryExtendedFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(PARAMS, params)
                }
                // The view model comes from the caller's store, not this fragment's, so the caller
                // shares selection and error state; if the system recreates the fragment, only params
                // survive in arguments and the view model falls back to this fragment's own store.
                viewModel = ViewModelProvider(owner).get(SelectDictionaryViewModel::class.java)
            }


    }

    /**
     * Builds a fresh adapter for every list, so search results and the full list simply swap. Does
     * nothing until onCreateView has set recyclerView.
     */
    private fun initiallizeData(list: ArrayList<DictionaryExtendedData>) {
        recyclerView?.let {
            it.adapter =
                SelectDictionaryExtendedAdapter(
                    requireContext(),
                    list,
                    this
                )
        }

    }

    override fun afterTextChanged(s: Editable?) {
        // A null or empty query falls back to the items the view model already holds, with no new
        // search call.
        if (s != null && s.toString().isNotEmpty()) {

            viewModel.searchItem(s.toString()).observe(
                viewLifecycleOwner,
                SelectDictionaryExtendedObserver(this, 2)
            )

        } else initiallizeData(viewModel.items)

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    fun getSelectedValue(): LiveData<DictionaryExtendedData> = viewModel.selectedItem

    override fun onClick(v: View) {
        // Relies on each row being tagged with its item under R.id.data. An untagged view makes
        // this cast throw.
        viewModel.selectedData.value = v.getTag(R.id.data) as DictionaryExtendedData

        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only when newInstance did not inject a view model, for example after the system
        // recreates the fragment.
        if (!::viewModel.isInitialized) {
            viewModel = ViewModelProvider(this).get(SelectDictionaryViewModel::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_select_bank, container, false)
        // Set up here, before onViewCreated starts observing isLoading, so updateLoading finds the
        // loader.
        loader = LottieLoader(view)
        loader!!.init()
        view.findViewById<EditText>(R.id.editText).addTextChangedListener(this)
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        return view
    }


    override fun onStart() {
        super.onStart()
        dialog?.let {
            val sheet = it.findViewById<View>(R.id.design_bottom_sheet)
            // Full height lets the sheet grow to fill the screen when expanded. The visible peek
            // is set later from the measured content.
            sheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            val rootView = view!!
            // Once laid out, expand the peek height to the content and make the sheet's container transparent
            rootView.post(ViewActionRunnable(rootView, sheet, 0))
        }
    }


    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        params?.let {
            // return@let skips the hint when the params carry no search placeholder, leaving the
            // layout's own hint.
            view.findViewById<EditText>(R.id.editText).setHint(it.value?.search_placeholder ?: return@let)

        }

        viewModel.isLoading.observe(viewLifecycleOwner, Observer<Boolean> { isLoading -> updateLoading(this, view, isLoading) })
        viewModel.errors.observe(viewLifecycleOwner, SelectDictionaryExtendedObserver(this, 0))

        // Throws if params, its value or its link is null. Each observer gets its own code: 0 for
        // errors, 1 for this load and 2 for search results, matching the source it listens to.
        viewModel.getItems(params?.value!!.link!!).observe(
            viewLifecycleOwner,
            SelectDictionaryExtendedObserver(this, 1)
        )
    }

}
