package com.veldevo.online.template.view;

import com.veldevo.online.core.analytics.FirebaseSendEvents;
import com.veldevo.online.core.deviceRepository.DeviceMetrics;
import com.veldevo.online.core_ui.dialog.EWalletDialogs;
import com.veldevo.online.core_ui.dialog.ErrorDialog;
import com.veldevo.online.core_ui.dialog.Toast;
import com.veldevo.online.core_ui.navigation.Navigation;
import com.veldevo.online.core_ui.view.BaseFragment_MembersInjector;

import j8.a_2;

/**
 * Sets up the fragment's base-class dependencies and the analytics sender.
 */
public final class TemplatesFragment_MembersInjector implements a_2 {
  private final f9.a_2 errorDialogProvider;

  private final f9.a_2 navigationProvider;

  private final f9.a_2 metricsProvider;

  private final f9.a_2 dialogsProvider;

  private final f9.a_2 toastProvider;

  private final f9.a_2 firebaseSendEventsProvider;

  public TemplatesFragment_MembersInjector(f9.a_2 errorDialogProvider,
      f9.a_2 navigationProvider, f9.a_2 metricsProvider,
      f9.a_2 dialogsProvider, f9.a_2 toastProvider,
      f9.a_2 firebaseSendEventsProvider) {
    this.errorDialogProvider = errorDialogProvider;
    this.navigationProvider = navigationProvider;
    this.metricsProvider = metricsProvider;
    this.dialogsProvider = dialogsProvider;
    this.toastProvider = toastProvider;
    this.firebaseSendEventsProvider = firebaseSendEventsProvider;
  }

  public static a_2 create(
      f9.a_2 errorDialogProvider, f9.a_2 navigationProvider,
      f9.a_2 metricsProvider, f9.a_2 dialogsProvider,
      f9.a_2 toastProvider, f9.a_2 firebaseSendEventsProvider) {
    return new TemplatesFragment_MembersInjector(errorDialogProvider, navigationProvider, metricsProvider, dialogsProvider, toastProvider, firebaseSendEventsProvider);
  }

  /**
   * Order follows the fields, base members first; each provider is resolved once per injection,
   * and the fragment's own field is set last.
   */
  public void injectMembers(TemplatesFragment instance) {
    // Every get() result is cast to its target type, so a provider bound to the wrong type throws
    // ClassCastException at this point.
    BaseFragment_MembersInjector.injectErrorDialog(instance, (ErrorDialog) errorDialogProvider.get());
    BaseFragment_MembersInjector.injectNavigation(instance, (Navigation) navigationProvider.get());
    BaseFragment_MembersInjector.injectMetrics(instance, (DeviceMetrics) metricsProvider.get());
    BaseFragment_MembersInjector.injectDialogs(instance, (EWalletDialogs) dialogsProvider.get());
    BaseFragment_MembersInjector.injectToast(instance, (Toast) toastProvider.get());
    injectFirebaseSendEvents(instance, (FirebaseSendEvents) firebaseSendEventsProvider.get());
  }

  /**
   * Untyped overload that casts; passing anything other than a TemplatesFragment throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((TemplatesFragment) instance);
  }

  public static void injectFirebaseSendEvents(TemplatesFragment instance,
      FirebaseSendEvents firebaseSendEvents) {
    // Writes the field directly, so it must be accessible from this package.
    instance.firebaseSendEvents = firebaseSendEvents;
  }
}
