/*
 * Provides MainScreenSettingsRepository.ReadMainScreenSettings.Base objects for javax.inject from
 * one ReadLocalData provider. get resolves the reader and builds a new Base on every call. create
 * wraps the provider without resolving it, and newInstance builds a Base from a reader the caller
 * already has.
 */
package com.veldevo.online.core.localRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainScreenSettingsRepository_ReadMainScreenSettings_Base_Factory implements Provider<MainScreenSettingsRepository.ReadMainScreenSettings.Base> {
  private final Provider<ReadLocalData> readLocalDataProvider;

  public MainScreenSettingsRepository_ReadMainScreenSettings_Base_Factory(
      Provider<ReadLocalData> readLocalDataProvider) {
    this.readLocalDataProvider = readLocalDataProvider;
  }

  @Override
  public MainScreenSettingsRepository.ReadMainScreenSettings.Base get() {
    return newInstance(readLocalDataProvider.get());
  }

  public static MainScreenSettingsRepository_ReadMainScreenSettings_Base_Factory create(
      Provider<ReadLocalData> readLocalDataProvider) {
    return new MainScreenSettingsRepository_ReadMainScreenSettings_Base_Factory(readLocalDataProvider);
  }

  public static MainScreenSettingsRepository.ReadMainScreenSettings.Base newInstance(
      ReadLocalData readLocalData) {
    // The given reader is handed straight to the Base constructor.
    return new MainScreenSettingsRepository.ReadMainScreenSettings.Base(readLocalData);
  }
}
