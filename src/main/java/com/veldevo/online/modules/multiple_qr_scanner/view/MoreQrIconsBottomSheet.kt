/*
 * Shows a list of QrIconModel items in a vertical RecyclerView inside a bottom sheet. newInstance
 * puts the list into the fragment arguments under DATA. When the view is created, the recycler
 * view is looked up first, and then the list is read back and handed to SupportedQrMoreAdapter.
 */
package com.veldevo.online.modules.multiple_qr_scanner.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.R
import com.veldevo.online.core_ui.bottmSheetDialog.view.BaseBottomSheetDialogFragment
import com.veldevo.online.modules.multiple_qr_scanner.adapter.SupportedQrMoreAdapter
import com.veldevo.online.core.qrRepository.model.QrIconModel

class MoreQrIconsBottomSheet :
    BaseBottomSheetDialogFragment(R.layout.more_qr_icons, com.veldevo.online.common.R.style.AppBottomSheetDialogTheme, false, true) {

    private lateinit var supportedQrRecyclerView: RecyclerView

    private fun initViews() {
        supportedQrRecyclerView = findViewById(R.id.supportedQrRecyclerView)
    }

    private fun listener() {
        supportedQrRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        val list =  arguments?.getSerializable(DATA) as ArrayList<QrIconModel>
        supportedQrRecyclerView.adapter = SupportedQrMoreAdapter(list)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        // Must follow initViews, because listener reads the lateinit recycler view field.
        listener()
    }

    companion object {

        /**
         * Arguments are kept when the system recreates the fragment, unlike constructor
         * parameters.
         */
        fun newInstance(items: ArrayList<QrIconModel>) = MoreQrIconsBottomSheet().apply {
            arguments = Bundle().apply {
                putSerializable(DATA, items)
            }
        }
    }
}
