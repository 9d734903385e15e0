/*
 * Builds MutableDeviceUUID.SRDeviceUUID objects from a writer and a reader of local data. Both
 * come from untyped Providers that get() queries on each call. It casts their results to
 * SaveLocalData and ReadLocalData and passes them to newInstance in that order.
 */
package com.veldevo.online.core.localRepository;

import javax.inject.Provider;

public final class MutableDeviceUUID_SRDeviceUUID_Factory implements Provider {
  private final Provider encryptedLocalDataProvider;

  private final Provider readEncryptedLocalDataProvider;

  public MutableDeviceUUID_SRDeviceUUID_Factory(Provider encryptedLocalDataProvider,
      Provider readEncryptedLocalDataProvider) {
    this.encryptedLocalDataProvider = encryptedLocalDataProvider;
    this.readEncryptedLocalDataProvider = readEncryptedLocalDataProvider;
  }

  @Override
  public MutableDeviceUUID.SRDeviceUUID get() {
    // Arguments are evaluated left to right, so the writer's provider is queried before the
    // reader's. A provider returning the wrong type throws ClassCastException here.
    return newInstance((SaveLocalData) encryptedLocalDataProvider.get(),
        (ReadLocalData) readEncryptedLocalDataProvider.get());
  }

  public static MutableDeviceUUID_SRDeviceUUID_Factory create(
      Provider encryptedLocalDataProvider, Provider readEncryptedLocalDataProvider) {
    return new MutableDeviceUUID_SRDeviceUUID_Factory(encryptedLocalDataProvider, readEncryptedLocalDataProvider);
  }

  /**
   * The first argument must be the writer and the second the reader, matching the SRDeviceUUID
   * constructor.
   */
  public static MutableDeviceUUID.SRDeviceUUID newInstance(SaveLocalData encryptedLocalData,
      ReadLocalData readEncryptedLocalData) {
    return new MutableDeviceUUID.SRDeviceUUID(encryptedLocalData, readEncryptedLocalData);
  }
}
