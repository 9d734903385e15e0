/*
 * Channel carrying StepData. Base fulfils the Mutable contract by inheriting PostUpdate's
 * behaviour, with nothing added.
 */
package com.veldevo.online.credit.communication;

import com.veldevo.online.core_ui.communication.Communication;
import com.veldevo.online.credit.model.StepData;

public interface CreditDataCommunication extends Communication.Mutable<StepData> {

    public static final class Base extends Communication.PostUpdate<StepData> implements CreditDataCommunication {
        public Base() {
            super();
        }
    }
}
