/*
 * Declares a binding that exposes HomeMenuNavigationFromKey.Base under the
 * HomeMenuNavigationFromKey interface, so code that asks for the interface receives the Base.
 */
package com.veldevo.online.main.home.menu.di;

import com.veldevo.online.main.home.menu.navigation.HomeMenuNavigationFromKey;

public interface BindActivityHomeMenuModule {
   HomeMenuNavigationFromKey bindHomeMenuNavigationFromKey(HomeMenuNavigationFromKey.Base navigationFromKey);
}
