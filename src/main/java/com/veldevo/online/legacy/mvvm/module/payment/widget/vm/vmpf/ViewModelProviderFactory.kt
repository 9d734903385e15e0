/*
 * Builds the payment widget view models for ViewModelProvider. It hands the stored data, cast to
 * PaymentData.Params, to whichever of four view model classes is requested. Only
 * SelectBranchViewModel also takes application, so that field must be set before that class is
 * requested.
 */
package com.veldevo.online.legacy.mvvm.module.payment.widget.vm.vmpf

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veldevo.online.core.menu.model.PaymentData
import com.veldevo.online.legacy.mvvm.module.payment.widget.vm.CardTypeViewModel
import com.veldevo.online.legacy.mvvm.module.payment.widget.vm.SelectBranchViewModel
import com.veldevo.online.legacy.mvvm.module.payment.widget.vm.SelectCurrencyTypeViewModel
import com.veldevo.online.legacy.mvvm.module.payment.widget.vm.SliderTypeViewModel

class ViewModelProviderFactory(val data: Any, var application: Application? = null) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        when {
            // The branches are checked in order, and isAssignableFrom also matches when the
            // requested class is a supertype of the listed one. Data of any other type makes the
            // cast throw ClassCastException.
            modelClass.isAssignableFrom(SelectCurrencyTypeViewModel::class.java) -> return SelectCurrencyTypeViewModel(data as PaymentData.Params) as T
            modelClass.isAssignableFrom(CardTypeViewModel::class.java) -> return CardTypeViewModel(data as PaymentData.Params) as T
            modelClass.isAssignableFrom(SliderTypeViewModel::class.java) -> return SliderTypeViewModel(data as PaymentData.Params) as T
            // application!! throws NullPointerException if the factory was created without an
            // Application.
            modelClass.isAssignableFrom(SelectBranchViewModel::class.java) -> return SelectBranchViewModel(application!!,data as PaymentData.Params) as T
            else -> throw IllegalArgumentException("Unknown class name")
        }
    }

}
