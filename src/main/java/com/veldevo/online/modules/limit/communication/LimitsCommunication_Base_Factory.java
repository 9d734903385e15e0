/*
 * Provider for LimitsCommunication.Base. It keeps one shared factory instance but hands out a new
 * Base on every get call.
 */
package com.veldevo.online.modules.limit.communication;

import javax.inject.Provider;

public final class LimitsCommunication_Base_Factory implements Provider {
    @Override
    public LimitsCommunication.Base get() {
        return newInstance();
    }

    public static LimitsCommunication_Base_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LimitsCommunication.Base newInstance() {
        return new LimitsCommunication.Base();
    }

    /**
     * The holder class loads, and INSTANCE is built, only on the first create call.
     */
    public static final class InstanceHolder {
        private static final LimitsCommunication_Base_Factory INSTANCE = new LimitsCommunication_Base_Factory();

        private InstanceHolder() {
        }
    }
}
