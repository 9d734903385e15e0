/*
 * Builds a CryptUUIDRepository each time get() is called by taking an Android Context and a
 * MutableDeviceUUID from the stored providers and passing them to CryptModule.provideCryptUUID.
 * The constructor and create() only store references. The static provideCryptUUID does the real
 * work and refuses a null result from the module.
 */
package com.veldevo.online.core.di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.veldevo.online.core.cryptRepository.CryptUUIDRepository;
import com.veldevo.online.core.localRepository.MutableDeviceUUID;

import javax.inject.Provider;

public final class CryptModule_ProvideCryptUUIDFactory implements Provider<CryptUUIDRepository> {
  private final CryptModule module;

  private final Provider<Context> contextProvider;

  /**
   * The field readEncryptedLocalDataProvider supplies the MutableDeviceUUID that becomes the
   * module's second argument.
   */
  private final Provider<MutableDeviceUUID> readEncryptedLocalDataProvider;

  public CryptModule_ProvideCryptUUIDFactory(CryptModule module, Provider<Context> contextProvider,
      Provider<MutableDeviceUUID> readEncryptedLocalDataProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.readEncryptedLocalDataProvider = readEncryptedLocalDataProvider;
  }

  @Override
  public CryptUUIDRepository get() {
    // Context is resolved before the MutableDeviceUUID, and both are fetched again on every call.
    return provideCryptUUID(module, contextProvider.get(), readEncryptedLocalDataProvider.get());
  }

  public static CryptModule_ProvideCryptUUIDFactory create(CryptModule module,
      Provider<Context> contextProvider,
      Provider<MutableDeviceUUID> readEncryptedLocalDataProvider) {
    return new CryptModule_ProvideCryptUUIDFactory(module, contextProvider, readEncryptedLocalDataProvider);
  }

  public static CryptUUIDRepository provideCryptUUID(CryptModule instance, Context context,
      MutableDeviceUUID readEncryptedLocalData) {
    // A null from the module raises a NullPointerException here instead of reaching the caller.
    CryptUUIDRepository cryptUUIDRepository = Preconditions.checkNotNullFromProvides(instance.provideCryptUUID(context, readEncryptedLocalData));
    return cryptUUIDRepository;
  }
}
