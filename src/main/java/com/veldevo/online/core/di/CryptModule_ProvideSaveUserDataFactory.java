/*
 * Supplies a SaveUserData from a MutableUserData through CryptModule.provideSaveUserData. It pairs
 * with the ReadUserData factory, which takes the same input type. The provider is queried on every
 * get(), and the static method refuses a null result.
 */
package com.veldevo.online.core.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.localRepository.MutableUserData;
import com.veldevo.online.core.localRepository.SaveUserData;

import javax.inject.Provider;

public final class CryptModule_ProvideSaveUserDataFactory implements Provider<SaveUserData> {
  private final CryptModule module;

  /**
   * The field mutableRefreshTokenProvider supplies the MutableUserData passed on.
   */
  private final Provider<MutableUserData> mutableRefreshTokenProvider;

  public CryptModule_ProvideSaveUserDataFactory(CryptModule module,
      Provider<MutableUserData> mutableRefreshTokenProvider) {
    this.module = module;
    this.mutableRefreshTokenProvider = mutableRefreshTokenProvider;
  }

  @Override
  public SaveUserData get() {
    return provideSaveUserData(module, mutableRefreshTokenProvider.get());
  }

  public static CryptModule_ProvideSaveUserDataFactory create(CryptModule module,
      Provider<MutableUserData> mutableRefreshTokenProvider) {
    return new CryptModule_ProvideSaveUserDataFactory(module, mutableRefreshTokenProvider);
  }

  public static SaveUserData provideSaveUserData(CryptModule instance,
      MutableUserData mutableUserData) {
    // Throws a NullPointerException when the module returns null.
    SaveUserData saveUserData = Preconditions.checkNotNullFromProvides(instance.provideSaveUserData(mutableUserData));
    return saveUserData;
  }
}
