/*
 * Provider for FireBaseCrashlyticsService.Base. create hands out one shared factory, initialised
 * lazily by the holder class. get and newInstance both return a new stateless Base each time they
 * are called.
 */
package com.veldevo.online.core.analytics.firebase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FireBaseCrashlyticsService_Base_Factory implements Provider<FireBaseCrashlyticsService.Base> {
  @Override
  public FireBaseCrashlyticsService.Base get() {
    return newInstance();
  }

  public static FireBaseCrashlyticsService_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FireBaseCrashlyticsService.Base newInstance() {
    return new FireBaseCrashlyticsService.Base();
  }

  public static final class InstanceHolder {
    private static final FireBaseCrashlyticsService_Base_Factory INSTANCE = new FireBaseCrashlyticsService_Base_Factory();

    private InstanceHolder() {}
  }
}
