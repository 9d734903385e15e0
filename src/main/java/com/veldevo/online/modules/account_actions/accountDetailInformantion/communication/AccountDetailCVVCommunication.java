/*
 * Declares a mutable communication for UpdateCVVItemModel values; its Base class adds nothing and
 * takes all of its behaviour from Communication.SinglePostUpdate.
 */
package com.veldevo.online.modules.account_actions.accountDetailInformantion.communication;

import com.veldevo.online.core_ui.communication.Communication;
import com.veldevo.online.modules.account_actions.accountDetailInformantion.model.UpdateCVVItemModel;

public interface AccountDetailCVVCommunication extends Communication.Mutable<UpdateCVVItemModel> {

    final class Base extends Communication.SinglePostUpdate<UpdateCVVItemModel> implements AccountDetailCVVCommunication {
    }
}
