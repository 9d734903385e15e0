package com.veldevo.online.core_ui.view;

import com.veldevo.online.core.deviceRepository.DeviceMetrics;
import com.veldevo.online.core_ui.dialog.EWalletDialogs;
import com.veldevo.online.core_ui.dialog.ErrorDialog;
import com.veldevo.online.core_ui.dialog.Toast;
import com.veldevo.online.core_ui.navigation.Navigation;

import j8.a_2;

/**
 * Assigns BaseFragment's dialog, navigation, metrics and toast fields from providers, one fresh
 * get() per injection.
 */
public final class BaseFragment_MembersInjector implements a_2 {
  private final f9.a_2 errorDialogProvider;

  private final f9.a_2 navigationProvider;

  private final f9.a_2 metricsProvider;

  private final f9.a_2 dialogsProvider;

  private final f9.a_2 toastProvider;

  public BaseFragment_MembersInjector(f9.a_2 errorDialogProvider,
      f9.a_2 navigationProvider, f9.a_2 metricsProvider,
      f9.a_2 dialogsProvider, f9.a_2 toastProvider) {
    this.errorDialogProvider = errorDialogProvider;
    this.navigationProvider = navigationProvider;
    this.metricsProvider = metricsProvider;
    this.dialogsProvider = dialogsProvider;
    this.toastProvider = toastProvider;
  }

  /**
   * Parameter order differs from the activity injector's; swapping providers gives a
   * ClassCastException on injection.
   */
  public static a_2 create(f9.a_2 errorDialogProvider,
      f9.a_2 navigationProvider, f9.a_2 metricsProvider,
      f9.a_2 dialogsProvider, f9.a_2 toastProvider) {
    return new BaseFragment_MembersInjector(errorDialogProvider, navigationProvider, metricsProvider, dialogsProvider, toastProvider);
  }

  public void injectMembers(BaseFragment instance) {
    // Each cast assumes the provider yields that type; a mismatch throws ClassCastException here.
    injectErrorDialog(instance, (ErrorDialog) errorDialogProvider.get());
    injectNavigation(instance, (Navigation) navigationProvider.get());
    injectMetrics(instance, (DeviceMetrics) metricsProvider.get());
    injectDialogs(instance, (EWalletDialogs) dialogsProvider.get());
    injectToast(instance, (Toast) toastProvider.get());
  }

  /**
   * Untyped entry point; any non-BaseFragment instance throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((BaseFragment) instance);
  }

  /**
   * Static setters write package-visible fields directly, so these fields cannot be private.
   */
  public static void injectDialogs(BaseFragment instance, EWalletDialogs dialogs) {
    instance.dialogs = dialogs;
  }

  public static void injectErrorDialog(BaseFragment instance, ErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }

  public static void injectMetrics(BaseFragment instance, DeviceMetrics metrics) {
    instance.metrics = metrics;
  }

  public static void injectNavigation(BaseFragment instance, Navigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectToast(BaseFragment instance, Toast toast) {
    instance.toast = toast;
  }
}
