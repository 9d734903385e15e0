/*
 * Supplies EWalletDialogs.Base objects through the javax.inject Provider interface. Each get()
 * reads a Context from the wrapped provider and passes it to newInstance, so every call yields a
 * new Base rather than a shared one.
 */
package com.veldevo.online.core_ui.dialog;

import android.content.Context;

import javax.inject.Provider;

public final class EWalletDialogs_Base_Factory implements Provider<EWalletDialogs.Base> {
    private final Provider<Context> contextProvider;

    public EWalletDialogs_Base_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static EWalletDialogs_Base_Factory create(Provider<Context> provider) {
        return new EWalletDialogs_Base_Factory(provider);
    }

    @Override
    public EWalletDialogs.Base get() {
        return newInstance(this.contextProvider.get());
    }

    public static EWalletDialogs.Base newInstance(Context context) {
        return new EWalletDialogs.Base(context);
    }
}
