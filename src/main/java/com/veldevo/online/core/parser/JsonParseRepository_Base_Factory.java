/*
 * Provider that builds a new JsonParseRepository.Base on every get call, asking the wrapped
 * provider for the crashlytics service at that moment rather than when the factory is built;
 * newInstance builds a Base directly from an already resolved service.
 */
package com.veldevo.online.core.parser;

import com.veldevo.online.core.analytics.firebase.FireBaseCrashlyticsService;

import javax.inject.Provider;

public final class JsonParseRepository_Base_Factory implements Provider {
  private final Provider fireBaseCrashlyticsServiceProvider;

  public JsonParseRepository_Base_Factory(Provider fireBaseCrashlyticsServiceProvider) {
    this.fireBaseCrashlyticsServiceProvider = fireBaseCrashlyticsServiceProvider;
  }

  public static JsonParseRepository_Base_Factory create(
      Provider fireBaseCrashlyticsServiceProvider) {
    return new JsonParseRepository_Base_Factory(fireBaseCrashlyticsServiceProvider);
  }

  public static JsonParseRepository.Base newInstance(FireBaseCrashlyticsService fireBaseCrashlyticsService) {
    return new JsonParseRepository.Base(fireBaseCrashlyticsService);
  }

  @Override
  public JsonParseRepository.Base get() {
    // The wrapped Provider is raw and returns Object, so a provider that supplies some other type
    // fails here with a ClassCastException.
    return newInstance((FireBaseCrashlyticsService) fireBaseCrashlyticsServiceProvider.get());
  }
}
