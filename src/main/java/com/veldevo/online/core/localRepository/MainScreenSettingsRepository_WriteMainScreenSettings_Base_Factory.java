/*
 * Builds MainScreenSettingsRepository.WriteMainScreenSettings.Base objects from one SaveLocalData
 * dependency. That dependency is held as an untyped Provider. get() pulls it and hands it to
 * newInstance, which callers can also use directly when they already have a SaveLocalData.
 */
package com.veldevo.online.core.localRepository;

import javax.inject.Provider;

public final class MainScreenSettingsRepository_WriteMainScreenSettings_Base_Factory implements Provider {
  private final Provider saveLocalDataProvider;

  public MainScreenSettingsRepository_WriteMainScreenSettings_Base_Factory(
      Provider saveLocalDataProvider) {
    this.saveLocalDataProvider = saveLocalDataProvider;
  }

  @Override
  public MainScreenSettingsRepository.WriteMainScreenSettings.Base get() {
    // The raw Provider's result is cast to SaveLocalData, so a provider that yields another type
    // fails here with ClassCastException. Every call constructs a fresh Base.
    return newInstance((SaveLocalData) saveLocalDataProvider.get());
  }

  public static MainScreenSettingsRepository_WriteMainScreenSettings_Base_Factory create(
      Provider saveLocalDataProvider) {
    return new MainScreenSettingsRepository_WriteMainScreenSettings_Base_Factory(
        saveLocalDataProvider);
  }

  public static MainScreenSettingsRepository.WriteMainScreenSettings.Base newInstance(
      SaveLocalData saveLocalData) {
    return new MainScreenSettingsRepository.WriteMainScreenSettings.Base(saveLocalData);
  }
}
