/*
 * Provides the view model's key string. create returns one shared instance, and get() delegates to
 * provide, which reads KeyModule's key and checks that it is non-null before returning it.
 */
package com.veldevo.online.legacy.mvvm.module.utils.JobCheck.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountJobCheckViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {
        /**
         * Kept in a nested holder class, so the single instance is created through class
         * initialization on the first call to create.
         */
        private static final AccountJobCheckViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountJobCheckViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static AccountJobCheckViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = AccountJobCheckViewModel_HiltModules.KeyModule.provide();
        // Throws if the key is null. KeyModule returns a non-null literal, so this check passes.
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    @Override // javax.inject.Provider
    public String get() {
        return provide();
    }
}
