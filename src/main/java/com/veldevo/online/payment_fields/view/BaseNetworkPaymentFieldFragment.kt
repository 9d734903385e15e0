/*
 * Shows the network view model's errors in the error dialog and its loading state in the loader
 * once the view exists; the view model comes lazily from the parent class.
 */
package com.veldevo.online.payment_fields.view

import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes

import com.veldevo.online.core_ui.dialog.show
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.payment_fields.model.ItemUi

abstract class BaseNetworkPaymentFieldFragment<VM : BaseNetworkViewModel, T : ItemUi>(
    @LayoutRes layoutRes: Int,
    clazz: Class<VM>
) : BaseVMPaymentFieldFragment<VM, T>(layoutRes, clazz) {

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // The observers follow viewLifecycleOwner, so they are dropped with the view and added
        // again each time it is recreated. In the dialog, the negative action clears cached
        // requests and the positive action resends them.
        viewModel.singleErrorResult.observe(viewLifecycleOwner) { result ->
            errorDialog.show(
                error = result,
                navigation = navigation,
                onNegative = { viewModel.cleanCachedRequests() },
                onPositive = { viewModel.resendRequests() }
            )
        }
        viewModel.loadingState.observe(viewLifecycleOwner) { state ->
            loader.isVisible(state)
        }
    }
}
