/*
 * Declares the channel for lists of AccountActionData.MenuActions; the wildcard element type lets
 * lists of any MenuActions subtype be posted through the inherited SinglePostUpdate behaviour.
 */
package com.veldevo.online.deposit_detail.communication;

import com.veldevo.online.core_ui.communication.Communication;
import com.veldevo.online.deposit_detail.model.AccountActionData;

import java.util.List;

/**
 * communication for working with the bottomsheet menu*/
public interface DepositCreditMenuCommunication extends Communication.Mutable<List<? extends AccountActionData.MenuActions>> {
    /**
     * Adds nothing beyond binding the list type to the interface.
     */
    final class Base extends Communication.SinglePostUpdate<List<? extends AccountActionData.MenuActions>>
            implements DepositCreditMenuCommunication{
    }
}
