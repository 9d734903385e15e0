/*
 * Builds FirebaseMessagingService.Base around a Dispatchers instance. create and the constructor
 * just store the Dispatchers provider. Each get asks that provider for a Dispatchers and passes it
 * to newInstance, so every call yields a new Base.
 */
package com.veldevo.online.core.analytics.firebase;

import com.veldevo.online.core.Dispatchers;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseMessagingService_Base_Factory implements Provider<FirebaseMessagingService.Base> {
  private final Provider<Dispatchers> dispatchersProvider;

  public FirebaseMessagingService_Base_Factory(Provider<Dispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  public static FirebaseMessagingService_Base_Factory create(
      Provider<Dispatchers> dispatchersProvider) {
    return new FirebaseMessagingService_Base_Factory(dispatchersProvider);
  }

  @Override
  public FirebaseMessagingService.Base get() {
    return newInstance(dispatchersProvider.get());
  }

  // Direct construction path for callers that already hold a Dispatchers.
  public static FirebaseMessagingService.Base newInstance(Dispatchers dispatchers) {
    return new FirebaseMessagingService.Base(dispatchers);
  }
}
