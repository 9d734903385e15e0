/*
 * Stateless provider for the CardSwipeFragmentViewModel key string. create() returns one shared
 * instance kept in a holder class. get() delegates to KeyModule.provide(), with a non-null check
 * on the result.
 */
package com.veldevo.online.modules.account_actions.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardSwipeFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {
        /**
         * Holder idiom: the JVM creates INSTANCE lazily, on first access to InstanceHolder, and
         * class initialisation is thread-safe, so all callers of create() share it.
         */
        private static final CardSwipeFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardSwipeFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static CardSwipeFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String provide = CardSwipeFragmentViewModel_HiltModules.KeyModule.provide();
        // Fails fast if the key ever comes back null, instead of returning a null string to the
        // caller.
        Preconditions.checkNotNullFromProvides(provide);
        return provide;
    }

    @Override
    public String get() {
        return provide();
    }
}
