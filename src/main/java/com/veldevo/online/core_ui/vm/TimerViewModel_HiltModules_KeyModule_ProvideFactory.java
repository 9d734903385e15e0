/*
 * Supplies TimerViewModel's string key. get delegates to the static provide, which reads the name
 * from the key module and rejects null. create returns one shared stateless instance from a lazily
 * initialised holder class.
 */
package com.veldevo.online.core_ui.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimerViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {

    @Override
    public String get() {
        return provide();
    }

    public static TimerViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = TimerViewModel_HiltModules.KeyModule.provide();
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    public static final class InstanceHolder {
        private static final TimerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimerViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
