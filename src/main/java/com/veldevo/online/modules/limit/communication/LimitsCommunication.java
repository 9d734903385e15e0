/*
 * Declares a mutable communication channel carrying lists of LimitData. Its nested Base
 * implementation is built on Communication.PostUpdate.
 */
package com.veldevo.online.modules.limit.communication;

import com.veldevo.online.core_ui.communication.Communication;
import com.veldevo.online.modules.limit.model.LimitData;

import java.util.ArrayList;

public interface LimitsCommunication extends Communication.Mutable<ArrayList<LimitData>> {

    public final class Base extends Communication.PostUpdate<ArrayList<LimitData>> implements LimitsCommunication {
        public Base() {
            super();
        }
    }
}
