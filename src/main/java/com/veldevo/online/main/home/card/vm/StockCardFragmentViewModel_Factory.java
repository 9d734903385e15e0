/*
 * Builds StockCardFragmentViewModel instances from two providers, one for dispatchers and one for
 * the analytics repository. get resolves both on each call and passes them to newInstance, which
 * calls the constructor.
 */
package com.veldevo.online.main.home.card.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;

import javax.inject.Provider;

public final class StockCardFragmentViewModel_Factory implements Provider<StockCardFragmentViewModel> {
  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<FireBaseRepository> analyticsRepositoryProvider;

  public StockCardFragmentViewModel_Factory(Provider<Dispatchers> dispatchersProvider,
      Provider<FireBaseRepository> analyticsRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public StockCardFragmentViewModel get() {
    // Dispatchers is fetched before the analytics repository, matching the view model
    // constructor's parameter order.
    return newInstance(dispatchersProvider.get(), analyticsRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call, since each factory holds the providers it was given;
   * there is no shared instance here.
   */
  public static StockCardFragmentViewModel_Factory create(
      Provider<Dispatchers> dispatchersProvider,
      Provider<FireBaseRepository> analyticsRepositoryProvider) {
    return new StockCardFragmentViewModel_Factory(dispatchersProvider, analyticsRepositoryProvider);
  }

  public static StockCardFragmentViewModel newInstance(Dispatchers dispatchers,
      FireBaseRepository analyticsRepository) {
    return new StockCardFragmentViewModel(dispatchers, analyticsRepository);
  }
}
