/*
 * Fills the injectable fields of a HomeMenuFragment as a Dagger MembersInjector. Six providers are
 * captured once, through the constructor or create, and injectMembers pulls one value from each on
 * every call. Five of those values go to BaseFragment fields through BaseFragment_MembersInjector,
 * and the analytics sender is set directly on the fragment.
 */
package com.veldevo.online.main.home.menu.view;

import com.veldevo.online.core.analytics.FirebaseSendEvents;
import com.veldevo.online.core.deviceRepository.DeviceMetrics;
import com.veldevo.online.core_ui.dialog.EWalletDialogs;
import com.veldevo.online.core_ui.dialog.ErrorDialog;
import com.veldevo.online.core_ui.dialog.Toast;
import com.veldevo.online.core_ui.navigation.Navigation;
import com.veldevo.online.core_ui.view.BaseFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Holds providers rather than values, so no dependency is resolved until injectMembers runs.
 */
public final class HomeMenuFragment_MembersInjector implements MembersInjector<HomeMenuFragment> {
  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<Navigation> navigationProvider;

  private final Provider<DeviceMetrics> metricsProvider;

  private final Provider<EWalletDialogs> dialogsProvider;

  private final Provider<Toast> toastProvider;

  private final Provider<FirebaseSendEvents> firebaseSendEventsProvider;

  public HomeMenuFragment_MembersInjector(Provider<ErrorDialog> errorDialogProvider,
      Provider<Navigation> navigationProvider, Provider<DeviceMetrics> metricsProvider,
      Provider<EWalletDialogs> dialogsProvider, Provider<Toast> toastProvider,
      Provider<FirebaseSendEvents> firebaseSendEventsProvider) {
    this.errorDialogProvider = errorDialogProvider;
    this.navigationProvider = navigationProvider;
    this.metricsProvider = metricsProvider;
    this.dialogsProvider = dialogsProvider;
    this.toastProvider = toastProvider;
    this.firebaseSendEventsProvider = firebaseSendEventsProvider;
  }

  public static MembersInjector<HomeMenuFragment> create(
      Provider<ErrorDialog> errorDialogProvider, Provider<Navigation> navigationProvider,
      Provider<DeviceMetrics> metricsProvider, Provider<EWalletDialogs> dialogsProvider,
      Provider<Toast> toastProvider, Provider<FirebaseSendEvents> firebaseSendEventsProvider) {
    return new HomeMenuFragment_MembersInjector(errorDialogProvider, navigationProvider, metricsProvider, dialogsProvider, toastProvider, firebaseSendEventsProvider);
  }

  @Override
  public void injectMembers(HomeMenuFragment instance) {
    // The base class fields are set before the fragment's own field. Every call asks each provider
    // again, so whether instances are shared depends on how each provider is bound.
    BaseFragment_MembersInjector.injectErrorDialog(instance, errorDialogProvider.get());
    BaseFragment_MembersInjector.injectNavigation(instance, navigationProvider.get());
    BaseFragment_MembersInjector.injectMetrics(instance, metricsProvider.get());
    BaseFragment_MembersInjector.injectDialogs(instance, dialogsProvider.get());
    BaseFragment_MembersInjector.injectToast(instance, toastProvider.get());
    injectFirebaseSendEvents(instance, firebaseSendEventsProvider.get());
  }

  /**
   * Static, so the field can be set on its own without building an injector. It assigns
   * firebaseSendEvents directly, so that field must stay accessible from this package.
   */
  public static void injectFirebaseSendEvents(HomeMenuFragment instance,
      FirebaseSendEvents firebaseSendEvents) {
    instance.firebaseSendEvents = firebaseSendEvents;
  }
}
