/*
 * Mutable communication channel for JobDialogModel values; Base is an empty subclass of
 * Communication.SinglePostUpdate.
 */
package com.veldevo.online.modules.account_actions.card_actions.communication;

import com.veldevo.online.core_ui.communication.Communication;
import com.veldevo.online.modules.account_actions.card_actions.model.JobDialogModel;

public interface JobSuccessCommunication extends Communication.Mutable<JobDialogModel> {
    final class Base extends Communication.SinglePostUpdate<JobDialogModel>
            implements JobSuccessCommunication {
    }
}
