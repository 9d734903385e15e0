/*
 * Hooks a network view model's error and loading outputs up to the fragment's view, so that each
 * error goes to the error dialog and each loading value drives the loader.
 */
package com.veldevo.online.core_ui.view.extended

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel

open class BaseExtendedNetworkFragment<VM : BaseNetworkViewModel>(@LayoutRes layoutRes: Int, vmClass: Class<VM>) : BaseExtendedVMFragment<VM>(layoutRes, vmClass) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observation ends with the view, not the fragment.
        // The dialog receives callbacks to clear cached requests, go back (this does nothing if
        // activity is null), or resend the requests.
        viewModel.singleErrorResult.observe(viewLifecycleOwner, { error ->
            errorDialog.handle(error, navigation, { viewModel.cleanCachedRequests() }, { activity?.onBackPressed() }, { viewModel.resendRequests() })
        })
        viewModel.loadingState.observe(viewLifecycleOwner, {
            setLoaderVisibility(it)
        })
    }
}
