/*
 * Stateless provider for the AccountActionsFragmentViewModel key string. create() returns one
 * shared instance kept in a holder class. get() and provide() both delegate to
 * KeyModule.provide(), with a non-null check on the result.
 */
package com.veldevo.online.modules.account_actions.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountActionsFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {
        /**
         * Holder idiom: the JVM creates INSTANCE only when InstanceHolder is first accessed, and
         * class initialisation is thread-safe, so every create() call returns this same object.
         */
        private static final AccountActionsFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountActionsFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static AccountActionsFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String provide = AccountActionsFragmentViewModel_HiltModules.KeyModule.provide();
        // Fails fast if KeyModule.provide() ever returns null, instead of passing on a null key.
        Preconditions.checkNotNullFromProvides(provide);
        return provide;
    }

    @Override
    public String get() {
        return provide();
    }
}
