package com.veldevo.online.date_picker.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;

import t8.a_2;

/**
 * Provider that builds a new DatePickerActivityViewModel on each get call from its two dependency
 * providers.
 */
public final class DatePickerActivityViewModel_Factory implements a_2 {
  private final a_2 fireBaseAnalyticsServiceProvider;

  private final a_2 dispatchersProvider;

  public DatePickerActivityViewModel_Factory(
      a_2 fireBaseAnalyticsServiceProvider,
      a_2 dispatchersProvider) {
    this.fireBaseAnalyticsServiceProvider = fireBaseAnalyticsServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DatePickerActivityViewModel get() {
    // The casts assume the providers yield the types shown; a wrong binding fails here with
    // ClassCastException.
    return newInstance((FireBaseRepository) fireBaseAnalyticsServiceProvider.get(),
        (Dispatchers) dispatchersProvider.get());
  }

  public static DatePickerActivityViewModel_Factory create(
      a_2 fireBaseAnalyticsServiceProvider,
      a_2 dispatchersProvider) {
    return new DatePickerActivityViewModel_Factory(fireBaseAnalyticsServiceProvider, dispatchersProvider);
  }

  /**
   * Builds the view model directly, for callers that already hold both dependencies.
   */
  public static DatePickerActivityViewModel newInstance(
      FireBaseRepository fireBaseAnalyticsService, Dispatchers dispatchers) {
    return new DatePickerActivityViewModel(fireBaseAnalyticsService, dispatchers);
  }
}
