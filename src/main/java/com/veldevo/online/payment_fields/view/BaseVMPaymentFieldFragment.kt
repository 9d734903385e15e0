/*
 * Gives a payment field fragment its own view model of the class passed in, scoped to this
 * fragment.
 */
package com.veldevo.online.payment_fields.view

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider

import com.veldevo.online.core_ui.vm.BaseViewModel
import com.veldevo.online.payment_fields.model.ItemUi

abstract class BaseVMPaymentFieldFragment<VM: BaseViewModel, T: ItemUi>(
    @LayoutRes layoutRes: Int,
    private val clazz: Class<VM>
) : BasePaymentFieldFragment<T>(layoutRes) {

    /**
     * Open, so subclasses may override it; it is created on first access.
     */
    open val viewModel: VM by lazy { ViewModelProvider(this)[clazz] }
}
