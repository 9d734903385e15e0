/*
 * Supplies AccountDetailInfoCommunication.Base objects through a Provider. create always returns
 * one shared factory, while get and newInstance build a fresh Base on every call.
 */
package com.veldevo.online.modules.account_actions.accountDetailInformantion.communication;

import javax.inject.Provider;

public final class AccountDetailInfoCommunication_Base_Factory implements Provider {

    /**
     * The holder class is loaded, and INSTANCE built, only when create first reads it, which gives
     * a single lazily made factory without locking.
     */
    public static final class InstanceHolder {
        private static final AccountDetailInfoCommunication_Base_Factory INSTANCE = new AccountDetailInfoCommunication_Base_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public AccountDetailInfoCommunication.Base get() {
        return newInstance();
    }

    public static AccountDetailInfoCommunication_Base_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AccountDetailInfoCommunication.Base newInstance() {
        return new AccountDetailInfoCommunication.Base();
    }
}
