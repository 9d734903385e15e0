/*
 * Builds MultipleQRViewModel instances from an analytics service provider.
 */
package com.veldevo.online.modules.multiple_qr_scanner.vm;

import com.veldevo.online.core.analytics.firebase.FireBaseAnalyticsService;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MultipleQRViewModel_Factory implements Provider<MultipleQRViewModel> {
  private final Provider<FireBaseAnalyticsService> fireBaseAnalyticsProvider;

  public MultipleQRViewModel_Factory(
      Provider<FireBaseAnalyticsService> fireBaseAnalyticsProvider) {
    this.fireBaseAnalyticsProvider = fireBaseAnalyticsProvider;
  }

  @Override
  public MultipleQRViewModel get() {
    // Asks the provider on every call, so each get() constructs a new view model.
    return newInstance(fireBaseAnalyticsProvider.get());
  }

  public static MultipleQRViewModel_Factory create(
      Provider<FireBaseAnalyticsService> fireBaseAnalyticsProvider) {
    return new MultipleQRViewModel_Factory(fireBaseAnalyticsProvider);
  }

  // Static path that constructs the view model with no provider lookup.
  public static MultipleQRViewModel newInstance(FireBaseAnalyticsService fireBaseAnalytics) {
    return new MultipleQRViewModel(fireBaseAnalytics);
  }
}
