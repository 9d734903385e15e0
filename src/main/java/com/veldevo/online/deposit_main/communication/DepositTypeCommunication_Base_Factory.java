/*
 * Provider that hands out DepositTypeCommunication.Base channels for the deposit type list.
 */
package com.veldevo.online.deposit_main.communication;

import javax.inject.Provider;

public final class DepositTypeCommunication_Base_Factory implements Provider {

    /**
     * create always returns the single INSTANCE, first built when this holder class is touched,
     * but each get call yields a new, unshared Base.
     */
    public static final class InstanceHolder {
        private static final DepositTypeCommunication_Base_Factory INSTANCE = new DepositTypeCommunication_Base_Factory();

        private InstanceHolder() {}
    }

    public static DepositTypeCommunication_Base_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DepositTypeCommunication.Base newInstance() {
        return new DepositTypeCommunication.Base();
    }

    @Override
    public DepositTypeCommunication.Base get() {
        return newInstance();
    }
}
