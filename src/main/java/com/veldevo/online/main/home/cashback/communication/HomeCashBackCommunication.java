/*
 * Mutable communication channel for HomeCashbackModel values. Base gets its behavior by inheriting
 * Communication.PostUpdate and adds no state or methods of its own.
 */
package com.veldevo.online.main.home.cashback.communication;

import com.veldevo.online.core_ui.communication.Communication;
import com.veldevo.online.main.home.cashback.model.HomeCashbackModel;

public interface HomeCashBackCommunication extends Communication.Mutable<HomeCashbackModel> {

    final public class Base extends Communication.PostUpdate<HomeCashbackModel>
            implements HomeCashBackCommunication{

        public Base() {
            super();
        }
    }
}
