/*
 * Maps the NavigationFromBanner type to its Base implementation for dependency injection.
 */
package com.veldevo.online.main.home.banner.di;

import com.veldevo.online.main.home.banner.NavigationFromBanner;

public interface MainBannerModule {
    NavigationFromBanner bindNavigationFromBanner(NavigationFromBanner.Base navigationFromBannerListener);
}
