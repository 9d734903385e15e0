/*
 * Builds BiometricsRepository.Base objects from five dependencies held as providers: a Context,
 * resource access, a touch-usage store, the PIN code repository and the cryptography manager.
 * create wraps the providers in a factory, and get asks every provider for a value and hands the
 * values to newInstance, which runs the Base constructor. Nothing is cached, so each get call
 * yields a new Base.
 */
package com.veldevo.online.core.biometricRepository;

import android.content.Context;

import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.core.cryptRepository.CryptographyManager;
import com.veldevo.online.core.localRepository.MutableUsingTouch;
import com.veldevo.online.core.tokenRepository.PinCodeRepository;

import javax.inject.Provider;

public final class BiometricsRepository_Base_Factory implements Provider<BiometricsRepository.Base> {
  private final Provider<Context> contextProvider;

  private final Provider<ManageResource> manageResourceProvider;

  private final Provider<MutableUsingTouch> mutableUsingTouchProvider;

  private final Provider<PinCodeRepository> pinCodeRepositoryProvider;

  private final Provider<CryptographyManager> cryptographyManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved, and none can
   * fail, until get runs.
   */
  public BiometricsRepository_Base_Factory(Provider<Context> contextProvider,
      Provider<ManageResource> manageResourceProvider,
      Provider<MutableUsingTouch> mutableUsingTouchProvider,
      Provider<PinCodeRepository> pinCodeRepositoryProvider,
      Provider<CryptographyManager> cryptographyManagerProvider) {
    this.contextProvider = contextProvider;
    this.manageResourceProvider = manageResourceProvider;
    this.mutableUsingTouchProvider = mutableUsingTouchProvider;
    this.pinCodeRepositoryProvider = pinCodeRepositoryProvider;
    this.cryptographyManagerProvider = cryptographyManagerProvider;
  }

  @Override
  public BiometricsRepository.Base get() {
    // Resolves the five providers in constructor-argument order on every call; any sharing of
    // dependencies depends on what the providers return, but the Base built here is always a fresh
    // object.
    return newInstance(contextProvider.get(), manageResourceProvider.get(), mutableUsingTouchProvider.get(), pinCodeRepositoryProvider.get(), cryptographyManagerProvider.get());
  }

  public static BiometricsRepository_Base_Factory create(Provider<Context> contextProvider,
      Provider<ManageResource> manageResourceProvider,
      Provider<MutableUsingTouch> mutableUsingTouchProvider,
      Provider<PinCodeRepository> pinCodeRepositoryProvider,
      Provider<CryptographyManager> cryptographyManagerProvider) {
    return new BiometricsRepository_Base_Factory(contextProvider, manageResourceProvider, mutableUsingTouchProvider, pinCodeRepositoryProvider, cryptographyManagerProvider);
  }

  /**
   * Builds the Base straight from already-resolved values, so callers that hold the dependencies
   * can skip the providers. The argument order must match the Base constructor.
   */
  public static BiometricsRepository.Base newInstance(Context context,
      ManageResource manageResource, MutableUsingTouch mutableUsingTouch,
      PinCodeRepository pinCodeRepository, CryptographyManager cryptographyManager) {
    return new BiometricsRepository.Base(context, manageResource, mutableUsingTouch, pinCodeRepository, cryptographyManager);
  }
}
