/*
 * Supplies FactoriesCommunication.Base objects through one shared factory. get() delegates to
 * newInstance(), which constructs a new Base each time and caches nothing.
 */
package com.veldevo.online.main.home.homeFragment.communication;

import javax.inject.Provider;

public final class FactoriesCommunication_Base_Factory implements Provider<FactoriesCommunication.Base> {
    @Override
    public FactoriesCommunication.Base get() {
        return newInstance();
    }

    public static FactoriesCommunication_Base_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FactoriesCommunication.Base newInstance() {
        return new FactoriesCommunication.Base();
    }

    /**
     * The factory is created only when create() first reaches INSTANCE. Class initialization runs
     * once, so every caller gets the same factory.
     */
    public static final class InstanceHolder {
        private static final FactoriesCommunication_Base_Factory INSTANCE = new FactoriesCommunication_Base_Factory();

        private InstanceHolder() {
        }
    }
}
