/*
 * Supplies MutableExternalQrCode.Base instances built from a SaveEncryptedLocalData writer and a
 * ReadEncryptedLocalData reader. Both are held as untyped Providers. get() resolves them, casts
 * the results and hands them to newInstance, which forwards them to the Base constructor in
 * writer-then-reader order.
 */
package com.veldevo.online.core.localRepository;

import javax.inject.Provider;

public final class MutableExternalQrCode_Base_Factory implements Provider {
  private final Provider saveEncryptedLocalDataProvider;

  private final Provider readEncryptedLocalDataProvider;

  public MutableExternalQrCode_Base_Factory(Provider saveEncryptedLocalDataProvider,
      Provider readEncryptedLocalDataProvider) {
    this.saveEncryptedLocalDataProvider = saveEncryptedLocalDataProvider;
    this.readEncryptedLocalDataProvider = readEncryptedLocalDataProvider;
  }

  @Override
  public MutableExternalQrCode.Base get() {
    // Each call resolves both providers anew and constructs a new Base. A provider that yields
    // another type makes its cast throw ClassCastException.
    return newInstance((SaveEncryptedLocalData) saveEncryptedLocalDataProvider.get(),
        (ReadEncryptedLocalData) readEncryptedLocalDataProvider.get());
  }

  public static MutableExternalQrCode_Base_Factory create(
      Provider saveEncryptedLocalDataProvider, Provider readEncryptedLocalDataProvider) {
    return new MutableExternalQrCode_Base_Factory(saveEncryptedLocalDataProvider, readEncryptedLocalDataProvider);
  }

  public static MutableExternalQrCode.Base newInstance(
      SaveEncryptedLocalData saveEncryptedLocalData,
      ReadEncryptedLocalData readEncryptedLocalData) {
    return new MutableExternalQrCode.Base(saveEncryptedLocalData, readEncryptedLocalData);
  }
}
