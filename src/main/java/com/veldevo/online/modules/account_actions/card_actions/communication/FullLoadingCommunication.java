/*
 * Mutable communication channel for FullLoadingModel values, whose Base extends
 * Communication.PostUpdate rather than SinglePostUpdate and adds no code.
 */
package com.veldevo.online.modules.account_actions.card_actions.communication;

import com.veldevo.online.core_ui.communication.Communication;
import com.veldevo.online.modules.account_actions.card_actions.model.FullLoadingModel;

public interface FullLoadingCommunication extends Communication.Mutable<FullLoadingModel> {
    final class Base extends Communication.PostUpdate<FullLoadingModel> implements FullLoadingCommunication {
    }
}
