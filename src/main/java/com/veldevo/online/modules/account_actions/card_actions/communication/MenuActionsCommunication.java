/*
 * Mutable communication channel carrying a list of MenuActions; Base extends
 * Communication.PostUpdate, not SinglePostUpdate, and defines no members of its own.
 */
package com.veldevo.online.modules.account_actions.card_actions.communication;

import com.veldevo.online.core_ui.communication.Communication;
import com.veldevo.online.modules.account_actions.card_actions.model.AccountActionData;

import java.util.ArrayList;

public interface MenuActionsCommunication extends Communication.Mutable<ArrayList<AccountActionData.MenuActions>> {
   final class Base extends Communication.PostUpdate<ArrayList<AccountActionData.MenuActions>> implements MenuActionsCommunication {

   }
}
