/*
 * Supplies the string key for SaveAndRestoreInstanceStateViewModel. Both get and the static
 * provide read the name from the key module and check that it is not null. The factory has no
 * state, so create hands out one shared instance held in a lazily loaded holder class.
 */
package com.veldevo.online.core_ui.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SaveAndRestoreInstanceStateViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {

    @Override
    public String get() {
        return provide();
    }

    public static SaveAndRestoreInstanceStateViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = SaveAndRestoreInstanceStateViewModel_HiltModules.KeyModule.provide();
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    public static final class InstanceHolder {
        private static final SaveAndRestoreInstanceStateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SaveAndRestoreInstanceStateViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
