/*
 * Builds AttachEmailViewModel instances from six dependency providers that are supplied once at
 * construction. Each get call pulls a value from every provider, casts it to its expected type,
 * and passes the six values to newInstance, which calls the view model constructor in a fixed
 * order. create is a static shorthand for the constructor, and newInstance can be called directly
 * when the dependencies are already at hand.
 */
package com.veldevo.online.security.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.cryptRepository.SmsHashCodeRepository;
import com.veldevo.online.core.userRepository.UserRepository;
import com.veldevo.online.security.internet.SecurityApi;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AttachEmailViewModel_Factory implements Provider {
  // The providers are raw types, so only the casts in get check them; a provider returning the
  // wrong type fails there with a ClassCastException.
  private final Provider dispatchersProvider;

  private final Provider handleCloudRequestProvider;

  private final Provider dataAnalyticsSystemRepositoryProvider;

  private final Provider securityApiProvider;

  private final Provider smsHashCodeRepositoryProvider;

  private final Provider userRepositoryProvider;

  public AttachEmailViewModel_Factory(Provider dispatchersProvider,
      Provider handleCloudRequestProvider,
      Provider dataAnalyticsSystemRepositoryProvider,
      Provider securityApiProvider,
      Provider smsHashCodeRepositoryProvider,
      Provider userRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
    this.securityApiProvider = securityApiProvider;
    this.smsHashCodeRepositoryProvider = smsHashCodeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AttachEmailViewModel get() {
    return newInstance((Dispatchers) dispatchersProvider.get(), (HandleCloudRequest) handleCloudRequestProvider.get(), (DataAnalyticsSystemRepository) dataAnalyticsSystemRepositoryProvider.get(), (SecurityApi) securityApiProvider.get(), (SmsHashCodeRepository) smsHashCodeRepositoryProvider.get(), (UserRepository) userRepositoryProvider.get());
  }

  public static AttachEmailViewModel_Factory create(Provider dispatchersProvider,
      Provider handleCloudRequestProvider,
      Provider dataAnalyticsSystemRepositoryProvider,
      Provider securityApiProvider,
      Provider smsHashCodeRepositoryProvider,
      Provider userRepositoryProvider) {
    return new AttachEmailViewModel_Factory(dispatchersProvider, handleCloudRequestProvider, dataAnalyticsSystemRepositoryProvider, securityApiProvider, smsHashCodeRepositoryProvider, userRepositoryProvider);
  }

  // Argument order must match the AttachEmailViewModel constructor; nothing here caches the
  // result, so each call yields a new view model.
  public static AttachEmailViewModel newInstance(Dispatchers dispatchers,
      HandleCloudRequest handleCloudRequest,
      DataAnalyticsSystemRepository dataAnalyticsSystemRepository, SecurityApi securityApi,
      SmsHashCodeRepository smsHashCodeRepository, UserRepository userRepository) {
    return new AttachEmailViewModel(dispatchers, handleCloudRequest, dataAnalyticsSystemRepository, securityApi, smsHashCodeRepository, userRepository);
  }
}
