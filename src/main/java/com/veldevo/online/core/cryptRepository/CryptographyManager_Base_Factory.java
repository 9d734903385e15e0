/*
 * Supplies CryptographyManager.Base objects from a NativeRepository and a CipherProvider. This
 * factory sits between two others here: it consumes what the CipherProvider factory supplies and
 * is consumed by the biometrics factory. get resolves both providers and calls newInstance, giving
 * a new Base each time.
 */
package com.veldevo.online.core.cryptRepository;

import com.veldevo.online.core.biometricRepository.CipherProvider;
import com.veldevo.online.core.nativeRepository.NativeRepository;

import javax.inject.Provider;

public final class CryptographyManager_Base_Factory implements Provider<CryptographyManager.Base> {
  private final Provider<NativeRepository> nativeRepositoryProvider;

  /**
   * Despite its name, this field holds a Provider of CipherProvider. Calling get on it yields a
   * CipherProvider instance, not a cipher.
   */
  private final Provider<CipherProvider> cipherProvider;

  public CryptographyManager_Base_Factory(Provider<NativeRepository> nativeRepositoryProvider,
      Provider<CipherProvider> cipherProvider) {
    this.nativeRepositoryProvider = nativeRepositoryProvider;
    this.cipherProvider = cipherProvider;
  }

  @Override
  public CryptographyManager.Base get() {
    return newInstance(nativeRepositoryProvider.get(), cipherProvider.get());
  }

  public static CryptographyManager_Base_Factory create(
      Provider<NativeRepository> nativeRepositoryProvider,
      Provider<CipherProvider> cipherProvider) {
    return new CryptographyManager_Base_Factory(nativeRepositoryProvider, cipherProvider);
  }

  public static CryptographyManager.Base newInstance(NativeRepository nativeRepository,
      CipherProvider cipherProvider) {
    return new CryptographyManager.Base(nativeRepository, cipherProvider);
  }
}
