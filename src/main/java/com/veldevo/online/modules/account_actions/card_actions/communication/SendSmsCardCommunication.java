/*
 * Mutable communication channel for ChangePinCodeModel values; Base is a bare subclass of
 * Communication.PostUpdate with no added members.
 */
package com.veldevo.online.modules.account_actions.card_actions.communication;

import com.veldevo.online.core_ui.communication.Communication;
import com.veldevo.online.modules.account_actions.change_pin_card.model.ChangePinCodeModel;

public interface SendSmsCardCommunication extends Communication.Mutable<ChangePinCodeModel> {
    final class Base extends Communication.PostUpdate<ChangePinCodeModel> implements SendSmsCardCommunication {
    }
}
