package com.veldevo.online.deposit_main.communication;

import javax.inject.Provider;

/**
 * Provider that hands out OnlineCreditInfoCommunication.Base channels for transaction confirmation
 * data.
 */
public final class OnlineCreditInfoCommunication_Base_Factory implements Provider {

    /**
     * The factory itself is one shared object, created on first use of this holder, yet
     * newInstance and get return a new Base on each call, so two callers never share a channel
     * through it.
     */
    public static final class InstanceHolder {
        private static final OnlineCreditInfoCommunication_Base_Factory INSTANCE = new OnlineCreditInfoCommunication_Base_Factory();

        private InstanceHolder() {}
    }

    public static OnlineCreditInfoCommunication_Base_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OnlineCreditInfoCommunication.Base newInstance() {
        return new OnlineCreditInfoCommunication.Base();
    }

    @Override
    public OnlineCreditInfoCommunication.Base get() {
        return newInstance();
    }
}
