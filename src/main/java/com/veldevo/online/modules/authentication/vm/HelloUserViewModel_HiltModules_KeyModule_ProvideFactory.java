package com.veldevo.online.modules.authentication.vm;

import b2.e_2;

import f9.a_2;

/**
 * Provides the HelloUserViewModel key string; a single shared instance is reused.
 */
public final class HelloUserViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
    @Override
    public String get() {
        return provide();
    }

    public static HelloUserViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String provide = HelloUserViewModel_HiltModules.KeyModule.provide();
        // Checks that the key is not null before it is returned.
        e_2.f(provide);
        return provide;
    }

    /**
     * The nested holder creates the shared instance lazily when create is first called.
     */
    public static final class InstanceHolder {
        private static final HelloUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HelloUserViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
