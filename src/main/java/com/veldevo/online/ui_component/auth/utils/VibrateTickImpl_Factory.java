/*
 * Provider that builds a new VibrateTickImpl on every get, passing it the Context taken from the
 * context provider. newInstance builds one directly from a given Context.
 */
package com.veldevo.online.ui_component.auth.utils;

import android.content.Context;

import javax.inject.Provider;

public final class VibrateTickImpl_Factory implements Provider {
   private final Provider contextProvider;

   public VibrateTickImpl_Factory(Provider contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static VibrateTickImpl_Factory create(Provider contextProvider) {
      return new VibrateTickImpl_Factory(contextProvider);
   }

   @Override
   public VibrateTickImpl get() {
      return newInstance((Context)this.contextProvider.get());
   }

   public static VibrateTickImpl newInstance(Context context) {
      return new VibrateTickImpl(context);
   }
}
