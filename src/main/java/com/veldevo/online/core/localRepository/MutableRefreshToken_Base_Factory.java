/*
 * Builds MutableRefreshToken.Base objects from a SaveEncryptedLocalData writer and a
 * ReadEncryptedLocalData reader. Both are kept as untyped Providers, resolved and cast each time
 * get() runs, then forwarded through newInstance to the Base constructor.
 */
package com.veldevo.online.core.localRepository;

import javax.inject.Provider;

public final class MutableRefreshToken_Base_Factory implements Provider {
  private final Provider saveEncryptedLocalDataProvider;

  private final Provider readEncryptedLocalDataProvider;

  public MutableRefreshToken_Base_Factory(Provider saveEncryptedLocalDataProvider,
      Provider readEncryptedLocalDataProvider) {
    this.saveEncryptedLocalDataProvider = saveEncryptedLocalDataProvider;
    this.readEncryptedLocalDataProvider = readEncryptedLocalDataProvider;
  }

  @Override
  public MutableRefreshToken.Base get() {
    // The writer's provider is queried before the reader's. A provider of the wrong type throws
    // ClassCastException, and each call returns a newly constructed Base.
    return newInstance((SaveEncryptedLocalData) saveEncryptedLocalDataProvider.get(),
        (ReadEncryptedLocalData) readEncryptedLocalDataProvider.get());
  }

  /**
   * Provider arguments are unchecked, so swapping them compiles and only fails at the casts in
   * get().
   */
  public static MutableRefreshToken_Base_Factory create(
      Provider saveEncryptedLocalDataProvider,
      Provider readEncryptedLocalDataProvider) {
    return new MutableRefreshToken_Base_Factory(saveEncryptedLocalDataProvider, readEncryptedLocalDataProvider);
  }

  public static MutableRefreshToken.Base newInstance(
      SaveEncryptedLocalData saveEncryptedLocalData,
      ReadEncryptedLocalData readEncryptedLocalData) {
    return new MutableRefreshToken.Base(saveEncryptedLocalData, readEncryptedLocalData);
  }
}
