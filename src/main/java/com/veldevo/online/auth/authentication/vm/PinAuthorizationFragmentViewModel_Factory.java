/*
 * Builds PinAuthorizationFragmentViewModel from two providers, one for FireBaseRepository and one
 * for Dispatchers. The constructor and the static create() only store the providers. Each get()
 * reads both providers and passes the values to newInstance, which calls the view model
 * constructor directly.
 */
package com.veldevo.online.auth.authentication.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;

import javax.inject.Provider;

public final class PinAuthorizationFragmentViewModel_Factory implements Provider<PinAuthorizationFragmentViewModel> {
  private final Provider<FireBaseRepository> analyticsRepositoryProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  public PinAuthorizationFragmentViewModel_Factory(
      Provider<FireBaseRepository> analyticsRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PinAuthorizationFragmentViewModel get() {
    // The providers are read on every get(), not when the factory is built. Whether two view
    // models share a repository or dispatcher object therefore depends only on what the providers
    // return.
    return newInstance(analyticsRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static PinAuthorizationFragmentViewModel_Factory create(
      Provider<FireBaseRepository> analyticsRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider) {
    return new PinAuthorizationFragmentViewModel_Factory(analyticsRepositoryProvider, dispatchersProvider);
  }

  public static PinAuthorizationFragmentViewModel newInstance(
      FireBaseRepository analyticsRepository, Dispatchers dispatchers) {
    // Takes already resolved objects, so a caller that holds plain instances can build the view
    // model without any providers.
    return new PinAuthorizationFragmentViewModel(analyticsRepository, dispatchers);
  }
}
