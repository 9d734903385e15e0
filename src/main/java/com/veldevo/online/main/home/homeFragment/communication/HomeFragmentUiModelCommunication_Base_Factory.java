/*
 * Supplies HomeFragmentUiModelCommunication.Base objects. create() returns the one factory held in
 * InstanceHolder, while get() and newInstance() each build a fresh Base. A single shared
 * communication can only come from how callers keep the object they receive.
 */
package com.veldevo.online.main.home.homeFragment.communication;

import javax.inject.Provider;

public final class HomeFragmentUiModelCommunication_Base_Factory implements Provider<HomeFragmentUiModelCommunication.Base> {
    @Override
    public HomeFragmentUiModelCommunication.Base get() {
        return newInstance();
    }

    public static HomeFragmentUiModelCommunication_Base_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static HomeFragmentUiModelCommunication.Base newInstance() {
        return new HomeFragmentUiModelCommunication.Base();
    }

    public static final class InstanceHolder {
        private static final HomeFragmentUiModelCommunication_Base_Factory INSTANCE = new HomeFragmentUiModelCommunication_Base_Factory();

        private InstanceHolder() {
        }
    }
}
