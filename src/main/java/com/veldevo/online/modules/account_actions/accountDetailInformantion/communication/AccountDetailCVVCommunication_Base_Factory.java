/*
 * Supplies AccountDetailCVVCommunication.Base objects through a Provider. create always returns
 * one shared factory, while get and newInstance build a fresh Base on every call.
 */
package com.veldevo.online.modules.account_actions.accountDetailInformantion.communication;

import javax.inject.Provider;

public final class AccountDetailCVVCommunication_Base_Factory implements Provider {

    /**
     * The holder class is loaded, and INSTANCE built, only when create first reads it, which gives
     * a single lazily made factory without locking.
     */
    public static final class InstanceHolder {
        private static final AccountDetailCVVCommunication_Base_Factory INSTANCE = new AccountDetailCVVCommunication_Base_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public AccountDetailCVVCommunication.Base get() {
        return newInstance();
    }

    public static AccountDetailCVVCommunication_Base_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AccountDetailCVVCommunication.Base newInstance() {
        return new AccountDetailCVVCommunication.Base();
    }
}
