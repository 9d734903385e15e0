/*
 * Supplies Toast.Base objects through the javax.inject Provider interface. Each get() reads a
 * Context from the wrapped provider and constructs a new Base through newInstance, so instances
 * are never shared between calls.
 */
package com.veldevo.online.core_ui.dialog;

import android.content.Context;

import javax.inject.Provider;

public final class Toast_Base_Factory implements Provider<Toast.Base> {
    private final Provider<Context> contextProvider;

    public Toast_Base_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static Toast_Base_Factory create(Provider<Context> provider) {
        return new Toast_Base_Factory(provider);
    }

    @Override
    public Toast.Base get() {
        return newInstance(this.contextProvider.get());
    }

    public static Toast.Base newInstance(Context context) {
        return new Toast.Base(context);
    }
}
