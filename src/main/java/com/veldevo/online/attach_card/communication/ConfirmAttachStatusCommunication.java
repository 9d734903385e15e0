/*
 * Declares a mutable communication channel that carries a ConfirmAttachStatus; Base takes all its
 * behaviour from Communication.PostUpdate.
 */
package com.veldevo.online.attach_card.communication;

import com.veldevo.online.attach_card.model.ConfirmAttachStatus;
import com.veldevo.online.core_ui.communication.Communication;

public interface ConfirmAttachStatusCommunication extends Communication.Mutable<ConfirmAttachStatus> {
    public final class Base extends Communication.PostUpdate<ConfirmAttachStatus> implements ConfirmAttachStatusCommunication {
    }
}
