/*
 * Passes the order id into ChangePinCardEditViewModel's constructor, an argument the default
 * ViewModelProvider factory cannot supply.
 */
package com.veldevo.online.modules.account_actions.change_pin_card.vm.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veldevo.online.modules.account_actions.change_pin_card.vm.ChangePinCardEditViewModel

/**
 * Builds the new-PIN step's view model for the order the SMS step confirmed.
 */
class ChangePinCardEditViewModelFactory(private val orderId: String) :
    ViewModelProvider.Factory {
    /**
     * The cast is unchecked but holds, because the isAssignableFrom check guarantees T is the view
     * model's class or one of its supertypes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ChangePinCardEditViewModel::class.java))
            return ChangePinCardEditViewModel(orderId) as T
        throw IllegalArgumentException("Unknown class name")
    }
}
