/*
 * Builds a new SettingsNavigationFromKey.Base on each get from a ReadIsEditable, an
 * ActivityNavigation and a Dispatchers, each taken fresh from its own provider. newInstance holds
 * the constructor call, so the same object can also be built directly from typed values.
 */
package com.veldevo.online.main.settings.navigation;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.localRepository.ReadIsEditable;
import com.veldevo.online.core_ui.navigation.ActivityNavigation;

import javax.inject.Provider;

public final class SettingsNavigationFromKey_Base_Factory implements Provider {
    private final Provider activityNavigationProvider;
    private final Provider dispatchersProvider;
    private final Provider readIsEditableProvider;

    /**
     * The arguments come in the order readIsEditable, activityNavigation, dispatchers, which is
     * not the field order; passing them in the wrong order only fails, with ClassCastException,
     * when get runs.
     */
    public SettingsNavigationFromKey_Base_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.readIsEditableProvider = provider;
        this.activityNavigationProvider = provider2;
        this.dispatchersProvider = provider3;
    }

    public static SettingsNavigationFromKey_Base_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new SettingsNavigationFromKey_Base_Factory(provider, provider2, provider3);
    }

    public static SettingsNavigationFromKey.Base newInstance(ReadIsEditable readIsEditable, ActivityNavigation activityNavigation, Dispatchers dispatchers) {
        return new SettingsNavigationFromKey.Base(readIsEditable, activityNavigation, dispatchers);
    }

    @Override
    public SettingsNavigationFromKey.Base get() {
        return newInstance((ReadIsEditable) this.readIsEditableProvider.get(), (ActivityNavigation) this.activityNavigationProvider.get(), (Dispatchers) this.dispatchersProvider.get());
    }
}
