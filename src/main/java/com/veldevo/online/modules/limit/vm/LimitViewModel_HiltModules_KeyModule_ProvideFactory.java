package com.veldevo.online.modules.limit.vm;

import b2.e_2;

import f9.a_2;

public final class LimitViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {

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

    /**
     * The key is checked as non-null before use.
     */
    public static String provide() {
        String key = LimitViewModel_HiltModules.KeyModule.provide();
        e_2.f(key);
        return key;
    }
}
