/*
 * Mutable communication channel that carries a whole ArrayList of AccountsData at once; Base takes
 * all its behaviour from Communication.SinglePostUpdate.
 */
package com.veldevo.online.modules.account_actions.card_actions.communication;

import com.veldevo.online.common.AccountsData;
import com.veldevo.online.core_ui.communication.Communication;

import java.util.ArrayList;

public interface CarouselAccountCommunication extends Communication.Mutable<ArrayList<AccountsData>> {
    final class Base extends Communication.SinglePostUpdate<ArrayList<AccountsData>>
            implements CarouselAccountCommunication { }
}
