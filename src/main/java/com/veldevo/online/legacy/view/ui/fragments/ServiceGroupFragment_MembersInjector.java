/*
 * Fills a ServiceGroupFragment's injected fields from Dagger providers. The constructor, or the
 * static create method, stores six providers. Each injectMembers call then asks every provider for
 * a value and writes it into the fragment. Five values go into fields the fragment inherits from
 * its base class, through BaseFragment_MembersInjector's static setters. Only the analytics sender
 * is assigned directly here. Because get() runs on every injection, the scope of each binding
 * decides whether fragments share an instance.
 */
package com.veldevo.online.legacy.view.ui.fragments;

import com.veldevo.online.core.analytics.FirebaseSendEvents;
import com.veldevo.online.core.deviceRepository.DeviceMetrics;
import com.veldevo.online.core_ui.dialog.EWalletDialogs;
import com.veldevo.online.core_ui.dialog.ErrorDialog;
import com.veldevo.online.core_ui.dialog.Toast;
import com.veldevo.online.core_ui.navigation.Navigation;
import com.veldevo.online.core_ui.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceGroupFragment_MembersInjector implements MembersInjector {
  // Providers are kept instead of values, so each dependency is obtained when a fragment is
  // injected, not when this injector is built.
  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<Navigation> navigationProvider;

  private final Provider<DeviceMetrics> metricsProvider;

  private final Provider<EWalletDialogs> dialogsProvider;

  private final Provider<Toast> toastProvider;

  private final Provider<FirebaseSendEvents> firebaseSendEventsProvider;

  public ServiceGroupFragment_MembersInjector(
      Provider<ErrorDialog> errorDialogProvider, Provider<Navigation> navigationProvider,
      Provider<DeviceMetrics> metricsProvider, Provider<EWalletDialogs> dialogsProvider,
      Provider<Toast> toastProvider, Provider<FirebaseSendEvents> firebaseSendEventsProvider) {
    this.errorDialogProvider = errorDialogProvider;
    this.navigationProvider = navigationProvider;
    this.metricsProvider = metricsProvider;
    this.dialogsProvider = dialogsProvider;
    this.toastProvider = toastProvider;
    this.firebaseSendEventsProvider = firebaseSendEventsProvider;
  }

  public static MembersInjector create(Provider<ErrorDialog> errorDialogProvider,
      Provider<Navigation> navigationProvider, Provider<DeviceMetrics> metricsProvider,
      Provider<EWalletDialogs> dialogsProvider, Provider<Toast> toastProvider,
      Provider<FirebaseSendEvents> firebaseSendEventsProvider) {
    return new ServiceGroupFragment_MembersInjector(errorDialogProvider, navigationProvider, metricsProvider, dialogsProvider, toastProvider, firebaseSendEventsProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // This is the raw-type entry point from MembersInjector, and the cast throws
    // ClassCastException if given anything other than a ServiceGroupFragment.
    injectMembers((ServiceGroupFragment) instance);
  }

  // Fields from the base class are set first, in the order the providers were passed in, and the
  // subclass's own field is set last.
  public void injectMembers(ServiceGroupFragment instance) {
    BaseFragment_MembersInjector.injectErrorDialog(instance, errorDialogProvider.get());
    BaseFragment_MembersInjector.injectNavigation(instance, navigationProvider.get());
    BaseFragment_MembersInjector.injectMetrics(instance, metricsProvider.get());
    BaseFragment_MembersInjector.injectDialogs(instance, dialogsProvider.get());
    BaseFragment_MembersInjector.injectToast(instance, toastProvider.get());
    injectFirebaseSendEvents(instance, firebaseSendEventsProvider.get());
  }

  // It is static, so a caller can set the field without an injector instance. The
  // firebaseSendEvents field must be accessible from this package, because it is assigned
  // directly.
  public static void injectFirebaseSendEvents(ServiceGroupFragment instance,
      FirebaseSendEvents firebaseSendEvents) {
    instance.firebaseSendEvents = firebaseSendEvents;
  }
}
