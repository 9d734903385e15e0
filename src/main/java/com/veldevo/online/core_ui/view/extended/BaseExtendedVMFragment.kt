/*
 * Adds a view model, looked up by its class, on top of the extended fragment base.
 */
package com.veldevo.online.core_ui.view.extended

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import com.veldevo.online.core_ui.vm.BaseViewModel

open class BaseExtendedVMFragment<VM : BaseViewModel>(
    @LayoutRes layoutRes: Int,
    vmClass: Class<VM>,
) : BaseExtendedFragment(layoutRes) {
    
    /**
     * Created on first access through this fragment's ViewModelProvider. Later accesses reuse the
     * same instance, and it survives configuration changes.
     */
    open val viewModel: VM by lazy {
        ViewModelProvider(this).get(vmClass)
    }
}
