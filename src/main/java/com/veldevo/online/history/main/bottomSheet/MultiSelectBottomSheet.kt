/*
 * Hosts a multi-select filter list on the universal bottom sheet, receiving its model through the
 * fragment arguments set by newInstance. Selection flags live on the model's items, so Reset
 * clears every item's flag before closing, while Apply only closes and leaves the choices as they
 * are.
 */
package com.veldevo.online.history.main.bottomSheet

import android.os.Bundle
import android.view.View
import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel
import com.veldevo.online.core_ui.bottmSheetDialog.view.UniversalBottomSheetDialog
import com.veldevo.online.history.R

class MultiSelectBottomSheet : UniversalBottomSheetDialog() {

    init {
        layout = R.layout.multi_select_bottom_sheet_in_filter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViewById<View>(R.id.resetButton).setOnClickListener {
            // Safe-call chain makes Reset a plain dismiss when no model or item list is present.
            universalBottomSheetModel?.items?.forEach { it.isSelected = false }
            dismiss()
        }
        findViewById<View>(R.id.applyButton).setOnClickListener {
            dismiss()
        }
    }

    companion object {
        fun newInstance(universalBottomSheetModel: UniversalBottomSheetModel): MultiSelectBottomSheet {
            val sheet = MultiSelectBottomSheet()
            val bundle = Bundle()
            // An arguments bundle survives fragment recreation, unlike constructor parameters, so
            // the model must be Serializable.
            bundle.putSerializable("bottom_sheet_model", universalBottomSheetModel)
            sheet.arguments = bundle
            return sheet
        }
    }
}
