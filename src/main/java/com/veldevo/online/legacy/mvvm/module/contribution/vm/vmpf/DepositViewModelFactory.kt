/*
 * Creates the deposit-module view models for ViewModelProvider and passes the Application to each
 * one. Only DepositViewModel receives type, and only DepositActivityShareForFragmentsViewModel
 * receives title. The class checks run in order, and the first match decides which instance is
 * built.
 */
package com.veldevo.online.legacy.mvvm.module.contribution.vm.vmpf

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veldevo.online.legacy.mvvm.module.contribution.vm.DepositActivityShareForFragmentsViewModel
import com.veldevo.online.legacy.mvvm.module.contribution.vm.DepositFragmentViewModel
import com.veldevo.online.legacy.mvvm.module.contribution.vm.DepositTypesViewModel
import com.veldevo.online.legacy.mvvm.module.contribution.vm.DepositViewModel
import com.veldevo.online.legacy.mvvm.module.contribution.vm.DepositWebviewViewModel

class DepositViewModelFactory(
    val application: Application,
    var title: String = "", var type: String = ""
) :
    ViewModelProvider.Factory {
    /**
     * Each cast follows an isAssignableFrom check on the same class, so the returned instance
     * matches the requested type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(DepositViewModel::class.java))
            return DepositViewModel(application, type) as T
        if (modelClass.isAssignableFrom(DepositFragmentViewModel::class.java))
            return DepositFragmentViewModel(application) as T
        if (modelClass.isAssignableFrom(DepositTypesViewModel::class.java))
            return DepositTypesViewModel(application) as T
        if (modelClass.isAssignableFrom(DepositWebviewViewModel::class.java))
            return DepositWebviewViewModel(application) as T
        if (modelClass.isAssignableFrom(DepositActivityShareForFragmentsViewModel::class.java))
            return DepositActivityShareForFragmentsViewModel(
                application,
                title
            ) as T
        // Any view model class not listed above fails here instead of being built with defaults.
        throw IllegalArgumentException("Unknown class name")
    }
}
