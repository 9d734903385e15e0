/*
 * Supplies a SavePinCodeLength built from a MutablePinCodeLength by
 * CryptModule.provideSavePinLength. It takes the same MutablePinCodeLength type as the read-length
 * factory. Whether both share one instance depends on the providers they are given. get() resolves
 * the value and delegates to the static method, which refuses null.
 */
package com.veldevo.online.core.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.localRepository.MutablePinCodeLength;
import com.veldevo.online.core.localRepository.SavePinCodeLength;

import javax.inject.Provider;

public final class CryptModule_ProvideSavePinLengthFactory implements Provider<SavePinCodeLength> {
  private final CryptModule module;

  /**
   * The field mutableRefreshTokenProvider supplies the MutablePinCodeLength given to the module.
   */
  private final Provider<MutablePinCodeLength> mutableRefreshTokenProvider;

  public CryptModule_ProvideSavePinLengthFactory(CryptModule module,
      Provider<MutablePinCodeLength> mutableRefreshTokenProvider) {
    this.module = module;
    this.mutableRefreshTokenProvider = mutableRefreshTokenProvider;
  }

  @Override
  public SavePinCodeLength get() {
    return provideSavePinLength(module, mutableRefreshTokenProvider.get());
  }

  public static CryptModule_ProvideSavePinLengthFactory create(CryptModule module,
      Provider<MutablePinCodeLength> mutableRefreshTokenProvider) {
    return new CryptModule_ProvideSavePinLengthFactory(module, mutableRefreshTokenProvider);
  }

  public static SavePinCodeLength provideSavePinLength(CryptModule instance,
      MutablePinCodeLength mutablePinCodeLength) {
    // A null from the module is reported as a NullPointerException.
    SavePinCodeLength savePinCodeLength = Preconditions.checkNotNullFromProvides(instance.provideSavePinLength(mutablePinCodeLength));
    return savePinCodeLength;
  }
}
