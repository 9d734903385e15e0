/*
 * Supplies MutableSplashScreen.Base instances from two untyped Providers, resolved on every get()
 * call.
 */
package com.veldevo.online.core.localRepository;

import javax.inject.Provider;

public final class MutableSplashScreen_Base_Factory implements Provider {
  private final Provider saveEncryptedLocalDataProvider;

  private final Provider encryptedLocalDataProvider;

  public MutableSplashScreen_Base_Factory(Provider saveEncryptedLocalDataProvider,
      Provider encryptedLocalDataProvider) {
    this.saveEncryptedLocalDataProvider = saveEncryptedLocalDataProvider;
    this.encryptedLocalDataProvider = encryptedLocalDataProvider;
  }

  @Override
  public MutableSplashScreen.Base get() {
    // The first provider's result is cast to SaveLocalData and the second's to ReadLocalData, the
    // types the MutableSplashScreen.Base constructor takes. A provider returning anything not
    // assignable to them throws ClassCastException.
    return newInstance((SaveLocalData) saveEncryptedLocalDataProvider.get(),
        (ReadLocalData) encryptedLocalDataProvider.get());
  }

  public static MutableSplashScreen_Base_Factory create(
      Provider saveEncryptedLocalDataProvider,
      Provider encryptedLocalDataProvider) {
    return new MutableSplashScreen_Base_Factory(saveEncryptedLocalDataProvider, encryptedLocalDataProvider);
  }

  /**
   * The writer comes first and the reader second, and each call builds a separate Base.
   */
  public static MutableSplashScreen.Base newInstance(SaveLocalData saveEncryptedLocalData,
      ReadLocalData encryptedLocalData) {
    return new MutableSplashScreen.Base(saveEncryptedLocalData, encryptedLocalData);
  }
}
