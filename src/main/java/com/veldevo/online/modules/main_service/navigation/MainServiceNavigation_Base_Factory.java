/*
 * Lets the dependency graph build MainServiceNavigation.Base: get() takes an ActivityNavigation
 * from the provider and hands it to newInstance, so each get() also asks that provider again.
 */
package com.veldevo.online.modules.main_service.navigation;

import com.veldevo.online.core_ui.navigation.ActivityNavigation;

import javax.inject.Provider;

/**
 * Creates MainServiceNavigation.Base from its provider, one fresh instance per get.
 */
public final class MainServiceNavigation_Base_Factory implements Provider<MainServiceNavigation.Base> {
    private final Provider<ActivityNavigation> activityNavigationProvider;

    public MainServiceNavigation_Base_Factory(Provider<ActivityNavigation> activityNavigationProvider) {
        this.activityNavigationProvider = activityNavigationProvider;
    }

    public static MainServiceNavigation_Base_Factory create(Provider<ActivityNavigation> activityNavigationProvider) {
        return new MainServiceNavigation_Base_Factory(activityNavigationProvider);
    }

    /**
     * Static so code that already holds an ActivityNavigation can build the navigator without a
     * provider.
     */
    public static MainServiceNavigation.Base newInstance(ActivityNavigation activityNavigation) {
        return new MainServiceNavigation.Base(activityNavigation);
    }

    @Override
    public MainServiceNavigation.Base get() {
        return newInstance(activityNavigationProvider.get());
    }
}
