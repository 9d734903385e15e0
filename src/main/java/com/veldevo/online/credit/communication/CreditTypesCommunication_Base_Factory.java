/*
 * Provider for CreditTypesCommunication.Base. A single factory instance is held lazily in
 * InstanceHolder and handed out by create. get delegates to newInstance, which builds a new Base
 * on every call.
 */
package com.veldevo.online.credit.communication;

import javax.inject.Provider;

public final class CreditTypesCommunication_Base_Factory implements Provider<CreditTypesCommunication.Base> {

    public static final class InstanceHolder {
        private static final CreditTypesCommunication_Base_Factory INSTANCE = new CreditTypesCommunication_Base_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public CreditTypesCommunication.Base get() {
        return newInstance();
    }

    public static CreditTypesCommunication_Base_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CreditTypesCommunication.Base newInstance() {
        return new CreditTypesCommunication.Base();
    }
}
