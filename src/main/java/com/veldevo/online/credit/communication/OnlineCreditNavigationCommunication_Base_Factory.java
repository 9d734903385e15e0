/*
 * Provider for OnlineCreditNavigationCommunication.Base. create hands out one factory instance
 * held lazily in InstanceHolder. get and newInstance create a new Base each time, so sharing one
 * navigation channel between consumers relies on the injector's scoping.
 */
package com.veldevo.online.credit.communication;

import javax.inject.Provider;

public final class OnlineCreditNavigationCommunication_Base_Factory implements Provider<OnlineCreditNavigationCommunication.Base> {

    public static final class InstanceHolder {
        private static final OnlineCreditNavigationCommunication_Base_Factory INSTANCE = new OnlineCreditNavigationCommunication_Base_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public OnlineCreditNavigationCommunication.Base get() {
        return newInstance();
    }

    public static OnlineCreditNavigationCommunication_Base_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OnlineCreditNavigationCommunication.Base newInstance() {
        return new OnlineCreditNavigationCommunication.Base();
    }
}
