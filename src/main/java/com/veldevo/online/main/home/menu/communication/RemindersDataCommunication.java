/*
 * Declares the mutable communication channel carrying a list of ReminderDataModel, implemented by
 * Base entirely through Communication.PostUpdate with no added members.
 */
package com.veldevo.online.main.home.menu.communication;

import com.veldevo.online.core_ui.communication.Communication;
import com.veldevo.online.main.model.ReminderDataModel;

import java.util.ArrayList;

public interface RemindersDataCommunication extends Communication.Mutable<ArrayList<ReminderDataModel>> {
   public static final class Base extends Communication.PostUpdate<ArrayList<ReminderDataModel>> implements RemindersDataCommunication {
   }
}
