/*
 * Connects the activity's view model to the UI. Server errors open an error dialog whose confirm
 * action resends requests, and the loading state toggles the loader.
 */
package com.veldevo.online.core_ui.view

import android.os.Bundle
import androidx.annotation.LayoutRes
import com.veldevo.online.core_ui.dialog.showError
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel

/**
 * Base network activity
 */
abstract class BaseNetworkActivity<VM : BaseNetworkViewModel>(
    @LayoutRes contentLayoutId: Int,
    clazz: Class<VM>
) : BaseActivityWithVM<VM>(contentLayoutId, clazz) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observing with the activity as owner lasts for the activity's whole lifetime. No
        // negative action is passed here.
        viewModel.singleErrorResult.observe(this) { error ->
            errorDialog.showError(
                error,
                navigation,
                onPositive = { viewModel.resendRequests() }
            )
        }

        viewModel.loadingState.observe(this) { isLoading ->
            loader.isVisible(isLoading)
        }
    }
}
