/*
 * Provides the InvoiceLinkViewModel key string from a single shared instance. create returns the
 * instance held in InstanceHolder, which the JVM builds only when that holder class is first
 * loaded. get and provide both return the KeyModule string after a non-null check through Dagger's
 * Preconditions.
 */
package com.veldevo.online.main.settings.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public String get() {
        return provide();
    }

    public static InvoiceLinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = InvoiceLinkViewModel_HiltModules.KeyModule.provide();
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    public static final class InstanceHolder {
        private static final InvoiceLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvoiceLinkViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
