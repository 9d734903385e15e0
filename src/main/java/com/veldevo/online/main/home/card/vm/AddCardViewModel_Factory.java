/*
 * Builds AddCardViewModel for the injection graph. The constructor and create only store three
 * providers; each get pulls the FireBase repository, resource manager and dispatchers from them
 * and passes these to newInstance.
 */
package com.veldevo.online.main.home.card.vm;

import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;

import javax.inject.Provider;

public final class AddCardViewModel_Factory implements Provider {
  /**
   * The providers are untyped, so get casts each value; a mismatched provider surfaces as
   * ClassCastException when get is called.
   */
  private final Provider analyticsRepositoryProvider;

  private final Provider manageResourceProvider;

  private final Provider dispatchersProvider;

  public AddCardViewModel_Factory(Provider analyticsRepositoryProvider,
      Provider manageResourceProvider,
      Provider dispatchersProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.manageResourceProvider = manageResourceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AddCardViewModel get() {
    // A new view model is built on every call; this factory caches no instance.
    return newInstance((FireBaseRepository) analyticsRepositoryProvider.get(), (ManageResource) manageResourceProvider.get(), (Dispatchers) dispatchersProvider.get());
  }

  public static AddCardViewModel_Factory create(
      Provider analyticsRepositoryProvider,
      Provider manageResourceProvider,
      Provider dispatchersProvider) {
    return new AddCardViewModel_Factory(analyticsRepositoryProvider, manageResourceProvider, dispatchersProvider);
  }

  public static AddCardViewModel newInstance(FireBaseRepository analyticsRepository,
      ManageResource manageResource, Dispatchers dispatchers) {
    return new AddCardViewModel(analyticsRepository, manageResource, dispatchers);
  }
}
