package com.veldevo.online.main.home.banner.popup.vm;

import b2.e_2;

import f9.a_2;

/**
 * Provides the single-banner view model key through one shared instance.
 */
public final class SinglePopupBannerViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
    @Override
    public String get() {
        return provide();
    }

    public static SinglePopupBannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The holder class creates the instance lazily and only once.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = SinglePopupBannerViewModel_HiltModules.KeyModule.provide();
        // Stops here if the key comes back null.
        e_2.f(key);
        return key;
    }

    public static final class InstanceHolder {
        private static final SinglePopupBannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SinglePopupBannerViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
