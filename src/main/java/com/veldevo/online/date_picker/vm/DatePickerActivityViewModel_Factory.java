/*
 * Builds DatePickerActivityViewModel instances from two providers, the analytics repository and
 * the dispatchers. create only stores the providers. Each get call asks both providers for a value
 * and builds a new view model through newInstance, which callers can also use directly with ready
 * arguments.
 */
package com.veldevo.online.date_picker.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;

import javax.inject.Provider;

public final class DatePickerActivityViewModel_Factory implements Provider {
  private final Provider fireBaseAnalyticsServiceProvider;

  private final Provider dispatchersProvider;

  public DatePickerActivityViewModel_Factory(
      Provider fireBaseAnalyticsServiceProvider,
      Provider dispatchersProvider) {
    this.fireBaseAnalyticsServiceProvider = fireBaseAnalyticsServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DatePickerActivityViewModel get() {
    // The providers are raw, so a provider that returns the wrong type fails here with a
    // ClassCastException.
    return newInstance((FireBaseRepository) fireBaseAnalyticsServiceProvider.get(),
        (Dispatchers) dispatchersProvider.get());
  }

  public static DatePickerActivityViewModel_Factory create(
      Provider fireBaseAnalyticsServiceProvider,
      Provider dispatchersProvider) {
    return new DatePickerActivityViewModel_Factory(fireBaseAnalyticsServiceProvider, dispatchersProvider);
  }

  public static DatePickerActivityViewModel newInstance(
      FireBaseRepository fireBaseAnalyticsService, Dispatchers dispatchers) {
    return new DatePickerActivityViewModel(fireBaseAnalyticsService, dispatchers);
  }
}
