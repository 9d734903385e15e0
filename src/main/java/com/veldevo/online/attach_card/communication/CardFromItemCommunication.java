/*
 * Declares a mutable communication channel that carries a list of card form items; Base takes all
 * its behaviour from Communication.PostUpdate.
 */
package com.veldevo.online.attach_card.communication;

import com.veldevo.online.attach_card.model.CardFormItem;
import com.veldevo.online.core_ui.communication.Communication;

import java.util.ArrayList;

public interface CardFromItemCommunication extends Communication.Mutable<ArrayList<CardFormItem>> {
    public final class Base extends Communication.PostUpdate<ArrayList<CardFormItem>> implements
            CardFromItemCommunication {
    }
}
