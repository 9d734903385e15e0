/*
 * Declares a mutable communication channel that carries one CardFormItem; Base inherits its
 * behaviour from Communication.PostUpdate.
 */
package com.veldevo.online.attach_card.communication;

import com.veldevo.online.attach_card.model.CardFormItem;
import com.veldevo.online.core_ui.communication.Communication;

public interface SelectedCardTypeCommunication extends Communication.Mutable<CardFormItem> {
    public final class Base extends Communication.PostUpdate<CardFormItem> implements SelectedCardTypeCommunication {
    }
}
