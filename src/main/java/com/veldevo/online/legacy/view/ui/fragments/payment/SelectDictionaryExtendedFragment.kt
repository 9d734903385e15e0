/*
 * Shows a searchable bottom sheet of dictionary entries, on the same layout and with the same flow
 * as the bank sheet. newInstance puts the link, input name and search placeholder into the
 * arguments and keeps the click listener, the cancel callback and an optional entry list in
 * fields. onCreateView sets the placeholder as the search hint. onViewCreated shows the given
 * entries or fetches them from the link, and the fetched list is cached in items. Every search
 * builds a new adapter from a filtered copy of that cache.
 */
package com.veldevo.online.legacy.view.ui.fragments.payment

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veldevo.online.R
import com.veldevo.online.common.callback.IBottomSheetDialogListener
import com.veldevo.online.core_ui.loader.LottieLoader
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.DictionaryExtendedData
import com.veldevo.online.legacy.service.repository.remote.repositories.PaymentRepository
import com.veldevo.online.legacy.mvvm.module.payment.widget.view.ViewActionRunnable
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.view.adapter.SelectDictionaryExtendedAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The entries of a server dictionary to choose from (name and sub-name): the given list, or the
 * list loaded from the link of the payment field. A tap on a row goes to the caller's click
 * listener, which reads the DictionaryExtendedData from the row's R.id.data tag. The search field
 * (with the field's search placeholder as hint) filters by name and sub-name.
 */
class SelectDictionaryExtendedFragment : BottomSheetDialogFragment(), TextWatcher {

    private var listener: View.OnClickListener? = null
    /**
     * Notified through onDialogHide when the sheet is cancelled.
     */
    private var callback: IBottomSheetDialogListener? = null
    /**
     * The full set of entries, given or fetched. Filtering always starts here, and while it is
     * null typing does nothing.
     */
    private var items: ArrayList<DictionaryExtendedData>? = null
    private var recyclerView: RecyclerView? = null
    private var loader: LottieLoader? = null

    private val link: String? by lazy { arguments?.getString(LINK) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_select_bank, container, false)
        loader = LottieLoader(view).apply { init() }
        view.findViewById<EditText>(R.id.editText).apply {
            addTextChangedListener(this@SelectDictionaryExtendedFragment)
            // A null placeholder leaves the hint from the layout in place.
            arguments?.getString(SEARCH_PLACEHOLDER)?.let { hint = it }
        }
        recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = items
        // Given entries are shown without a request.
        if (list != null) showItems(list) else loadItems()
    }

    private fun loadItems() {
        // No link means no request and an empty list.
        val url = link ?: return
        loader?.show(true)
        lifecycleScope.launch {
            // The fetch runs on the IO dispatcher inside lifecycleScope, so it is cancelled
            // together with the fragment.
            val response = withContext(Dispatchers.IO) { PaymentRepository(requireContext()).requestSelectDictionaryServiceItem(url) }
            loader?.show(false)
            if (response.status == NetworkStatus.SUCCESS) {
                @Suppress("UNCHECKED_CAST")
                val list = response.data as ArrayList<DictionaryExtendedData>
                // Cached before display so later searches have a full list to filter.
                items = list
                showItems(list)
            } else {
                // Any status other than SUCCESS goes to ErrorHandler, and items stays null.
                ErrorHandler(requireActivity(), response).Handle()
            }
        }
    }

    private fun showItems(list: ArrayList<DictionaryExtendedData>) {
        // The listener is passed to the adapter as it is, possibly null, and a fresh adapter
        // replaces the old one on every call.
        recyclerView?.adapter = SelectDictionaryExtendedAdapter(requireContext(), list, listener)
    }

    override fun afterTextChanged(s: Editable?) {
        val list = items ?: return
        val text = s?.toString()?.trim().orEmpty()
        showItems(if (text.isEmpty()) list else ArrayList(list.filter {
            // A blank query restores all entries. Otherwise an entry matches on a case-insensitive
            // substring of its name or sub_name, with null counted as empty. For example, "tax"
            // keeps an entry whose sub_name is "Local tax office" even if its name lacks the word.
            it.name.orEmpty().contains(text, true) || it.sub_name.orEmpty().contains(text, true)
        }))
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val sheet = it.findViewById<View>(R.id.design_bottom_sheet) ?: return
            sheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            val rootView = requireView()
            // Posted so the runnable sees the root view after it has been measured.
            rootView.post(ViewActionRunnable(rootView, sheet, 3))
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Reached only on cancel, not on a dismiss made in code.
        callback?.onDialogHide()
    }

    companion object {
        private const val LINK = "link"
        private const val INPUT_NAME = "input_name"
        private const val SEARCH_PLACEHOLDER = "search_placeholder"

        /** Opens the sheet at the height of its content, over a transparent container. */
        @JvmStatic
        fun setupBottomSheet(rootView: View, sheet: View) {
            // Requires the root's parent inside a CoordinatorLayout, or the cast throws. A missing
            // behavior leaves the peek height as it is.
            val params = (rootView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior as BottomSheetBehavior<*>?
            behavior?.peekHeight = rootView.measuredHeight
            (sheet.parent as View).setBackgroundColor(Color.TRANSPARENT)
        }

        fun newInstance(
            link: String?,
            inputName: String?,
            listener: View.OnClickListener,
            callback: IBottomSheetDialogListener? = null,
            arrayList: ArrayList<DictionaryExtendedData>? = null,
            search_placeholder: String? = null,
        ) = SelectDictionaryExtendedFragment().apply {
            // search_placeholder joins the link and input name in the arguments, while arrayList
            // is kept as the items field.
            arguments = Bundle().apply {
                putString(LINK, link)
                putString(INPUT_NAME, inputName)
                putString(SEARCH_PLACEHOLDER, search_placeholder)
            }
            this.listener = listener
            this.callback = callback
            this.items = arrayList
        }
    }
}
