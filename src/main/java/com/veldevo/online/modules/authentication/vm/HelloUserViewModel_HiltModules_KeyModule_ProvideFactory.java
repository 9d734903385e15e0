/*
 * Supplies the HelloUserViewModel key string through a shared Provider instance that delegates to
 * KeyModule.provide.
 */
package com.veldevo.online.modules.authentication.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelloUserViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public String get() {
        return provide();
    }

    public static HelloUserViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The holder class is initialized on first use, so every create call returns one shared
        // factory.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String provide = HelloUserViewModel_HiltModules.KeyModule.provide();
        // Throws if the module ever returns null, so get never hands out a null key.
        Preconditions.checkNotNullFromProvides(provide);
        return provide;
    }

    public static final class InstanceHolder {
        private static final HelloUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HelloUserViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
