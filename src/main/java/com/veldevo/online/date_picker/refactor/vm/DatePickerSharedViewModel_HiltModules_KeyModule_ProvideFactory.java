/*
 * Exposes KeyModule's view model key through a provider. create always returns one shared
 * instance, held in InstanceHolder so that it is built on first access to that holder class.
 */
package com.veldevo.online.date_picker.refactor.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatePickerSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public String get() {
        return provide();
    }

    public static DatePickerSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = DatePickerSharedViewModel_HiltModules.KeyModule.provide();
        // Throws if KeyModule ever returns null, so neither get nor provide returns null.
        Preconditions.checkNotNull(key);
        return key;
    }

    public static final class InstanceHolder {
        private static final DatePickerSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DatePickerSharedViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
