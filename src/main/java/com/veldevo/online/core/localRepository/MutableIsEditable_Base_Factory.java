/*
 * Supplies MutableIsEditable.Base instances wired to an encrypted-data reader and writer, each
 * resolved from an untyped Provider on every get() call.
 */
package com.veldevo.online.core.localRepository;

import javax.inject.Provider;

public final class MutableIsEditable_Base_Factory implements Provider {
  private final Provider readEncryptedLocalDataProvider;

  private final Provider saveEncryptedLocalDataProvider;

  /**
   * Here the reader comes first and the writer second. Swapping the arguments at a call site would
   * make get() cast the wrong provider's result.
   */
  public MutableIsEditable_Base_Factory(Provider readEncryptedLocalDataProvider,
      Provider saveEncryptedLocalDataProvider) {
    this.readEncryptedLocalDataProvider = readEncryptedLocalDataProvider;
    this.saveEncryptedLocalDataProvider = saveEncryptedLocalDataProvider;
  }

  @Override
  public MutableIsEditable.Base get() {
    // The reader's provider is queried before the writer's. Each call builds a new Base, and a
    // provider of the wrong type throws ClassCastException.
    return newInstance((ReadEncryptedLocalData) readEncryptedLocalDataProvider.get(),
        (SaveEncryptedLocalData) saveEncryptedLocalDataProvider.get());
  }

  public static MutableIsEditable_Base_Factory create(Provider readEncryptedLocalDataProvider,
      Provider saveEncryptedLocalDataProvider) {
    return new MutableIsEditable_Base_Factory(readEncryptedLocalDataProvider, saveEncryptedLocalDataProvider);
  }

  public static MutableIsEditable.Base newInstance(
      ReadEncryptedLocalData readEncryptedLocalData,
      SaveEncryptedLocalData saveEncryptedLocalData) {
    return new MutableIsEditable.Base(readEncryptedLocalData, saveEncryptedLocalData);
  }
}
