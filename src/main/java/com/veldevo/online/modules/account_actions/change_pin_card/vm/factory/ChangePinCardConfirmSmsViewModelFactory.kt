/*
 * Passes the account id into ChangePinCardConfirmSmsViewModel's constructor, an argument the
 * default ViewModelProvider factory cannot supply.
 */
package com.veldevo.online.modules.account_actions.change_pin_card.vm.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veldevo.online.modules.account_actions.change_pin_card.vm.ChangePinCardConfirmSmsViewModel

/**
 * Builds the SMS step's view model for the account whose card PIN is being changed.
 */
class ChangePinCardConfirmSmsViewModelFactory(private val accountId: String) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of the view model; any other
        // class raises IllegalArgumentException.
        if (modelClass.isAssignableFrom(ChangePinCardConfirmSmsViewModel::class.java))
            return ChangePinCardConfirmSmsViewModel(accountId) as T
        throw IllegalArgumentException("Unknown class name")
    }
}
