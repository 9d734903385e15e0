/*
 * Supplies BannerItemsCommunication.Base objects. create() always hands back the one factory held
 * in InstanceHolder, while each get() or newInstance() call constructs a new Base, so the factory
 * never caches the communication.
 */
package com.veldevo.online.main.home.homeFragment.communication;

import javax.inject.Provider;

public final class BannerItemsCommunication_Base_Factory implements Provider<BannerItemsCommunication.Base> {
    @Override
    public BannerItemsCommunication.Base get() {
        return newInstance();
    }

    public static BannerItemsCommunication_Base_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BannerItemsCommunication.Base newInstance() {
        return new BannerItemsCommunication.Base();
    }

    public static final class InstanceHolder {
        private static final BannerItemsCommunication_Base_Factory INSTANCE = new BannerItemsCommunication_Base_Factory();

        private InstanceHolder() {
        }
    }
}
