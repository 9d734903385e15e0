/*
 * Typed channel for lists of MultiType items. Base takes all of its behavior from
 * Communication.PostUpdate and is the concrete class that can be bound and injected.
 */
package com.veldevo.online.modules.card_and_account.communication;

import com.veldevo.online.common.MultiType;
import com.veldevo.online.core_ui.communication.Communication;

import java.util.ArrayList;

public interface DataCardAndAccountCommunication extends Communication.Mutable<ArrayList<MultiType>> {
    final class Base extends Communication.PostUpdate<ArrayList<MultiType>> implements DataCardAndAccountCommunication {
    }
}
