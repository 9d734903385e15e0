/*
 * Declares a mutable communication channel for DialogBottomModel values, whose Base implementation
 * takes all its behaviour from Communication.SinglePostUpdate.
 */
package com.veldevo.online.main.communication;

import com.veldevo.online.common.model.DialogBottomModel;
import com.veldevo.online.core_ui.communication.Communication;

public interface DialogShakeCommunication extends Communication.Mutable<DialogBottomModel> {

    final class Base extends Communication.SinglePostUpdate<DialogBottomModel> implements DialogShakeCommunication{

    }
}
