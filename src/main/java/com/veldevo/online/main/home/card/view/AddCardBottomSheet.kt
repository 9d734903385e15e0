/*
 * Bottom sheet whose content comes from a view model shared with the host activity. Once the view
 * exists, it subscribes to errors and to the sheet model, then asks the view model to load.
 */
package com.veldevo.online.main.home.card.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel
import com.veldevo.online.core_ui.bottmSheetDialog.view.UniversalBottomSheetDialog
import com.veldevo.online.core_ui.dialog.showError
import com.veldevo.online.main.home.card.vm.AddButtonViewModel

class AddCardBottomSheet() : UniversalBottomSheetDialog() {

    private val viewModel by activityViewModels<AddButtonViewModel>()

    /**
     * Stores the model first, because the inherited setup steps that follow run after it is set.
     */
    private fun onBottomSheetModelReceived(model: UniversalBottomSheetModel) {
        universalBottomSheetModel = model
        isFullScreen()
        init()
        listener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.singleErrorResult.observe(viewLifecycleOwner) {
            // The non-null assertion throws if a null error is emitted.
            errorDialog.showError(it!!, navigation)
        }
        viewModel.observeAddButtonData(viewLifecycleOwner) {
            onBottomSheetModelReceived(it)
        }
        viewModel.loadAddButtonData()
    }
}
