/*
 * Supplies MutablePinCodeLength.Base instances from a SaveLocalData writer and a ReadLocalData
 * reader, held here as untyped Providers named saveSettings and readSettings.
 */
package com.veldevo.online.core.localRepository;

import javax.inject.Provider;

public final class MutablePinCodeLength_Base_Factory implements Provider {
  private final Provider saveSettingsProvider;

  private final Provider readSettingsProvider;

  public MutablePinCodeLength_Base_Factory(Provider saveSettingsProvider,
      Provider readSettingsProvider) {
    this.saveSettingsProvider = saveSettingsProvider;
    this.readSettingsProvider = readSettingsProvider;
  }

  @Override
  public MutablePinCodeLength.Base get() {
    // Both providers are resolved on each call, writer first. A provider of the wrong type makes
    // its cast throw ClassCastException, and every call yields a new Base.
    return newInstance((SaveLocalData) saveSettingsProvider.get(),
        (ReadLocalData) readSettingsProvider.get());
  }

  public static MutablePinCodeLength_Base_Factory create(Provider saveSettingsProvider,
      Provider readSettingsProvider) {
    return new MutablePinCodeLength_Base_Factory(saveSettingsProvider, readSettingsProvider);
  }

  public static MutablePinCodeLength.Base newInstance(SaveLocalData saveSettings,
      ReadLocalData readSettings) {
    return new MutablePinCodeLength.Base(saveSettings, readSettings);
  }
}
