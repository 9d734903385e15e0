/*
 * Declares a mutable Boolean communication channel whose Base implementation is
 * Communication.PostUpdate unchanged.
 */
package com.veldevo.online.main.home.menu.communication;

import com.veldevo.online.core_ui.communication.Communication;

public interface UserVisibleHintCommunication extends Communication.Mutable<Boolean> {
   public static final class Base extends Communication.PostUpdate<Boolean> implements UserVisibleHintCommunication {
   }
}
