/*
 * Supplies a new CombineNavigationFromKey.Base on each get(), taking the handler array from the
 * wrapped provider; newInstance builds one straight from handlers.
 */
package com.veldevo.online.core_ui.navigation;

import javax.inject.Provider;

public final class CombineNavigationFromKey_Base_Factory implements Provider {
    private final Provider navigationFromKeyProvider;

    public CombineNavigationFromKey_Base_Factory(Provider provider) {
        this.navigationFromKeyProvider = provider;
    }

    public static CombineNavigationFromKey_Base_Factory create(Provider provider) {
        return new CombineNavigationFromKey_Base_Factory(provider);
    }

    @Override
    public CombineNavigationFromKey.Base get() {
        // The wrapped provider must yield a NavigationFromKey[]. Anything else fails the cast with
        // ClassCastException.
        return newInstance((NavigationFromKey[]) this.navigationFromKeyProvider.get());
    }

    public static CombineNavigationFromKey.Base newInstance(NavigationFromKey... navigationFromKeyArr) {
        return new CombineNavigationFromKey.Base(navigationFromKeyArr);
    }
}
