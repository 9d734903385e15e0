/*
 * Shows the choices of a setting as a bottom sheet list and reports the one tapped. newInstance
 * stores the list in the arguments, and onViewCreated builds the adapter from it. A tap calls the
 * listener set by setListener and then closes the sheet.
 */
package com.veldevo.online.modules.settings.adapter

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veldevo.online.R
import com.veldevo.online.core_ui.bottmSheetDialog.view.BaseBottomSheetDialogFragment
import com.veldevo.online.modules.settings.model.DialogsBottomItem

class ShakeBottomSheetFragment : BaseBottomSheetDialogFragment(
    R.layout.more_qr_icons,
    R.style.AppBottomSheetDialogTheme,
    false,
    true
), ShakeBottomSheetAdapter.OnCheckedChangeListener {

    private lateinit var recyclerView: RecyclerView

    /**
     * Kept only in this field, not in the arguments; while it is null, a tap just dismisses the
     * sheet.
     */
    private var onBottomSheetListener: OnBottomSheetListener? = null

    private fun initViews() {
        recyclerView = findViewById(R.id.supportedQrRecyclerView)
    }

    private fun listener() {
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Expects the list stored by newInstance; a fragment created without those arguments fails
        // on this cast.
        val data = arguments?.getSerializable(DATA) as ArrayList<DialogsBottomItem>
        val adapter = ShakeBottomSheetAdapter(data, this)
        recyclerView.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        listener()
    }

    fun setListener(onUniversalBottomSheetListener: OnBottomSheetListener) {
        this.onBottomSheetListener = onUniversalBottomSheetListener
    }

    override fun stateChanged(item: DialogsBottomItem) {
        // The listener is told before dismiss, so it gets the choice while the sheet is still
        // attached.
        onBottomSheetListener?.onItemBottomSheetSelected(item)
        dismiss()
    }

    interface OnBottomSheetListener {
        fun onItemBottomSheetSelected(item: DialogsBottomItem)
    }

    companion object {

        fun newInstance(items: ArrayList<DialogsBottomItem>): ShakeBottomSheetFragment {
            val fragment = ShakeBottomSheetFragment()
            val bundle = Bundle().apply { putSerializable(DATA, items) }
            fragment.arguments = bundle
            return fragment
        }
    }
}
