/*
 * Creates PhoneConfirmViewModel instances from two caller-supplied values, AuthSendPhone and
 * AuthHello, plus six dependencies held as providers. Since the two values arrive at call time,
 * the class exposes get(phone, helloData) instead of implementing Provider. get resolves the
 * providers and calls newInstance, which places the two runtime values second and third in the
 * constructor order. PhoneConfirmViewModel_Factory_Impl exposes this through the
 * PhoneConfirmViewModel.Factory interface.
 */
package com.veldevo.online.auth.authentication.vm;

import com.veldevo.online.common_api.auth.AuthApi;
import com.veldevo.online.common_api.auth.model.AuthHello;
import com.veldevo.online.common_api.auth.model.AuthSendPhone;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.cryptRepository.SmsHashCodeRepository;
import com.veldevo.online.core.tokenRepository.TokenRepository;

import javax.inject.Provider;

public final class PhoneConfirmViewModel_Factory {
  /**
   * Kept unresolved; values are fetched from each provider on every get call.
   */
  private final Provider<FireBaseRepository> analyticsRepositoryProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<SmsHashCodeRepository> smsHashCodeRepositoryProvider;

  private final Provider<HandleCloudRequest> handleCloudRequestProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  public PhoneConfirmViewModel_Factory(Provider<FireBaseRepository> analyticsRepositoryProvider,
      Provider<AuthApi> authApiProvider, Provider<TokenRepository> tokenRepositoryProvider,
      Provider<SmsHashCodeRepository> smsHashCodeRepositoryProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<Dispatchers> dispatchersProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.authApiProvider = authApiProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.smsHashCodeRepositoryProvider = smsHashCodeRepositoryProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * phone and helloData pass through unchanged and are not null-checked here. The constructor
   * order is analytics, phone, helloData, auth API, token, SMS hash code, cloud request,
   * dispatchers. Swapping phone and helloData would not compile, since their types differ.
   */
  public PhoneConfirmViewModel get(AuthSendPhone phone, AuthHello helloData) {
    return newInstance(analyticsRepositoryProvider.get(), phone, helloData, authApiProvider.get(), tokenRepositoryProvider.get(), smsHashCodeRepositoryProvider.get(), handleCloudRequestProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static equivalent of the constructor; nothing is resolved until get.
   */
  public static PhoneConfirmViewModel_Factory create(
      Provider<FireBaseRepository> analyticsRepositoryProvider,
      Provider<AuthApi> authApiProvider, Provider<TokenRepository> tokenRepositoryProvider,
      Provider<SmsHashCodeRepository> smsHashCodeRepositoryProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<Dispatchers> dispatchersProvider) {
    return new PhoneConfirmViewModel_Factory(analyticsRepositoryProvider, authApiProvider, tokenRepositoryProvider, smsHashCodeRepositoryProvider, handleCloudRequestProvider, dispatchersProvider);
  }

  /**
   * Builds the view model directly from already-resolved dependencies and the two runtime values.
   */
  public static PhoneConfirmViewModel newInstance(FireBaseRepository analyticsRepository,
      AuthSendPhone phone, AuthHello helloData, AuthApi authApi, TokenRepository tokenRepository,
      SmsHashCodeRepository smsHashCodeRepository, HandleCloudRequest handleCloudRequest,
      Dispatchers dispatchers) {
    return new PhoneConfirmViewModel(analyticsRepository, phone, helloData, authApi, tokenRepository, smsHashCodeRepository, handleCloudRequest, dispatchers);
  }
}
