/*
 * Supplies MutableQr.Base instances from a SaveLocalData writer and a ReadLocalData reader, held
 * as untyped Providers.
 */
package com.veldevo.online.core.localRepository;

import javax.inject.Provider;

public final class MutableQr_Base_Factory implements Provider {
  private final Provider saveLocalDataProvider;

  private final Provider readLocalDataProvider;

  public MutableQr_Base_Factory(Provider saveLocalDataProvider,
      Provider readLocalDataProvider) {
    this.saveLocalDataProvider = saveLocalDataProvider;
    this.readLocalDataProvider = readLocalDataProvider;
  }

  @Override
  public MutableQr.Base get() {
    // Each call resolves both providers, writer first, casts them and constructs a new Base. A
    // provider that yields another type throws ClassCastException.
    return newInstance((SaveLocalData) saveLocalDataProvider.get(),
        (ReadLocalData) readLocalDataProvider.get());
  }

  /**
   * create takes the providers in the same order as the constructor. Passing them swapped compiles
   * but fails later in get().
   */
  public static MutableQr_Base_Factory create(Provider saveLocalDataProvider,
      Provider readLocalDataProvider) {
    return new MutableQr_Base_Factory(saveLocalDataProvider, readLocalDataProvider);
  }

  public static MutableQr.Base newInstance(SaveLocalData saveLocalData,
      ReadLocalData readLocalData) {
    return new MutableQr.Base(saveLocalData, readLocalData);
  }
}
