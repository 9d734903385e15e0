/*
 * Provider that hands out StatusJobCommunication.Base channels for job status values.
 */
package com.veldevo.online.deposit_main.communication;

import javax.inject.Provider;

public final class StatusJobCommunication_Base_Factory implements Provider {

    /**
     * create returns the one INSTANCE held here, built on first use, while each get builds a fresh
     * Base through newInstance.
     */
    public static final class InstanceHolder {
        private static final StatusJobCommunication_Base_Factory INSTANCE = new StatusJobCommunication_Base_Factory();

        private InstanceHolder() {}
    }

    public static StatusJobCommunication_Base_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static StatusJobCommunication.Base newInstance() {
        return new StatusJobCommunication.Base();
    }

    @Override
    public StatusJobCommunication.Base get() {
        return newInstance();
    }
}
