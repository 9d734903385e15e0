/*
 * Builds a new PhoneNumberViewModel on each get() call from nine dependencies held as providers.
 * These include TokenRepository, AuthApi, DeviceRepository, ImageLoader, FirstTokenRepository and
 * SavePublicKey. The constructor and create only store the providers. get() resolves all nine and
 * hands them to newInstance, the only caller of the view model constructor. Whether two view
 * models share an instance of any dependency is decided by the providers passed in.
 */
package com.veldevo.online.auth.authentication.vm;

import com.veldevo.online.common_api.auth.AuthApi;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.cryptRepository.FirstTokenRepository;
import com.veldevo.online.core.deviceRepository.DeviceRepository;
import com.veldevo.online.core.imageLoadRepository.ImageLoader;
import com.veldevo.online.core.localRepository.SavePublicKey;
import com.veldevo.online.core.tokenRepository.TokenRepository;

import javax.inject.Provider;

public final class PhoneNumberViewModel_Factory implements Provider<PhoneNumberViewModel> {
  /**
   * Fields hold providers, not values, so the factory can be created before its dependencies and
   * reads them only inside get().
   */
  private final Provider<FireBaseRepository> analyticsRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<ImageLoader> imageLoaderRepositoryProvider;

  private final Provider<FirstTokenRepository> firstTokenRepositoryProvider;

  private final Provider<SavePublicKey> savePublicKeyProvider;

  private final Provider<HandleCloudRequest> handleCloudRequestProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  public PhoneNumberViewModel_Factory(Provider<FireBaseRepository> analyticsRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider, Provider<AuthApi> authApiProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ImageLoader> imageLoaderRepositoryProvider,
      Provider<FirstTokenRepository> firstTokenRepositoryProvider,
      Provider<SavePublicKey> savePublicKeyProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<Dispatchers> dispatchersProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.authApiProvider = authApiProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.imageLoaderRepositoryProvider = imageLoaderRepositoryProvider;
    this.firstTokenRepositoryProvider = firstTokenRepositoryProvider;
    this.savePublicKeyProvider = savePublicKeyProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PhoneNumberViewModel get() {
    // Providers are asked in constructor order: analytics, token, auth API, device, image loader,
    // first token, public-key saver, cloud request, dispatchers. If, for example, the sixth
    // provider throws, the first five have already been resolved but no view model is built.
    return newInstance(analyticsRepositoryProvider.get(), tokenRepositoryProvider.get(), authApiProvider.get(), deviceRepositoryProvider.get(), imageLoaderRepositoryProvider.get(), firstTokenRepositoryProvider.get(), savePublicKeyProvider.get(), handleCloudRequestProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static counterpart of the constructor; it resolves none of the nine providers.
   */
  public static PhoneNumberViewModel_Factory create(
      Provider<FireBaseRepository> analyticsRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider, Provider<AuthApi> authApiProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ImageLoader> imageLoaderRepositoryProvider,
      Provider<FirstTokenRepository> firstTokenRepositoryProvider,
      Provider<SavePublicKey> savePublicKeyProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<Dispatchers> dispatchersProvider) {
    return new PhoneNumberViewModel_Factory(analyticsRepositoryProvider, tokenRepositoryProvider, authApiProvider, deviceRepositoryProvider, imageLoaderRepositoryProvider, firstTokenRepositoryProvider, savePublicKeyProvider, handleCloudRequestProvider, dispatchersProvider);
  }

  /**
   * Direct construction path for callers that already hold all nine dependencies, skipping the
   * providers entirely.
   */
  public static PhoneNumberViewModel newInstance(FireBaseRepository analyticsRepository,
      TokenRepository tokenRepository, AuthApi authApi, DeviceRepository deviceRepository,
      ImageLoader imageLoader, FirstTokenRepository firstTokenRepository,
      SavePublicKey savePublicKey, HandleCloudRequest handleCloudRequest, Dispatchers dispatchers) {
    return new PhoneNumberViewModel(analyticsRepository, tokenRepository, authApi, deviceRepository, imageLoader, firstTokenRepository, savePublicKey, handleCloudRequest, dispatchers);
  }
}
