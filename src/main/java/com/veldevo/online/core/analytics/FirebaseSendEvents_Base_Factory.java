/*
 * Builds FirebaseSendEvents.Base from an Android Context. The Context provider is stored when the
 * factory is created and queried again in each get call, so every call yields a new Base.
 * newInstance skips the provider when a Context is already at hand.
 */
package com.veldevo.online.core.analytics;

import android.content.Context;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseSendEvents_Base_Factory implements Provider<FirebaseSendEvents.Base> {
  private final Provider<Context> contextProvider;

  public FirebaseSendEvents_Base_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static FirebaseSendEvents_Base_Factory create(Provider<Context> contextProvider) {
    return new FirebaseSendEvents_Base_Factory(contextProvider);
  }

  @Override
  public FirebaseSendEvents.Base get() {
    return newInstance(contextProvider.get());
  }

  public static FirebaseSendEvents.Base newInstance(Context context) {
    return new FirebaseSendEvents.Base(context);
  }
}
