/*
 * Declares a mutable communication for lists of AccountInfo; its Base class adds nothing and takes
 * all of its behaviour from Communication.SinglePostUpdate.
 */
package com.veldevo.online.modules.account_actions.accountDetailInformantion.communication;

import com.veldevo.online.core_ui.communication.Communication;
import com.veldevo.online.legacy.service.model.card.AccountInfo;

import java.util.ArrayList;

public interface AccountDetailInfoCommunication extends Communication.Mutable<ArrayList<AccountInfo>> {

    final class Base extends Communication.SinglePostUpdate<ArrayList<AccountInfo>> implements AccountDetailInfoCommunication {
    }
}
