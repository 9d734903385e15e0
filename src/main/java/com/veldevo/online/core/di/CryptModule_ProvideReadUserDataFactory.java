/*
 * Produces a ReadUserData view of a MutableUserData through CryptModule.provideReadUserData. The
 * provider is stored at construction and queried on every get(), and the static
 * provideReadUserData delegates to the module and rejects null.
 */
package com.veldevo.online.core.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.localRepository.MutableUserData;
import com.veldevo.online.core.localRepository.ReadUserData;

import javax.inject.Provider;

public final class CryptModule_ProvideReadUserDataFactory implements Provider<ReadUserData> {
  private final CryptModule module;

  /**
   * The field mutableRefreshTokenProvider supplies the MutableUserData passed to the module.
   */
  private final Provider<MutableUserData> mutableRefreshTokenProvider;

  public CryptModule_ProvideReadUserDataFactory(CryptModule module,
      Provider<MutableUserData> mutableRefreshTokenProvider) {
    this.module = module;
    this.mutableRefreshTokenProvider = mutableRefreshTokenProvider;
  }

  @Override
  public ReadUserData get() {
    return provideReadUserData(module, mutableRefreshTokenProvider.get());
  }

  public static CryptModule_ProvideReadUserDataFactory create(CryptModule module,
      Provider<MutableUserData> mutableRefreshTokenProvider) {
    return new CryptModule_ProvideReadUserDataFactory(module, mutableRefreshTokenProvider);
  }

  public static ReadUserData provideReadUserData(CryptModule instance,
      MutableUserData mutableUserData) {
    // Throws a NullPointerException if the module yields null.
    ReadUserData readUserData = Preconditions.checkNotNullFromProvides(instance.provideReadUserData(mutableUserData));
    return readUserData;
  }
}
