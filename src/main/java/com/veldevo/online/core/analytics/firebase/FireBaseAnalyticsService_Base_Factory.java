/*
 * Provider that constructs FireBaseAnalyticsService.Base, which needs an Android Context. create
 * and the constructor only keep the Context provider; no Context is obtained until get runs.
 */
package com.veldevo.online.core.analytics.firebase;

import android.content.Context;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FireBaseAnalyticsService_Base_Factory implements Provider<FireBaseAnalyticsService.Base> {
  private final Provider<Context> contextProvider;

  public FireBaseAnalyticsService_Base_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static FireBaseAnalyticsService_Base_Factory create(Provider<Context> contextProvider) {
    return new FireBaseAnalyticsService_Base_Factory(contextProvider);
  }

  @Override
  public FireBaseAnalyticsService.Base get() {
    // The provider is asked on every call, so two get calls return two distinct Base objects.
    return newInstance(contextProvider.get());
  }

  public static FireBaseAnalyticsService.Base newInstance(Context context) {
    return new FireBaseAnalyticsService.Base(context);
  }
}
