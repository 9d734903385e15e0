/*
 * Extends BaseActivity with a typed view model of the given class, fetched from ViewModelProvider
 * on first access to viewModel.
 */
package com.veldevo.online.core_ui.view

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import com.veldevo.online.core_ui.vm.BaseViewModel

abstract class BaseActivityWithVM<VM : BaseViewModel>(
    @LayoutRes layoutRes: Int,
    private val clazz: Class<VM>
) : BaseActivity(layoutRes) {
    val viewModel by lazy { ViewModelProvider(this)[clazz] }
}
