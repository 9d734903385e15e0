/*
 * Dagger members injector that sets the deviceMetrics field of a ReminderCustomView from a
 * provider. Each injectMembers call asks the provider again, so whether views share one
 * DeviceMetrics depends on how the provider is scoped.
 */
package com.veldevo.online.ui_component.auth.customview;

import com.veldevo.online.core.deviceRepository.DeviceMetrics;

import dagger.MembersInjector;

public final class ReminderCustomView_MembersInjector implements MembersInjector {
   private final javax.inject.Provider deviceMetricsProvider;

   public ReminderCustomView_MembersInjector(javax.inject.Provider deviceMetricsProvider) {
      this.deviceMetricsProvider = deviceMetricsProvider;
   }

   public static MembersInjector create(javax.inject.Provider deviceMetricsProvider) {
      return new ReminderCustomView_MembersInjector(deviceMetricsProvider);
   }

   public void injectMembers(ReminderCustomView view) {
      injectDeviceMetrics(view, (DeviceMetrics)this.deviceMetricsProvider.get());
   }

   /**
    * Untyped MembersInjector entry point, which casts and delegates. Any argument that is not a
    * ReminderCustomView throws ClassCastException.
    */
   public void injectMembers(Object instance) {
      injectMembers((ReminderCustomView)instance);
   }

   public static void injectDeviceMetrics(ReminderCustomView view, DeviceMetrics deviceMetrics) {
      // Writes the field directly, so deviceMetrics must stay non-private for this same-package
      // class.
      view.deviceMetrics = deviceMetrics;
   }
}
