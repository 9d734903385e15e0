/*
 * Dagger members injector that sets the deviceMetrics field of a CardCustomViewGroup from a
 * provider. Each injectMembers call asks the provider again, so whether views share one
 * DeviceMetrics depends on how the provider is scoped.
 */
package com.veldevo.online.ui_component.auth.customview;

import com.veldevo.online.core.deviceRepository.DeviceMetrics;

import dagger.MembersInjector;

public final class CardCustomViewGroup_MembersInjector implements MembersInjector {
   private final javax.inject.Provider deviceMetricsProvider;

   public CardCustomViewGroup_MembersInjector(javax.inject.Provider deviceMetricsProvider) {
      this.deviceMetricsProvider = deviceMetricsProvider;
   }

   public static MembersInjector create(javax.inject.Provider deviceMetricsProvider) {
      return new CardCustomViewGroup_MembersInjector(deviceMetricsProvider);
   }

   public void injectMembers(CardCustomViewGroup group) {
      injectDeviceMetrics(group, (DeviceMetrics)this.deviceMetricsProvider.get());
   }

   /**
    * Untyped MembersInjector entry point, which casts and delegates. Any argument that is not a
    * CardCustomViewGroup throws ClassCastException.
    */
   public void injectMembers(Object instance) {
      injectMembers((CardCustomViewGroup)instance);
   }

   public static void injectDeviceMetrics(CardCustomViewGroup group, DeviceMetrics deviceMetrics) {
      // Writes the field directly, so deviceMetrics must stay non-private for this same-package
      // class.
      group.deviceMetrics = deviceMetrics;
   }
}
