/*
 * Maps the SettingsNavigationFromKey type to its Base implementation: the method takes a Base and
 * returns it as the interface.
 */
package com.veldevo.online.main.settings.di;

import com.veldevo.online.main.settings.navigation.SettingsNavigationFromKey;

public interface BindSettingsModule {
    SettingsNavigationFromKey bindSettingsNavigationFromKey(SettingsNavigationFromKey.Base base);
}
