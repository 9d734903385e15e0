/*
 * Supplies FormatterService.Base objects whose only dependency is the crash-reporting service.
 * Four other factories here take a FormatterService, so how this Base is built affects all of
 * them. get resolves the service and passes it to newInstance.
 */
package com.veldevo.online.core.cryptRepository;

import com.veldevo.online.core.analytics.firebase.FireBaseCrashlyticsService;

import javax.inject.Provider;

public final class FormatterService_Base_Factory implements Provider<FormatterService.Base> {
  private final Provider<FireBaseCrashlyticsService> fireBaseCrashlyticsServiceProvider;

  public FormatterService_Base_Factory(
      Provider<FireBaseCrashlyticsService> fireBaseCrashlyticsServiceProvider) {
    this.fireBaseCrashlyticsServiceProvider = fireBaseCrashlyticsServiceProvider;
  }

  @Override
  public FormatterService.Base get() {
    // Asks the provider on every call and always constructs a new Base around the result.
    return newInstance(fireBaseCrashlyticsServiceProvider.get());
  }

  public static FormatterService_Base_Factory create(
      Provider<FireBaseCrashlyticsService> fireBaseCrashlyticsServiceProvider) {
    return new FormatterService_Base_Factory(fireBaseCrashlyticsServiceProvider);
  }

  public static FormatterService.Base newInstance(
      FireBaseCrashlyticsService fireBaseCrashlyticsService) {
    return new FormatterService.Base(fireBaseCrashlyticsService);
  }
}
