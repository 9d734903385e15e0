/*
 * Supplies the view model key string as a Provider<String>. create() always returns the single
 * instance held in InstanceHolder. Every get() delegates to provide(), which reads the key from
 * KeyModule and rejects null through Dagger's Preconditions.
 */
package com.veldevo.online.main.home.cashback.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeCashBackFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
    @Override
    public String get() {
        return provide();
    }

    public static HomeCashBackFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = HomeCashBackFragmentViewModel_HiltModules.KeyModule.provide();
        Preconditions.checkNotNull(key);
        return key;
    }

    public static final class InstanceHolder {
        private static final HomeCashBackFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeCashBackFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
