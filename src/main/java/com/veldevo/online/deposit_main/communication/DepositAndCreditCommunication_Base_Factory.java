/*
 * Provider that hands out DepositAndCreditCommunication.Base channels for the account list.
 */
package com.veldevo.online.deposit_main.communication;

import javax.inject.Provider;

public final class DepositAndCreditCommunication_Base_Factory implements Provider {

    /**
     * INSTANCE is built when InstanceHolder is first used, so create returns one shared factory,
     * while get and newInstance build a distinct Base on every call.
     */
    public static final class InstanceHolder {
        private static final DepositAndCreditCommunication_Base_Factory INSTANCE = new DepositAndCreditCommunication_Base_Factory();

        private InstanceHolder() {}
    }

    public static DepositAndCreditCommunication_Base_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DepositAndCreditCommunication.Base newInstance() {
        return new DepositAndCreditCommunication.Base();
    }

    @Override
    public DepositAndCreditCommunication.Base get() {
        return newInstance();
    }
}
