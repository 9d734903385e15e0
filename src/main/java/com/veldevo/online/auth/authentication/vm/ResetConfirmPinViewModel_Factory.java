/*
 * Builds ResetConfirmPinViewModel instances from a caller-supplied temporary token string plus six
 * injected dependencies. The constructor and create store the providers, get resolves them left to
 * right, and newInstance calls the view model constructor. The token arrives at call time rather
 * than through a provider, so ResetConfirmPinViewModel_Factory_Impl wraps this class to serve the
 * view model's Factory interface.
 */
package com.veldevo.online.auth.authentication.vm;

import com.veldevo.online.common_api.auth.AuthApi;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.cryptRepository.SmsHashCodeRepository;
import com.veldevo.online.core.tokenRepository.TokenRepository;

import javax.inject.Provider;

public final class ResetConfirmPinViewModel_Factory {
  private final Provider<AuthApi> authApiProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<SmsHashCodeRepository> smsHashCodeRepositoryProvider;

  private final Provider<HandleCloudRequest> handleCloudRequestProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<FireBaseRepository> analyticsRepositoryProvider;

  public ResetConfirmPinViewModel_Factory(Provider<AuthApi> authApiProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<SmsHashCodeRepository> smsHashCodeRepositoryProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<Dispatchers> dispatchersProvider,
      Provider<FireBaseRepository> analyticsRepositoryProvider) {
    this.authApiProvider = authApiProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.smsHashCodeRepositoryProvider = smsHashCodeRepositoryProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  /**
   * The temporaryToken goes third, between TokenRepository and SmsHashCodeRepository, because
   * newInstance follows the view model constructor rather than putting the caller's value first as
   * the other factories do. The string is not checked, so a null or empty token passes straight
   * through. Each call builds a new view model.
   */
  public ResetConfirmPinViewModel get(String temporaryToken) {
    return newInstance(authApiProvider.get(), tokenRepositoryProvider.get(), temporaryToken, smsHashCodeRepositoryProvider.get(), handleCloudRequestProvider.get(), dispatchersProvider.get(), analyticsRepositoryProvider.get());
  }

  public static ResetConfirmPinViewModel_Factory create(Provider<AuthApi> authApiProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<SmsHashCodeRepository> smsHashCodeRepositoryProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<Dispatchers> dispatchersProvider,
      Provider<FireBaseRepository> analyticsRepositoryProvider) {
    return new ResetConfirmPinViewModel_Factory(authApiProvider, tokenRepositoryProvider, smsHashCodeRepositoryProvider, handleCloudRequestProvider, dispatchersProvider, analyticsRepositoryProvider);
  }

  /**
   * Direct construction from resolved values. Keep this parameter order identical to
   * ResetConfirmPinViewModel's constructor and to the call in get.
   */
  public static ResetConfirmPinViewModel newInstance(AuthApi authApi,
      TokenRepository tokenRepository, String temporaryToken, SmsHashCodeRepository smsHashCodeRepository,
      HandleCloudRequest handleCloudRequest, Dispatchers dispatchers,
      FireBaseRepository analyticsRepository) {
    return new ResetConfirmPinViewModel(authApi, tokenRepository, temporaryToken, smsHashCodeRepository, handleCloudRequest, dispatchers, analyticsRepository);
  }
}
