/*
 * Builds SharedAuthenticationViewModel instances from ten dependency providers that the factory
 * holds. The constructor and create only store the providers and call none of them. Each get()
 * call asks every provider for one value in a fixed order, casts it to its expected type, and
 * hands all ten to newInstance, which calls the view model constructor. newInstance can also be
 * called directly with ready dependencies, skipping the providers. Because get always constructs a
 * new view model, any sharing of instances has to come from the providers or the caller.
 */
package com.veldevo.online.auth.authentication.vm;

import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.common_api.auth.AuthApi;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.localRepository.CleanAllData;
import com.veldevo.online.core.localRepository.MutableRefreshToken;
import com.veldevo.online.core.settingsRepository.SettingsRepository;
import com.veldevo.online.core.tokenRepository.RefreshAccessTokenRepository;
import com.veldevo.online.core.tokenRepository.TokenRepository;

import javax.inject.Provider;

public final class SharedAuthenticationViewModel_Factory implements Provider {
  /**
   * Each provider is stored unresolved and queried only inside get(), once per view model built,
   * so its dependency is fetched lazily rather than when the factory is made.
   */
  private final Provider cleanAllDataProvider;

  private final Provider authApiProvider;

  private final Provider tokenRepositoryProvider;

  private final Provider refreshAccessTokenRepositoryProvider;

  private final Provider mutableRefreshTokenProvider;

  private final Provider manageResourceProvider;

  private final Provider settingsRepositoryProvider;

  private final Provider handleCloudRequestProvider;

  private final Provider dispatchersProvider;

  /**
   * Supplies the FireBaseRepository that ends up as the view model's last constructor argument,
   * under a field name that differs from its type.
   */
  private final Provider analyticsRepositoryProvider;

  public SharedAuthenticationViewModel_Factory(Provider cleanAllDataProvider,
      Provider authApiProvider, Provider tokenRepositoryProvider,
      Provider refreshAccessTokenRepositoryProvider,
      Provider mutableRefreshTokenProvider,
      Provider manageResourceProvider,
      Provider settingsRepositoryProvider,
      Provider handleCloudRequestProvider,
      Provider dispatchersProvider,
      Provider analyticsRepositoryProvider) {
    this.cleanAllDataProvider = cleanAllDataProvider;
    this.authApiProvider = authApiProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.refreshAccessTokenRepositoryProvider = refreshAccessTokenRepositoryProvider;
    this.mutableRefreshTokenProvider = mutableRefreshTokenProvider;
    this.manageResourceProvider = manageResourceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  /**
   * Does the same as the constructor and checks nothing, so a null provider surfaces only as an
   * exception on the first get().
   */
  public static SharedAuthenticationViewModel_Factory create(
      Provider cleanAllDataProvider, Provider authApiProvider,
      Provider tokenRepositoryProvider,
      Provider refreshAccessTokenRepositoryProvider,
      Provider mutableRefreshTokenProvider,
      Provider manageResourceProvider,
      Provider settingsRepositoryProvider,
      Provider handleCloudRequestProvider,
      Provider dispatchersProvider,
      Provider analyticsRepositoryProvider) {
    return new SharedAuthenticationViewModel_Factory(cleanAllDataProvider, authApiProvider, tokenRepositoryProvider, refreshAccessTokenRepositoryProvider, mutableRefreshTokenProvider, manageResourceProvider, settingsRepositoryProvider, handleCloudRequestProvider, dispatchersProvider, analyticsRepositoryProvider);
  }

  @Override
  public SharedAuthenticationViewModel get() {
    // The providers are raw, so each result is cast; a provider yielding the wrong type throws
    // ClassCastException here, at build time, not when the factory is wired. The order of
    // arguments must match newInstance's parameter list.
    return newInstance((CleanAllData) cleanAllDataProvider.get(), (AuthApi) authApiProvider.get(), (TokenRepository) tokenRepositoryProvider.get(), (RefreshAccessTokenRepository) refreshAccessTokenRepositoryProvider.get(), (MutableRefreshToken) mutableRefreshTokenProvider.get(), (ManageResource) manageResourceProvider.get(), (SettingsRepository) settingsRepositoryProvider.get(), (HandleCloudRequest) handleCloudRequestProvider.get(), (Dispatchers) dispatchersProvider.get(), (FireBaseRepository) analyticsRepositoryProvider.get());
  }

  /**
   * Passes its arguments one to one, in the same order, to the SharedAuthenticationViewModel
   * constructor, with no null checks of its own.
   */
  public static SharedAuthenticationViewModel newInstance(CleanAllData cleanAllData,
      AuthApi authApi, TokenRepository tokenRepository,
      RefreshAccessTokenRepository refreshAccessTokenRepository,
      MutableRefreshToken mutableRefreshToken, ManageResource manageResource,
      SettingsRepository settingsRepository, HandleCloudRequest handleCloudRequest,
      Dispatchers dispatchers, FireBaseRepository analyticsRepository) {
    return new SharedAuthenticationViewModel(cleanAllData, authApi, tokenRepository, refreshAccessTokenRepository, mutableRefreshToken, manageResource, settingsRepository, handleCloudRequest, dispatchers, analyticsRepository);
  }
}
