/*
 * Builds TemplateAndPaymentFragmentViewModel instances from a dispatchers provider and a
 * FireBaseRepository provider. Each get() call resolves both providers and passes the values to
 * newInstance, which calls the constructor.
 */
package com.veldevo.online.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;

import javax.inject.Provider;

public final class TemplateAndPaymentFragmentViewModel_Factory implements Provider<TemplateAndPaymentFragmentViewModel> {
  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<FireBaseRepository> fireBaseRepositoryProvider;

  public TemplateAndPaymentFragmentViewModel_Factory(Provider<Dispatchers> dispatchersProvider,
      Provider<FireBaseRepository> fireBaseRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.fireBaseRepositoryProvider = fireBaseRepositoryProvider;
  }

  @Override
  public TemplateAndPaymentFragmentViewModel get() {
    // Both providers are read on every call, and a new view model is returned each time.
    return newInstance(dispatchersProvider.get(), fireBaseRepositoryProvider.get());
  }

  public static TemplateAndPaymentFragmentViewModel_Factory create(
      Provider<Dispatchers> dispatchersProvider,
      Provider<FireBaseRepository> fireBaseRepositoryProvider) {
    return new TemplateAndPaymentFragmentViewModel_Factory(dispatchersProvider, fireBaseRepositoryProvider);
  }

  public static TemplateAndPaymentFragmentViewModel newInstance(Dispatchers dispatchers,
      FireBaseRepository fireBaseRepository) {
    return new TemplateAndPaymentFragmentViewModel(dispatchers, fireBaseRepository);
  }
}
