/*
 * Mutable communication channel for a single AccountsData value; Base takes all its behaviour from
 * Communication.SinglePostUpdate.
 */
package com.veldevo.online.modules.account_actions.card_actions.communication;

import com.veldevo.online.common.AccountsData;
import com.veldevo.online.core_ui.communication.Communication;

public interface AccountsCommunication extends Communication.Mutable<AccountsData> {
     final class Base extends Communication.SinglePostUpdate<AccountsData> implements AccountsCommunication {

     }
}
