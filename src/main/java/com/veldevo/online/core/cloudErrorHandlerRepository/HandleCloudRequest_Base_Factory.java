/*
 * Supplies HandleCloudRequest.Base objects built from a crash-reporting service and an
 * ExceptionMapper, the type that turns failures into ResponseError values. get resolves both
 * providers and passes the results to newInstance, which calls the constructor. Each get therefore
 * returns a new Base holding whatever instances the providers hand back.
 */
package com.veldevo.online.core.cloudErrorHandlerRepository;

import com.veldevo.online.core.analytics.firebase.FireBaseCrashlyticsService;

import javax.inject.Provider;

public final class HandleCloudRequest_Base_Factory implements Provider<HandleCloudRequest.Base> {
  private final Provider<FireBaseCrashlyticsService> fireBaseCrashlyticsServiceProvider;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  public HandleCloudRequest_Base_Factory(
      Provider<FireBaseCrashlyticsService> fireBaseCrashlyticsServiceProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    this.fireBaseCrashlyticsServiceProvider = fireBaseCrashlyticsServiceProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  @Override
  public HandleCloudRequest.Base get() {
    // The crash service is resolved before the mapper, matching the constructor's parameter order.
    // Because the two types differ, swapping the arguments would not compile.
    return newInstance(fireBaseCrashlyticsServiceProvider.get(), exceptionMapperProvider.get());
  }

  public static HandleCloudRequest_Base_Factory create(
      Provider<FireBaseCrashlyticsService> fireBaseCrashlyticsServiceProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    return new HandleCloudRequest_Base_Factory(fireBaseCrashlyticsServiceProvider, exceptionMapperProvider);
  }

  public static HandleCloudRequest.Base newInstance(
      FireBaseCrashlyticsService fireBaseCrashlyticsService, ExceptionMapper exceptionMapper) {
    return new HandleCloudRequest.Base(fireBaseCrashlyticsService, exceptionMapper);
  }
}
