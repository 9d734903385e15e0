/*
 * Acts as a ViewModelProvider.Factory that ignores the requested class and returns whatever the
 * lambda builds.
 */
package com.veldevo.online.core_ui.extention

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veldevo.online.core_ui.vm.BaseViewModel

class ViewModelFactory<VM : BaseViewModel>(
    private val viewModelCreator: () -> VM
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, so a type mismatch only fails where the caller uses the result.
        return viewModelCreator.invoke() as T
    }
}
