/*
 * Builds FireBaseRepository.Base from four providers, one per service. The constructor only stores
 * the providers, and nothing is resolved until get. get calls each provider's get once, left to
 * right in the order messaging, analytics, crashlytics, config, and passes the results to
 * newInstance. Because the providers are queried on every get, each call produces a new Base
 * holding whatever those providers return at that moment. Unlike the factories that take no
 * arguments, create builds a new factory on every call rather than returning a shared one.
 */
package com.veldevo.online.core.analytics.firebase;

import com.veldevo.online.core.firebase_config.FirebaseConfigService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FireBaseRepository_Base_Factory implements Provider<FireBaseRepository.Base> {
  private final Provider<FirebaseMessagingService> firebaseMessagingServiceProvider;

  private final Provider<FireBaseAnalyticsService> fireBaseAnalyticsServiceProvider;

  private final Provider<FireBaseCrashlyticsService> firebaseCrashlyticsProvider;

  private final Provider<FirebaseConfigService> firebaseConfigServiceProvider;

  public FireBaseRepository_Base_Factory(
      Provider<FirebaseMessagingService> firebaseMessagingServiceProvider,
      Provider<FireBaseAnalyticsService> fireBaseAnalyticsServiceProvider,
      Provider<FireBaseCrashlyticsService> firebaseCrashlyticsProvider,
      Provider<FirebaseConfigService> firebaseConfigServiceProvider) {
    this.firebaseMessagingServiceProvider = firebaseMessagingServiceProvider;
    this.fireBaseAnalyticsServiceProvider = fireBaseAnalyticsServiceProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.firebaseConfigServiceProvider = firebaseConfigServiceProvider;
  }

  public static FireBaseRepository_Base_Factory create(
      Provider<FirebaseMessagingService> firebaseMessagingServiceProvider,
      Provider<FireBaseAnalyticsService> fireBaseAnalyticsServiceProvider,
      Provider<FireBaseCrashlyticsService> firebaseCrashlyticsProvider,
      Provider<FirebaseConfigService> firebaseConfigServiceProvider) {
    return new FireBaseRepository_Base_Factory(firebaseMessagingServiceProvider, fireBaseAnalyticsServiceProvider, firebaseCrashlyticsProvider, firebaseConfigServiceProvider);
  }

  @Override
  public FireBaseRepository.Base get() {
    return newInstance(firebaseMessagingServiceProvider.get(), fireBaseAnalyticsServiceProvider.get(), firebaseCrashlyticsProvider.get(), firebaseConfigServiceProvider.get());
  }

  // Parameter order must match the FireBaseRepository.Base constructor: messaging, analytics,
  // crashlytics, then config. Swapping two arguments of the same type would go unnoticed.
  public static FireBaseRepository.Base newInstance(FirebaseMessagingService firebaseMessagingService,
      FireBaseAnalyticsService fireBaseAnalyticsService,
      FireBaseCrashlyticsService firebaseCrashlytics, FirebaseConfigService firebaseConfigService) {
    return new FireBaseRepository.Base(firebaseMessagingService, fireBaseAnalyticsService, firebaseCrashlytics, firebaseConfigService);
  }
}
