/*
 * Sets the analytics dependency on a MultiQRScannerActivity. The provider is fixed at
 * construction, and each injectMembers call pulls a value from it and writes it through the static
 * setter.
 */
package com.veldevo.online.modules.multiple_qr_scanner.view;

import com.veldevo.online.core.analytics.FirebaseSendEvents;

import javax.inject.Provider;
import dagger.MembersInjector;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MultiQRScannerActivity_MembersInjector implements MembersInjector<MultiQRScannerActivity> {
  private final Provider<FirebaseSendEvents> firebaseSendEventsProvider;

  public MultiQRScannerActivity_MembersInjector(
      Provider<FirebaseSendEvents> firebaseSendEventsProvider) {
    this.firebaseSendEventsProvider = firebaseSendEventsProvider;
  }

  public static MembersInjector<MultiQRScannerActivity> create(
      Provider<FirebaseSendEvents> firebaseSendEventsProvider) {
    return new MultiQRScannerActivity_MembersInjector(firebaseSendEventsProvider);
  }

  @Override
  public void injectMembers(MultiQRScannerActivity instance) {
    // A fresh get() on every call; whether this returns a shared object depends on the provider's
    // binding.
    injectFirebaseSendEvents(instance, firebaseSendEventsProvider.get());
  }

  public static void injectFirebaseSendEvents(MultiQRScannerActivity instance,
      FirebaseSendEvents firebaseSendEvents) {
    // Writes the field directly, so the field must stay visible within this package.
    instance.firebaseSendEvents = firebaseSendEvents;
  }
}
