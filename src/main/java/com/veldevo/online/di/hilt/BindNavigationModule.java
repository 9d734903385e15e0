/*
 * Maps three navigation interfaces to their implementations in the application-wide component,
 * each scoped as a singleton. Navigation resolves to NavigateImpl, whose constructor needs the
 * ActivityNavigation bound here. Its key routing, however, comes from CombineNavigationFromKey,
 * not from the NavigationFromKey binding.
 */
package com.veldevo.online.di.hilt;

import com.veldevo.online.core_ui.navigation.ActivityNavigation;
import com.veldevo.online.core_ui.navigation.Navigation;
import com.veldevo.online.core_ui.navigation.NavigationFromKey;
import com.veldevo.online.di.coreUlImpl.ActivityNavigationImpl;
import com.veldevo.online.di.coreUlImpl.NavigateImpl;
import com.veldevo.online.di.coreUlImpl.NavigationFromKeyImpl;

import javax.inject.Singleton;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
public interface BindNavigationModule {
    @Binds
    @Singleton
    NavigationFromKey bindNavigationFromKey(NavigationFromKeyImpl navigationFromKey);

    @Binds
    @Singleton
    ActivityNavigation bindActivityNavigation(ActivityNavigationImpl activityNavigation);
    @Binds
    @Singleton
    Navigation bindNavigation(NavigateImpl navigation);


}
