/*
 * Provides the single CombineNavigationFromKey for the application-wide component. It joins four
 * feature navigators (home menu, main service, settings and banner) into
 * CombineNavigationFromKey.Base, which NavigateImpl then uses for all key, category and service
 * routing.
 */
package com.veldevo.online.di.hilt;

import com.veldevo.online.core_ui.navigation.CombineNavigationFromKey;
import com.veldevo.online.main.home.banner.NavigationFromBanner;
import com.veldevo.online.main.home.menu.navigation.HomeMenuNavigationFromKey;
import com.veldevo.online.main.settings.navigation.SettingsNavigationFromKey;
import com.veldevo.online.modules.main_service.navigation.MainServiceNavigation;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Module
@InstallIn(SingletonComponent.class)
public final class ProvideNavigationModule {

    @Provides
    @Singleton
    @NotNull
    public final CombineNavigationFromKey provideCombineNavigation(@NotNull HomeMenuNavigationFromKey navigationFromKey, @NotNull MainServiceNavigation mainServiceNavigation, @NotNull SettingsNavigationFromKey settingsNavigationFromKey, @NotNull NavigationFromBanner navigationFromBanner) {
        Intrinsics.checkNotNullParameter(navigationFromKey, "navigationFromKey");
        Intrinsics.checkNotNullParameter(mainServiceNavigation, "mainServiceNavigation");
        Intrinsics.checkNotNullParameter(settingsNavigationFromKey, "settingsNavigationFromKey");
        Intrinsics.checkNotNullParameter(navigationFromBanner, "navigationFromBanner");
        // Each navigator is passed in the position of its own type, and the checks above ensure
        // Base receives all four non-null. The @Singleton scope means this object is built once.
        return new CombineNavigationFromKey.Base(navigationFromKey, mainServiceNavigation, settingsNavigationFromKey, navigationFromBanner);
    }
}
