/*
 * Creates InnConfirmViewModel instances that need a caller-supplied AuthResetConfirmData alongside
 * seven injected dependencies. Because of that argument it offers get(params) instead of
 * implementing Provider. get(params) resolves each stored provider, places params second in the
 * constructor order after analytics, and calls newInstance. InnConfirmViewModel_Factory_Impl wraps
 * this class so callers reach get(params) through the InnConfirmViewModel.Factory interface, and
 * every call builds a new view model.
 */
package com.veldevo.online.auth.authentication.vm;

import com.veldevo.online.common_api.auth.AuthApi;
import com.veldevo.online.common_api.auth.model.AuthResetConfirmData;
import com.veldevo.online.core.CheckCodeRepository;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.cryptRepository.SmsHashCodeRepository;
import com.veldevo.online.core.tokenRepository.TokenRepository;

import javax.inject.Provider;

public final class InnConfirmViewModel_Factory {
  /**
   * Providers are held unresolved; each get(params) call fetches fresh values from them.
   */
  private final Provider<FireBaseRepository> analyticsRepositoryProvider;

  private final Provider<SmsHashCodeRepository> hashCodeRepositoryProvider;

  private final Provider<AuthApi> apiAuthApiProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<CheckCodeRepository> checkCodeRepositoryProvider;

  private final Provider<HandleCloudRequest> handleCloudRequestProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  public InnConfirmViewModel_Factory(Provider<FireBaseRepository> analyticsRepositoryProvider,
      Provider<SmsHashCodeRepository> hashCodeRepositoryProvider,
      Provider<AuthApi> apiAuthApiProvider, Provider<TokenRepository> tokenRepositoryProvider,
      Provider<CheckCodeRepository> checkCodeRepositoryProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<Dispatchers> dispatchersProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.hashCodeRepositoryProvider = hashCodeRepositoryProvider;
    this.apiAuthApiProvider = apiAuthApiProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.checkCodeRepositoryProvider = checkCodeRepositoryProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * params is passed through unchanged and unchecked, so a null value reaches the view model
   * constructor as is. The arguments follow the constructor order: analytics, params, hash code,
   * auth API, token, check code, cloud request, dispatchers. A throwing provider stops creation
   * before the constructor runs.
   */
  public InnConfirmViewModel get(AuthResetConfirmData params) {
    return newInstance(analyticsRepositoryProvider.get(), params, hashCodeRepositoryProvider.get(), apiAuthApiProvider.get(), tokenRepositoryProvider.get(), checkCodeRepositoryProvider.get(), handleCloudRequestProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static equivalent of the constructor; it only stores the seven providers.
   */
  public static InnConfirmViewModel_Factory create(
      Provider<FireBaseRepository> analyticsRepositoryProvider,
      Provider<SmsHashCodeRepository> hashCodeRepositoryProvider,
      Provider<AuthApi> apiAuthApiProvider, Provider<TokenRepository> tokenRepositoryProvider,
      Provider<CheckCodeRepository> checkCodeRepositoryProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<Dispatchers> dispatchersProvider) {
    return new InnConfirmViewModel_Factory(analyticsRepositoryProvider, hashCodeRepositoryProvider, apiAuthApiProvider, tokenRepositoryProvider, checkCodeRepositoryProvider, handleCloudRequestProvider, dispatchersProvider);
  }

  /**
   * Builds the view model directly when the caller already has every dependency and the params
   * object.
   */
  public static InnConfirmViewModel newInstance(FireBaseRepository analyticsRepository,
      AuthResetConfirmData params, SmsHashCodeRepository hashCodeRepository, AuthApi authApi,
      TokenRepository tokenRepository, CheckCodeRepository checkCodeRepository,
      HandleCloudRequest handleCloudRequest, Dispatchers dispatchers) {
    return new InnConfirmViewModel(analyticsRepository, params, hashCodeRepository, authApi, tokenRepository, checkCodeRepository, handleCloudRequest, dispatchers);
  }
}
