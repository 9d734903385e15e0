/*
 * Supplies a ReadSplashScreen by passing a MutableSplashScreen to
 * CryptModule.provideReadSplashScreen. The constructor stores the provider without calling it.
 * Each get() resolves the MutableSplashScreen and delegates to the static method, which checks the
 * result for null.
 */
package com.veldevo.online.core.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.localRepository.MutableSplashScreen;
import com.veldevo.online.core.localRepository.ReadSplashScreen;

import javax.inject.Provider;

public final class CryptModule_ProvideReadSplashScreenFactory implements Provider<ReadSplashScreen> {
  private final CryptModule module;

  /**
   * The field mutableRefreshTokenProvider supplies the MutableSplashScreen handed to the module.
   */
  private final Provider<MutableSplashScreen> mutableRefreshTokenProvider;

  public CryptModule_ProvideReadSplashScreenFactory(CryptModule module,
      Provider<MutableSplashScreen> mutableRefreshTokenProvider) {
    this.module = module;
    this.mutableRefreshTokenProvider = mutableRefreshTokenProvider;
  }

  @Override
  public ReadSplashScreen get() {
    return provideReadSplashScreen(module, mutableRefreshTokenProvider.get());
  }

  public static CryptModule_ProvideReadSplashScreenFactory create(CryptModule module,
      Provider<MutableSplashScreen> mutableRefreshTokenProvider) {
    return new CryptModule_ProvideReadSplashScreenFactory(module, mutableRefreshTokenProvider);
  }

  public static ReadSplashScreen provideReadSplashScreen(CryptModule instance,
      MutableSplashScreen splashScreen) {
    // A null ReadSplashScreen from the module becomes a NullPointerException here.
    ReadSplashScreen readSplashScreen = Preconditions.checkNotNullFromProvides(instance.provideReadSplashScreen(splashScreen));
    return readSplashScreen;
  }
}
