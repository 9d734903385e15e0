/*
 * Builds MutableLocalAppVersion.Base objects from a SaveLocalData writer and a ReadLocalData
 * reader. Both sit behind untyped Providers that get() resolves and casts on each call before
 * passing them to newInstance.
 */
package com.veldevo.online.core.localRepository;

import javax.inject.Provider;

public final class MutableLocalAppVersion_Base_Factory implements Provider {
  private final Provider saveLocalDataProvider;

  private final Provider readLocalDataProvider;

  public MutableLocalAppVersion_Base_Factory(Provider saveLocalDataProvider,
      Provider readLocalDataProvider) {
    this.saveLocalDataProvider = saveLocalDataProvider;
    this.readLocalDataProvider = readLocalDataProvider;
  }

  @Override
  public MutableLocalAppVersion.Base get() {
    // A provider returning another type fails its cast with ClassCastException. Nothing is cached,
    // so each call returns a fresh Base.
    return newInstance((SaveLocalData) saveLocalDataProvider.get(),
        (ReadLocalData) readLocalDataProvider.get());
  }

  public static MutableLocalAppVersion_Base_Factory create(Provider saveLocalDataProvider,
      Provider readLocalDataProvider) {
    return new MutableLocalAppVersion_Base_Factory(saveLocalDataProvider, readLocalDataProvider);
  }

  public static MutableLocalAppVersion.Base newInstance(SaveLocalData saveLocalData,
      ReadLocalData readLocalData) {
    return new MutableLocalAppVersion.Base(saveLocalData, readLocalData);
  }
}
