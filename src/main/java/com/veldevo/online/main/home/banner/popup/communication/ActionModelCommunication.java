/*
 * Mutable channel carrying ActionModel values. Base takes its posting behaviour from
 * Communication.SinglePostUpdate and adds nothing of its own.
 */
package com.veldevo.online.main.home.banner.popup.communication;

import com.veldevo.online.core_ui.communication.Communication;
import com.veldevo.online.main.home.banner.popup.model.ActionModel;

public interface ActionModelCommunication extends Communication.Mutable<ActionModel> {

    final class Base extends Communication.SinglePostUpdate<ActionModel> implements ActionModelCommunication {}
}
