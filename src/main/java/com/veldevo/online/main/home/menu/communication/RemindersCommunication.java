/*
 * Declares the mutable communication channel carrying a list of ReminderModel, implemented by Base
 * entirely through Communication.PostUpdate.
 */
package com.veldevo.online.main.home.menu.communication;

import com.veldevo.online.core_ui.communication.Communication;
import com.veldevo.online.main.model.ReminderModel;

import java.util.ArrayList;

public interface RemindersCommunication extends Communication.Mutable<ArrayList<ReminderModel>> {
   public static final class Base extends Communication.PostUpdate<ArrayList<ReminderModel>> implements RemindersCommunication {
   }
}
