/*
 * Declares a mutable communication channel that carries a RetryMetaModel; Base inherits its
 * behaviour from Communication.PostUpdate.
 */
package com.veldevo.online.attach_card.communication;

import com.veldevo.online.attach_card.model.RetryMetaModel;
import com.veldevo.online.core_ui.communication.Communication;

public interface RetryMetaCommunication extends Communication.Mutable<RetryMetaModel> {
    public final class Base extends Communication.PostUpdate<RetryMetaModel> implements RetryMetaCommunication {
    }
}
