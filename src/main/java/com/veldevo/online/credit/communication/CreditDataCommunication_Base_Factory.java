/*
 * Provider for CreditDataCommunication.Base. create always returns one shared factory, built when
 * InstanceHolder is first touched. get and newInstance construct a new Base on every call, so
 * reuse depends on the injector's scoping.
 */
package com.veldevo.online.credit.communication;

import javax.inject.Provider;

public final class CreditDataCommunication_Base_Factory implements Provider<CreditDataCommunication.Base> {

    public static final class InstanceHolder {
        private static final CreditDataCommunication_Base_Factory INSTANCE = new CreditDataCommunication_Base_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public CreditDataCommunication.Base get() {
        return newInstance();
    }

    public static CreditDataCommunication_Base_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CreditDataCommunication.Base newInstance() {
        return new CreditDataCommunication.Base();
    }
}
