package com.veldevo.online.main.home.card.vm;

import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;

import f9.a_2;

/**
 * Builds a new AddCardViewModel on every get and pulls each dependency from its provider at that
 * moment.
 */
public final class AddCardViewModel_Factory implements a_2 {
  private final a_2 analyticsRepositoryProvider;

  private final a_2 manageResourceProvider;

  private final a_2 dispatchersProvider;

  public AddCardViewModel_Factory(a_2 analyticsRepositoryProvider,
      a_2 manageResourceProvider,
      a_2 dispatchersProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.manageResourceProvider = manageResourceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AddCardViewModel get() {
    // The casts follow constructor order. Swapping two providers still compiles but fails at
    // runtime with ClassCastException.
    return newInstance((FireBaseRepository) analyticsRepositoryProvider.get(), (ManageResource) manageResourceProvider.get(), (Dispatchers) dispatchersProvider.get());
  }

  public static AddCardViewModel_Factory create(
      a_2 analyticsRepositoryProvider,
      a_2 manageResourceProvider,
      a_2 dispatchersProvider) {
    return new AddCardViewModel_Factory(analyticsRepositoryProvider, manageResourceProvider, dispatchersProvider);
  }

  /**
   * Direct construction path for when the dependencies are already at hand.
   */
  public static AddCardViewModel newInstance(FireBaseRepository analyticsRepository,
      ManageResource manageResource, Dispatchers dispatchers) {
    return new AddCardViewModel(analyticsRepository, manageResource, dispatchers);
  }
}
