/*
 * Connects the fragment's view model to the UI for each created view. Errors open a dialog that
 * either drops or resends cached requests, and the loading state toggles the loader.
 */
package com.veldevo.online.core_ui.view

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.veldevo.online.core_ui.dialog.showError
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel

/**
 * Base network fragment
 */
abstract class BaseNetworkFragment<VM : BaseNetworkViewModel>(
    @LayoutRes contentLayoutId: Int,
    clazz: Class<VM>
) : BaseVMFragment<VM>(contentLayoutId, clazz) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes the observers when the view is destroyed. A
        // recreated view therefore never gets duplicate observers.
        viewModel.singleErrorResult.observe(viewLifecycleOwner) { error ->
            errorDialog.showError(
                error,
                navigation,
                onNegative = { viewModel.cleanCachedRequests() },
                onPositive = { viewModel.resendRequests() }
            )
        }

        // The loader is built lazily from the current view.
        viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            loader.isVisible(isLoading)
        }
    }
}
