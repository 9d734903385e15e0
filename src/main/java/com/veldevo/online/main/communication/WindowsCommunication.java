/*
 * Declares a mutable communication channel for WindowModel values, whose Base implementation
 * extends Communication.PostUpdate and only forwards to its no-argument constructor.
 */
package com.veldevo.online.main.communication;

import com.veldevo.online.core_ui.communication.Communication;
import com.veldevo.online.main.model.WindowModel;

public interface WindowsCommunication extends Communication.Mutable<WindowModel> {

    final class Base extends Communication.PostUpdate<WindowModel> implements WindowsCommunication {

        // Uses the default initial value of PostUpdate
        public Base(){
            super();
        }

    }
}
