/*
 * Builds HomeCardFragmentViewModel for the injection graph from four providers: the ReadMainCard
 * source, a SavedStateHandle, the dispatchers and the FireBase repository. create and the
 * constructor only store the providers; get draws one value from each and hands them to
 * newInstance, which calls the constructor.
 */
package com.veldevo.online.main.home.card.vm;

import androidx.lifecycle.SavedStateHandle;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.main.card.ReadMainCard;

import javax.inject.Provider;

public final class HomeCardFragmentViewModel_Factory implements Provider {
  private final Provider readMainCardProvider;

  /**
   * The SavedStateHandle comes from a provider like the other arguments, so each get receives
   * whatever handle that provider returns at that moment.
   */
  private final Provider stateHandleProvider;

  private final Provider dispatchersProvider;

  private final Provider analyticsRepositoryProvider;

  public HomeCardFragmentViewModel_Factory(Provider readMainCardProvider,
      Provider stateHandleProvider, Provider dispatchersProvider,
      Provider analyticsRepositoryProvider) {
    this.readMainCardProvider = readMainCardProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public HomeCardFragmentViewModel get() {
    // The casts follow constructor argument order, and a provider of the wrong type fails here
    // with ClassCastException.
    return newInstance((ReadMainCard) readMainCardProvider.get(), (SavedStateHandle) stateHandleProvider.get(), (Dispatchers) dispatchersProvider.get(), (FireBaseRepository) analyticsRepositoryProvider.get());
  }

  public static HomeCardFragmentViewModel_Factory create(
      Provider readMainCardProvider, Provider stateHandleProvider,
      Provider dispatchersProvider,
      Provider analyticsRepositoryProvider) {
    return new HomeCardFragmentViewModel_Factory(readMainCardProvider, stateHandleProvider, dispatchersProvider, analyticsRepositoryProvider);
  }

  public static HomeCardFragmentViewModel newInstance(ReadMainCard readMainCard,
      SavedStateHandle stateHandle, Dispatchers dispatchers,
      FireBaseRepository analyticsRepository) {
    return new HomeCardFragmentViewModel(readMainCard, stateHandle, dispatchers, analyticsRepository);
  }
}
