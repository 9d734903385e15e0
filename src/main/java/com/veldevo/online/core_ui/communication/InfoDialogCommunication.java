/*
 * Declares a mutable communication for InfoDialogModel values. Unlike the Boolean, Int and String
 * variants, its Base extends Communication.SinglePostUpdate instead of PostUpdate.
 */
package com.veldevo.online.core_ui.communication;

import com.veldevo.online.core_ui.dialog.model.InfoDialogModel;

public interface InfoDialogCommunication extends Communication.Mutable<InfoDialogModel> {

    final class Base extends Communication.SinglePostUpdate<InfoDialogModel> implements InfoDialogCommunication {}
}
