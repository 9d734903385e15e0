/*
 * Declares the channel carrying AccountActionData.ButtonsBottomSheet values; its Base inherits all
 * posting and observing behaviour from SinglePostUpdate.
 */
package com.veldevo.online.deposit_detail.communication;

import com.veldevo.online.core_ui.communication.Communication;
import com.veldevo.online.deposit_detail.model.AccountActionData;

/**
 * communication for observing at bottomsheet menu click*/
public interface ClosedCreditCommunication extends Communication.Mutable<AccountActionData.ButtonsBottomSheet> {

    /**
     * Empty body, so only the element type and interface differ from the superclass.
     */
    final class Base extends Communication.SinglePostUpdate<AccountActionData.ButtonsBottomSheet>
            implements ClosedCreditCommunication {
    }
}
