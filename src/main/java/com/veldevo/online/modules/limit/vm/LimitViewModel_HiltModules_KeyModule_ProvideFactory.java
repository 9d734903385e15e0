/*
 * Provider for the LimitViewModel key string. It keeps one shared factory instance, and each get
 * reads the key from KeyModule and rejects null.
 */
package com.veldevo.online.modules.limit.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LimitViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    /**
     * The holder class loads, and INSTANCE is built, only on the first create call.
     */
    public static final class InstanceHolder {
        private static final LimitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LimitViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public String get() {
        return provide();
    }

    public static LimitViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = LimitViewModel_HiltModules.KeyModule.provide();
        // Throws if the key is null.
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }
}
