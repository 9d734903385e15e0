/*
 * Provider-based factory creating SelectedLocaleRepository.Base from an injected Context.
 */
package com.veldevo.online.common.repository;

import android.content.Context;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SelectedLocaleRepository_Base_Factory implements Provider {
    private final Provider contextProvider;

    public SelectedLocaleRepository_Base_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SelectedLocaleRepository.Base get() {
        // Every get makes a new Base, and so a new getSharedPreferences lookup; the provider must
        // yield a Context or the cast fails.
        return newInstance((Context) contextProvider.get());
    }

    public static SelectedLocaleRepository_Base_Factory create(
            Provider contextProvider) {
        return new SelectedLocaleRepository_Base_Factory(contextProvider);
    }

    // Also usable directly when a Context is already at hand.
    public static SelectedLocaleRepository.Base newInstance(Context context) {
        return new SelectedLocaleRepository.Base(context);
    }
}
