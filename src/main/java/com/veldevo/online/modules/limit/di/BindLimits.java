/*
 * Declares a single method that binds LimitsCommunication.Base to the LimitsCommunication
 * interface.
 */
package com.veldevo.online.modules.limit.di;

import com.veldevo.online.modules.limit.communication.LimitsCommunication;

public interface BindLimits {
    LimitsCommunication bindCommunication(LimitsCommunication.Base base);
}
