/*
 * Shows countries in a bottom sheet, with the list, the row click handler and a cancel callback
 * all passed in through newInstance as plain fields. onCreate dismisses a sheet that has no click
 * handler, and onCreateView then returns no view. Row clicks go straight to the caller's listener
 * through SelectCountryAdapter, and cancelling the sheet calls dialogListener.onDialogHide.
 */
package com.veldevo.online.legacy.view.ui.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veldevo.online.R
import com.veldevo.online.common.callback.IBottomSheetDialogListener
import com.veldevo.online.common_api.auth.model.CountryModel
import com.veldevo.online.legacy.view.adapter.SelectCountryAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SelectCountryFragment : BottomSheetDialogFragment(){

    /**
     * Used with !! in onCancel, so a sheet cancelled without this callback throws.
     */
    var dialogListener: IBottomSheetDialogListener?      = null
    companion object {
        fun newInstance(listener: View.OnClickListener, dialogListener: IBottomSheetDialogListener, arrayList: List<CountryModel>): SelectCountryFragment {
            val fragment = SelectCountryFragment()
            fragment.listener = listener
            fragment.dialogListener = dialogListener
            fragment.arrayList = arrayList
            return fragment
        }
    }

    /**
     * Must be set before onCreateView, which hands it to the adapter as the row click handler. The
     * caller's listeners can't be kept in a Bundle, so a sheet that the system recreates without
     * them closes instead of showing.
     */
    lateinit var listener: View.OnClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::listener.isInitialized) {
            // Turning showsDialog off keeps the fragment from creating and showing its dialog, and
            // dismissAllowingStateLoss removes it even after state has been saved.
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }
    lateinit var recyclerView: RecyclerView
    /**
     * Defaults to an empty list, so a sheet given no countries shows no rows.
     */
    var arrayList: List<CountryModel> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Repeats the onCreate check, because onCreateView can still run for a fragment that is
        // being dismissed.
        if (!::listener.isInitialized) return null
        val rootView = inflater.inflate(R.layout.fragment_select_country, container, false)
        recyclerView = rootView.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        recyclerView.adapter = SelectCountryAdapter(requireContext(), arrayList, listener)
        return rootView
    }

    /**
     * Runs when the user cancels the sheet, for example with back or a tap outside it; a call to
     * dismiss() does not pass through here.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dialogListener!!.onDialogHide()
    }
}
