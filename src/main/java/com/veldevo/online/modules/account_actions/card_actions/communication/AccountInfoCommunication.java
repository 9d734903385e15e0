/*
 * Defines a mutable communication channel for AccountInfoActions values; Base inherits all its
 * behaviour from Communication.SinglePostUpdate and adds nothing.
 */
package com.veldevo.online.modules.account_actions.card_actions.communication;

import com.veldevo.online.core_ui.communication.Communication;
import com.veldevo.online.modules.account_actions.card_actions.model.AccountActionData;

public interface AccountInfoCommunication extends Communication.Mutable<AccountActionData.AccountInfoActions> {
    public static final class Base extends Communication.SinglePostUpdate<AccountActionData.AccountInfoActions> implements AccountInfoCommunication {
    }
}
