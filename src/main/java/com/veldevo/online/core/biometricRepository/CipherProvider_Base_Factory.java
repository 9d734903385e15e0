/*
 * Supplies CipherProvider.Base objects, whose only dependency is the crash-reporting service. get
 * resolves that service from its provider and passes it to newInstance, which runs the
 * constructor, so each get returns a new Base.
 */
package com.veldevo.online.core.biometricRepository;

import com.veldevo.online.core.analytics.firebase.FireBaseCrashlyticsService;

import javax.inject.Provider;

public final class CipherProvider_Base_Factory implements Provider<CipherProvider.Base> {
  private final Provider<FireBaseCrashlyticsService> fireBaseCrashlyticsServiceProvider;

  public CipherProvider_Base_Factory(
      Provider<FireBaseCrashlyticsService> fireBaseCrashlyticsServiceProvider) {
    this.fireBaseCrashlyticsServiceProvider = fireBaseCrashlyticsServiceProvider;
  }

  @Override
  public CipherProvider.Base get() {
    // The crash service is fetched on each call rather than kept, so the provider alone decides
    // whether different Bases share one instance.
    return newInstance(fireBaseCrashlyticsServiceProvider.get());
  }

  public static CipherProvider_Base_Factory create(
      Provider<FireBaseCrashlyticsService> fireBaseCrashlyticsServiceProvider) {
    return new CipherProvider_Base_Factory(fireBaseCrashlyticsServiceProvider);
  }

  public static CipherProvider.Base newInstance(
      FireBaseCrashlyticsService fireBaseCrashlyticsService) {
    return new CipherProvider.Base(fireBaseCrashlyticsService);
  }
}
