/*
 * Provides a SaveSplashScreen by giving a MutableSplashScreen to
 * CryptModule.provideSaveSplashScreen. It uses the same input type as the ReadSplashScreen
 * factory, so reads and writes can meet in one object if the provider returns one instance. Each
 * get() resolves the input and delegates to the static method.
 */
package com.veldevo.online.core.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.localRepository.MutableSplashScreen;
import com.veldevo.online.core.localRepository.SaveSplashScreen;

import javax.inject.Provider;

public final class CryptModule_ProvideSaveSplashScreenFactory implements Provider<SaveSplashScreen> {
  private final CryptModule module;

  /**
   * The field mutableRefreshTokenProvider supplies the MutableSplashScreen.
   */
  private final Provider<MutableSplashScreen> mutableRefreshTokenProvider;

  public CryptModule_ProvideSaveSplashScreenFactory(CryptModule module,
      Provider<MutableSplashScreen> mutableRefreshTokenProvider) {
    this.module = module;
    this.mutableRefreshTokenProvider = mutableRefreshTokenProvider;
  }

  @Override
  public SaveSplashScreen get() {
    return provideSaveSplashScreen(module, mutableRefreshTokenProvider.get());
  }

  public static CryptModule_ProvideSaveSplashScreenFactory create(CryptModule module,
      Provider<MutableSplashScreen> mutableRefreshTokenProvider) {
    return new CryptModule_ProvideSaveSplashScreenFactory(module, mutableRefreshTokenProvider);
  }

  public static SaveSplashScreen provideSaveSplashScreen(CryptModule instance,
      MutableSplashScreen splashScreen) {
    // Rejects a null module result with a NullPointerException.
    SaveSplashScreen saveSplashScreen = Preconditions.checkNotNullFromProvides(instance.provideSaveSplashScreen(splashScreen));
    return saveSplashScreen;
  }
}
