/*
 * Turns a MutablePinCodeLength into the read-only ReadPinCodeLength through
 * CryptModule.provideReadPinLength. The constructor and create() only store the module and the
 * provider. Each get() resolves the MutablePinCodeLength and passes it to the static
 * provideReadPinLength, which refuses a null result.
 */
package com.veldevo.online.core.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.localRepository.MutablePinCodeLength;
import com.veldevo.online.core.localRepository.ReadPinCodeLength;

import javax.inject.Provider;

public final class CryptModule_ProvideReadPinLengthFactory implements Provider<ReadPinCodeLength> {
  private final CryptModule module;

  /**
   * The field mutableRefreshTokenProvider supplies the MutablePinCodeLength used here.
   */
  private final Provider<MutablePinCodeLength> mutableRefreshTokenProvider;

  public CryptModule_ProvideReadPinLengthFactory(CryptModule module,
      Provider<MutablePinCodeLength> mutableRefreshTokenProvider) {
    this.module = module;
    this.mutableRefreshTokenProvider = mutableRefreshTokenProvider;
  }

  @Override
  public ReadPinCodeLength get() {
    return provideReadPinLength(module, mutableRefreshTokenProvider.get());
  }

  public static CryptModule_ProvideReadPinLengthFactory create(CryptModule module,
      Provider<MutablePinCodeLength> mutableRefreshTokenProvider) {
    return new CryptModule_ProvideReadPinLengthFactory(module, mutableRefreshTokenProvider);
  }

  public static ReadPinCodeLength provideReadPinLength(CryptModule instance,
      MutablePinCodeLength mutablePinCodeLength) {
    // Throws a NullPointerException if the module returns null.
    ReadPinCodeLength readPinCodeLength = Preconditions.checkNotNullFromProvides(instance.provideReadPinLength(mutablePinCodeLength));
    return readPinCodeLength;
  }
}
