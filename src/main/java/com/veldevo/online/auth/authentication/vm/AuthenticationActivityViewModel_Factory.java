/*
 * Builds a new AuthenticationActivityViewModel each time one is requested, from six dependencies
 * held as providers. The constructor and the static create only store the providers, and nothing
 * is resolved until get(). get() asks each provider for a value and hands the six results to
 * newInstance, which is the one place that calls the view model constructor. Whether two view
 * models share a dependency is decided by the providers passed in, not here.
 */
package com.veldevo.online.auth.authentication.vm;

import com.veldevo.online.common.repository.LocaleRepository;
import com.veldevo.online.common.repository.SelectedLocaleRepository;
import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;

import javax.inject.Provider;

public final class AuthenticationActivityViewModel_Factory implements Provider<AuthenticationActivityViewModel> {
  /**
   * Each field keeps a provider rather than a resolved value. A dependency is therefore fetched at
   * every get() call, and the factory can be built before any dependency exists.
   */
  private final Provider<HandleCloudRequest> handleCloudRequestProvider;

  private final Provider<FireBaseRepository> analyticsRepositoryProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  private final Provider<SelectedLocaleRepository> selectedLocaleRepositoryProvider;

  private final Provider<ManageResource> resManagerProvider;

  public AuthenticationActivityViewModel_Factory(
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<FireBaseRepository> analyticsRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<SelectedLocaleRepository> selectedLocaleRepositoryProvider,
      Provider<ManageResource> resManagerProvider) {
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.selectedLocaleRepositoryProvider = selectedLocaleRepositoryProvider;
    this.resManagerProvider = resManagerProvider;
  }

  @Override
  public AuthenticationActivityViewModel get() {
    // Providers are queried left to right in the constructor's parameter order: cloud request,
    // analytics, dispatchers, locale, selected locale, resource manager. If one provider throws,
    // creation stops before the view model constructor runs.
    return newInstance(handleCloudRequestProvider.get(), analyticsRepositoryProvider.get(), dispatchersProvider.get(), localeRepositoryProvider.get(), selectedLocaleRepositoryProvider.get(), resManagerProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor; it resolves nothing either.
   */
  public static AuthenticationActivityViewModel_Factory create(
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<FireBaseRepository> analyticsRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<SelectedLocaleRepository> selectedLocaleRepositoryProvider,
      Provider<ManageResource> resManagerProvider) {
    return new AuthenticationActivityViewModel_Factory(handleCloudRequestProvider, analyticsRepositoryProvider, dispatchersProvider, localeRepositoryProvider, selectedLocaleRepositoryProvider, resManagerProvider);
  }

  /**
   * Lets a caller that already holds the six dependencies build the view model directly, without
   * going through the providers.
   */
  public static AuthenticationActivityViewModel newInstance(HandleCloudRequest handleCloudRequest,
      FireBaseRepository analyticsRepository, Dispatchers dispatchers,
      LocaleRepository localeRepository, SelectedLocaleRepository selectedLocaleRepository,
      ManageResource resManager) {
    return new AuthenticationActivityViewModel(handleCloudRequest, analyticsRepository, dispatchers, localeRepository, selectedLocaleRepository, resManager);
  }
}
