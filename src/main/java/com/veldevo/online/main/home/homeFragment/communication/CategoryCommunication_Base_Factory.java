/*
 * Supplies CategoryCommunication.Base objects. The factory is one shared object from
 * InstanceHolder, but get() and newInstance() build a new Base on every call, so sharing a single
 * communication depends on how callers use the factory.
 */
package com.veldevo.online.main.home.homeFragment.communication;

import javax.inject.Provider;

public final class CategoryCommunication_Base_Factory implements Provider<CategoryCommunication.Base> {
    @Override
    public CategoryCommunication.Base get() {
        return newInstance();
    }

    public static CategoryCommunication_Base_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CategoryCommunication.Base newInstance() {
        return new CategoryCommunication.Base();
    }

    public static final class InstanceHolder {
        private static final CategoryCommunication_Base_Factory INSTANCE = new CategoryCommunication_Base_Factory();

        private InstanceHolder() {
        }
    }
}
