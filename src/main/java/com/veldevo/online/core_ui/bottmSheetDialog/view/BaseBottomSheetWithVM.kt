/*
 * Adds a view model of the class passed in, scoped to this fragment. It feeds the view model's
 * error and loading LiveData into the inherited error dialog and loader. Subclasses that override
 * onViewCreated must call super to keep this wiring.
 */
package com.veldevo.online.core_ui.bottmSheetDialog.view

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import com.veldevo.online.core_ui.dialog.errorDefaults
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel

@Suppress("JavaClassOnCompanion")
abstract class BaseBottomSheetWithVM<VM : BaseNetworkViewModel>(
    clazz: Class<VM>,
    @LayoutRes layout: Int,
    mtheme: Int,
    fullScreen: Boolean,
    isDraggable: Boolean

) : BaseBottomSheetDialogFragment(layout, mtheme, fullScreen, isDraggable) {

    /**
     * This is created on first use, and ViewModelProvider(this) returns the same instance while
     * the fragment's store lives.
     */
    val viewModel: VM by lazy { ViewModelProvider(this).get(clazz) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.singleErrorResult.observe(viewLifecycleOwner) {
            // A null emission throws here, and the retry callback resends the view model's
            // requests.
            errorDialog.errorDefaults(it!!, navigation) { viewModel.resendRequests() }
        }
        viewModel.loadingState.observe(viewLifecycleOwner) { loader.isVisible(it!!) }
    }

    protected companion object {
        val DATA = "DATA"
    }
}
