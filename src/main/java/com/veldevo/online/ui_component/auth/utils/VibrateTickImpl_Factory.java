package com.veldevo.online.ui_component.auth.utils;

import android.content.Context;

import f9.a_2;

/**
 * Builds VibrateTickImpl from a provided Context.
 */
public final class VibrateTickImpl_Factory implements a_2 {
   private final a_2 contextProvider;

   public VibrateTickImpl_Factory(a_2 contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static VibrateTickImpl_Factory create(a_2 contextProvider) {
      return new VibrateTickImpl_Factory(contextProvider);
   }

   @Override
   public VibrateTickImpl get() {
      return newInstance((Context)this.contextProvider.get());
   }

   public static VibrateTickImpl newInstance(Context context) {
      // Lets callers that already have a Context build the object without a provider.
      return new VibrateTickImpl(context);
   }
}
