/*
 * Fills a TemplatesFragment's injected fields from six providers. Five values go through
 * BaseFragment_MembersInjector's static setters for the base-class fields, and the
 * FirebaseSendEvents value is written straight to the fragment's own field. Each injectMembers
 * call invokes get() on every provider, so provider scoping decides whether instances are shared
 * between fragments. The Object overload serves the raw MembersInjector interface and casts before
 * delegating.
 */
package com.veldevo.online.template.view;

import com.veldevo.online.core.analytics.FirebaseSendEvents;
import com.veldevo.online.core.deviceRepository.DeviceMetrics;
import com.veldevo.online.core_ui.dialog.EWalletDialogs;
import com.veldevo.online.core_ui.dialog.ErrorDialog;
import com.veldevo.online.core_ui.dialog.Toast;
import com.veldevo.online.core_ui.navigation.Navigation;
import com.veldevo.online.core_ui.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

public final class TemplatesFragment_MembersInjector implements MembersInjector {
  private final javax.inject.Provider errorDialogProvider;

  private final javax.inject.Provider navigationProvider;

  private final javax.inject.Provider metricsProvider;

  private final javax.inject.Provider dialogsProvider;

  private final javax.inject.Provider toastProvider;

  private final javax.inject.Provider firebaseSendEventsProvider;

  public TemplatesFragment_MembersInjector(javax.inject.Provider errorDialogProvider,
      javax.inject.Provider navigationProvider, javax.inject.Provider metricsProvider,
      javax.inject.Provider dialogsProvider, javax.inject.Provider toastProvider,
      javax.inject.Provider firebaseSendEventsProvider) {
    this.errorDialogProvider = errorDialogProvider;
    this.navigationProvider = navigationProvider;
    this.metricsProvider = metricsProvider;
    this.dialogsProvider = dialogsProvider;
    this.toastProvider = toastProvider;
    this.firebaseSendEventsProvider = firebaseSendEventsProvider;
  }

  public static MembersInjector create(
      javax.inject.Provider errorDialogProvider, javax.inject.Provider navigationProvider,
      javax.inject.Provider metricsProvider, javax.inject.Provider dialogsProvider,
      javax.inject.Provider toastProvider, javax.inject.Provider firebaseSendEventsProvider) {
    return new TemplatesFragment_MembersInjector(errorDialogProvider, navigationProvider, metricsProvider, dialogsProvider, toastProvider, firebaseSendEventsProvider);
  }

  /**
   * Base-class fields are set first in a fixed order, followed by the fragment's own field. Every
   * provider value is cast to its expected type, so a mismatched provider throws
   * ClassCastException here.
   */
  public void injectMembers(TemplatesFragment instance) {
    BaseFragment_MembersInjector.injectErrorDialog(instance, (ErrorDialog) errorDialogProvider.get());
    BaseFragment_MembersInjector.injectNavigation(instance, (Navigation) navigationProvider.get());
    BaseFragment_MembersInjector.injectMetrics(instance, (DeviceMetrics) metricsProvider.get());
    BaseFragment_MembersInjector.injectDialogs(instance, (EWalletDialogs) dialogsProvider.get());
    BaseFragment_MembersInjector.injectToast(instance, (Toast) toastProvider.get());
    injectFirebaseSendEvents(instance, (FirebaseSendEvents) firebaseSendEventsProvider.get());
  }

  /**
   * Passing anything other than a TemplatesFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((TemplatesFragment) instance);
  }

  /**
   * Assigns the field directly, which requires the field to be visible from this package.
   */
  public static void injectFirebaseSendEvents(TemplatesFragment instance,
      FirebaseSendEvents firebaseSendEvents) {
    instance.firebaseSendEvents = firebaseSendEvents;
  }
}
