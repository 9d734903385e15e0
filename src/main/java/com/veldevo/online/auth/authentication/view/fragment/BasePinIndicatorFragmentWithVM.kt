/*
 * Generic base for pin-indicator fragments that need a view model of a known class. It resolves
 * that view model, passes it to initViewModel before the parent's view setup, then shows its
 * errors in a dialog and its loading state on the loader.
 */
package com.veldevo.online.auth.authentication.view.fragment

import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider

import com.veldevo.online.auth.authentication.vm.AbstractPinViewModel
import com.veldevo.online.core_ui.dialog.showErrorDialog
import com.veldevo.online.core_ui.extention.showLoader

abstract class BasePinIndicatorFragmentWithVM<VM : AbstractPinViewModel>(
    @LayoutRes layoutRes: Int,
    private val clazz: Class<VM>
) : BasePinIndicatorFragment(layoutRes) {

    /**
     * Resolved on first access through ViewModelProvider scoped to this fragment, so the same
     * instance is returned across configuration changes.
     */
    val viewModel: VM by lazy {
        ViewModelProvider(this).get(clazz)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViewModel(viewModel)
        super.onViewCreated(view, savedInstanceState)
        // Both observers use viewLifecycleOwner, so they stop with the view; e!! throws if a null
        // error is posted, and the dialog's lambda triggers resendRequests.
        viewModel.singleErrorResult.observe(viewLifecycleOwner) { e ->
            errorDialog.showErrorDialog(e!!, navigation) {
                viewModel.resendRequests()
            }
        }
        viewModel.loadingState.observe(viewLifecycleOwner) {
            it showLoader loader
        }
    }
}
