/*
 * Builds NumberLinkViewModel instances for dependency injection. get takes a FireBaseRepository
 * and a Dispatchers from the two stored providers, casts them, and hands them to newInstance,
 * which calls the view model's constructor. create wraps given providers, and newInstance can be
 * called directly when both values are already at hand.
 */
package com.veldevo.online.modules.autolink.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;

import javax.inject.Provider;

public final class NumberLinkViewModel_Factory implements Provider {
  private final Provider combineProvider;

  private final Provider dispatchersProvider;

  public NumberLinkViewModel_Factory(Provider combineProvider,
      Provider dispatchersProvider) {
    this.combineProvider = combineProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public NumberLinkViewModel get() {
    // Both providers are queried again on each call, and newInstance uses new, so every get
    // returns a distinct view model.
    return newInstance((FireBaseRepository) combineProvider.get(), (Dispatchers) dispatchersProvider.get());
  }

  public static NumberLinkViewModel_Factory create(Provider combineProvider,
      Provider dispatchersProvider) {
    return new NumberLinkViewModel_Factory(combineProvider, dispatchersProvider);
  }

  public static NumberLinkViewModel newInstance(FireBaseRepository combine,
      Dispatchers dispatchers) {
    return new NumberLinkViewModel(combine, dispatchers);
  }
}
