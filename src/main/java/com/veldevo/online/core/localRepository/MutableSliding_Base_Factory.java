/*
 * Builds MutableSliding.Base objects from a SaveLocalData writer and a ReadLocalData reader, both
 * resolved from untyped Providers whenever get() is called.
 */
package com.veldevo.online.core.localRepository;

import javax.inject.Provider;

public final class MutableSliding_Base_Factory implements Provider {
  private final Provider saveLocalDataProvider;

  private final Provider readLocalDataProvider;

  public MutableSliding_Base_Factory(Provider saveLocalDataProvider,
      Provider readLocalDataProvider) {
    this.saveLocalDataProvider = saveLocalDataProvider;
    this.readLocalDataProvider = readLocalDataProvider;
  }

  @Override
  public MutableSliding.Base get() {
    // The writer and then the reader are queried and cast. A provider of another type throws
    // ClassCastException here, and each call constructs a new Base.
    return newInstance((SaveLocalData) saveLocalDataProvider.get(),
        (ReadLocalData) readLocalDataProvider.get());
  }

  public static MutableSliding_Base_Factory create(Provider saveLocalDataProvider,
      Provider readLocalDataProvider) {
    return new MutableSliding_Base_Factory(saveLocalDataProvider, readLocalDataProvider);
  }

  public static MutableSliding.Base newInstance(SaveLocalData saveLocalData,
      ReadLocalData readLocalData) {
    return new MutableSliding.Base(saveLocalData, readLocalData);
  }
}
