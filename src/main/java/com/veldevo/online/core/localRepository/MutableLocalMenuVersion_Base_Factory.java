/*
 * Supplies MutableLocalMenuVersion.Base instances from a ReadEncryptedLocalData reader and a
 * SaveEncryptedLocalData writer, both resolved through untyped Providers whenever get() runs.
 */
package com.veldevo.online.core.localRepository;

import javax.inject.Provider;

public final class MutableLocalMenuVersion_Base_Factory implements Provider {
  private final Provider readEncryptedLocalDataProvider;

  private final Provider saveEncryptedLocalDataProvider;

  /**
   * Parameter order is reader then writer, the reverse of the save-then-read order in several
   * sibling factories. The constructor, create and newInstance all keep this order, so the three
   * must stay aligned.
   */
  public MutableLocalMenuVersion_Base_Factory(Provider readEncryptedLocalDataProvider,
      Provider saveEncryptedLocalDataProvider) {
    this.readEncryptedLocalDataProvider = readEncryptedLocalDataProvider;
    this.saveEncryptedLocalDataProvider = saveEncryptedLocalDataProvider;
  }

  @Override
  public MutableLocalMenuVersion.Base get() {
    // The reader's provider is queried first. A result of the wrong type throws
    // ClassCastException, and each call constructs a new Base.
    return newInstance((ReadEncryptedLocalData) readEncryptedLocalDataProvider.get(),
        (SaveEncryptedLocalData) saveEncryptedLocalDataProvider.get());
  }

  public static MutableLocalMenuVersion_Base_Factory create(
      Provider readEncryptedLocalDataProvider,
      Provider saveEncryptedLocalDataProvider) {
    return new MutableLocalMenuVersion_Base_Factory(readEncryptedLocalDataProvider, saveEncryptedLocalDataProvider);
  }

  public static MutableLocalMenuVersion.Base newInstance(
      ReadEncryptedLocalData readEncryptedLocalData,
      SaveEncryptedLocalData saveEncryptedLocalData) {
    return new MutableLocalMenuVersion.Base(readEncryptedLocalData, saveEncryptedLocalData);
  }
}
