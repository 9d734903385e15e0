/*
 * Supplies MutableSettings.Base instances from a SaveEncryptedLocalData writer and a
 * ReadEncryptedLocalData reader, each held behind an untyped Provider.
 */
package com.veldevo.online.core.localRepository;

import javax.inject.Provider;

public final class MutableSettings_Base_Factory implements Provider {
  private final Provider saveEncryptedLocalDataProvider;

  private final Provider readEncryptedLocalDataProvider;

  public MutableSettings_Base_Factory(Provider saveEncryptedLocalDataProvider,
      Provider readEncryptedLocalDataProvider) {
    this.saveEncryptedLocalDataProvider = saveEncryptedLocalDataProvider;
    this.readEncryptedLocalDataProvider = readEncryptedLocalDataProvider;
  }

  @Override
  public MutableSettings.Base get() {
    // Both providers are resolved on every call, writer first, and the results are cast before
    // construction. A mismatched provider type throws ClassCastException. Nothing is cached, so
    // each call produces a separate Base.
    return newInstance((SaveEncryptedLocalData) saveEncryptedLocalDataProvider.get(),
        (ReadEncryptedLocalData) readEncryptedLocalDataProvider.get());
  }

  public static MutableSettings_Base_Factory create(Provider saveEncryptedLocalDataProvider,
      Provider readEncryptedLocalDataProvider) {
    return new MutableSettings_Base_Factory(saveEncryptedLocalDataProvider, readEncryptedLocalDataProvider);
  }

  /**
   * newInstance takes typed arguments, so it can be called directly when both accessors are
   * already available.
   */
  public static MutableSettings.Base newInstance(SaveEncryptedLocalData saveEncryptedLocalData,
      ReadEncryptedLocalData readEncryptedLocalData) {
    return new MutableSettings.Base(saveEncryptedLocalData, readEncryptedLocalData);
  }
}
