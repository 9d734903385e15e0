package com.veldevo.online.modules.autolink.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;

import f9.a_2;

/**
 * Builds a fresh NumberLinkViewModel on each get, pulling both dependencies from their providers
 * at that moment.
 */
public final class NumberLinkViewModel_Factory implements a_2 {
  private final a_2 combineProvider;

  private final a_2 dispatchersProvider;

  public NumberLinkViewModel_Factory(a_2 combineProvider,
      a_2 dispatchersProvider) {
    this.combineProvider = combineProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public NumberLinkViewModel get() {
    // The casts rely on combineProvider yielding a FireBaseRepository and dispatchersProvider a
    // Dispatchers; a wrong binding fails here with ClassCastException.
    return newInstance((FireBaseRepository) combineProvider.get(), (Dispatchers) dispatchersProvider.get());
  }

  public static NumberLinkViewModel_Factory create(a_2 combineProvider,
      a_2 dispatchersProvider) {
    return new NumberLinkViewModel_Factory(combineProvider, dispatchersProvider);
  }

  public static NumberLinkViewModel newInstance(FireBaseRepository combine,
      Dispatchers dispatchers) {
    return new NumberLinkViewModel(combine, dispatchers);
  }
}
