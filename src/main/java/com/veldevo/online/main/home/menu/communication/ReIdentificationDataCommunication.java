/*
 * Declares the mutable communication channel carrying a ReIdentification value; Base implements it
 * by inheriting everything from Communication.PostUpdate.
 */
package com.veldevo.online.main.home.menu.communication;

import com.veldevo.online.core_ui.communication.Communication;
import com.veldevo.online.main.home.menu.reidentification.model.ReIdentification;

public interface ReIdentificationDataCommunication extends Communication.Mutable<ReIdentification> {
   public static final class Base extends Communication.PostUpdate<ReIdentification> implements ReIdentificationDataCommunication {
   }
}
