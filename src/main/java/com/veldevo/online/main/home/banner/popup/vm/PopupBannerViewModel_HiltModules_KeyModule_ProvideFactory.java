/*
 * Provider for PopupBannerViewModel's key string, delegating to KeyModule.provide and checking
 * that the result is non-null.
 */
package com.veldevo.online.main.home.banner.popup.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PopupBannerViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public String get() {
        return provide();
    }

    /**
     * Returns one shared instance, created lazily by the holder class on first access, since the
     * factory keeps no state.
     */
    public static PopupBannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = PopupBannerViewModel_HiltModules.KeyModule.provide();
        // Fails fast if the key were ever null.
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    public static final class InstanceHolder {
        private static final PopupBannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PopupBannerViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
