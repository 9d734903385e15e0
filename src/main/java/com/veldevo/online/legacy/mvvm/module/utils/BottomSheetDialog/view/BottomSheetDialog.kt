/*
 * Shows a list of BottomSheetItemData rows in a bottom sheet. newInstance stores the list and an
 * optional click listener. onCreateView sets up a vertical RecyclerView, and onViewCreated
 * attaches BottomSheetDialogAdapter, passing the fragment itself as the listener. A tap goes to
 * the stored listener and then dismisses the sheet. isShow turns true in show and false in
 * onDismiss.
 */
package com.veldevo.online.legacy.mvvm.module.utils.BottomSheetDialog.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.R
import com.veldevo.online.legacy.mvvm.module.utils.BottomSheetDialog.adapter.BottomSheetDialogAdapter
import com.veldevo.online.legacy.mvvm.module.utils.BottomSheetDialog.model.BottomSheetItemData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetDialog : BottomSheetDialogFragment(), View.OnClickListener {

    lateinit var arrayList: ArrayList<BottomSheetItemData>
    private var onClickListener: View.OnClickListener? = null
    private lateinit var recyclerView: RecyclerView
    var isShow = false

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds the material dialog with the style returned by getTheme.
        return com.google.android.material.bottomsheet.BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_dictionary_list, container, false)
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        this.isShow = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only newInstance sets arrayList, so a fragment rebuilt by the system through the empty
        // constructor shows an empty list instead of throwing.
        if (this::arrayList.isInitialized && isAdded) {
            val context = requireContext()
            val adapter = BottomSheetDialogAdapter(context, arrayList, this)
            recyclerView.adapter = adapter
        }
    }

    companion object {
        fun newInstance(
            arrayList: ArrayList<BottomSheetItemData>,
            listener: View.OnClickListener? = null
        ): BottomSheetDialog {
            val fragment = BottomSheetDialog()
            fragment.arrayList = arrayList
            fragment.onClickListener = listener
            return fragment
        }
    }

    /**
     * The caller's listener runs before the dismiss, so it still sees the sheet open; with no
     * listener, a tap only closes it.
     */
    override fun onClick(view: View?) {
        onClickListener?.onClick(view)
        dismiss()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // isShow is set after super.show, so it records that showing was requested.
        this.isShow = true
    }
}
