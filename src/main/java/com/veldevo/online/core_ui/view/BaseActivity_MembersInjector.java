/*
 * Fills the five injected fields of a BaseActivity from providers, following Dagger's
 * MembersInjector contract. The providers are kept as raw javax.inject.Provider values. Each
 * result is cast to its field's type when injectMembers runs, in the order navigation, error
 * dialog, dialogs, toast, metrics. The static inject methods assign one field each and can be
 * called on their own.
 */
package com.veldevo.online.core_ui.view;

import com.veldevo.online.core.deviceRepository.DeviceMetrics;
import com.veldevo.online.core_ui.dialog.EWalletDialogs;
import com.veldevo.online.core_ui.dialog.ErrorDialog;
import com.veldevo.online.core_ui.dialog.Toast;
import com.veldevo.online.core_ui.navigation.Navigation;

import dagger.MembersInjector;

public final class BaseActivity_MembersInjector implements MembersInjector {
  /**
   * These providers are raw, so one that returns the wrong type fails only at its cast in
   * injectMembers, with a ClassCastException.
   */
  private final javax.inject.Provider navigationProvider;

  private final javax.inject.Provider errorDialogProvider;

  private final javax.inject.Provider dialogsProvider;

  private final javax.inject.Provider toastProvider;

  private final javax.inject.Provider metricsProvider;

  public BaseActivity_MembersInjector(javax.inject.Provider navigationProvider,
      javax.inject.Provider errorDialogProvider, javax.inject.Provider dialogsProvider,
      javax.inject.Provider toastProvider, javax.inject.Provider metricsProvider) {
    this.navigationProvider = navigationProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.dialogsProvider = dialogsProvider;
    this.toastProvider = toastProvider;
    this.metricsProvider = metricsProvider;
  }

  /**
   * Arguments are matched to fields by position, so they must come in the constructor's order.
   */
  public static MembersInjector create(javax.inject.Provider navigationProvider,
      javax.inject.Provider errorDialogProvider, javax.inject.Provider dialogsProvider,
      javax.inject.Provider toastProvider, javax.inject.Provider metricsProvider) {
    return new BaseActivity_MembersInjector(navigationProvider, errorDialogProvider, dialogsProvider, toastProvider, metricsProvider);
  }

  /**
   * get() is called on every injection, so whether activities share an instance depends on each
   * provider's binding.
   */
  public void injectMembers(BaseActivity instance) {
    injectNavigation(instance, (Navigation) navigationProvider.get());
    injectErrorDialog(instance, (ErrorDialog) errorDialogProvider.get());
    injectDialogs(instance, (EWalletDialogs) dialogsProvider.get());
    injectToast(instance, (Toast) toastProvider.get());
    injectMetrics(instance, (DeviceMetrics) metricsProvider.get());
  }

  /**
   * Untyped entry point of MembersInjector; anything other than a BaseActivity throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((BaseActivity) instance);
  }

  /**
   * Writes the field directly, so BaseActivity's fields must be visible from this package.
   */
  public static void injectDialogs(BaseActivity instance, EWalletDialogs dialogs) {
    instance.dialogs = dialogs;
  }

  public static void injectErrorDialog(BaseActivity instance, ErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }

  public static void injectMetrics(BaseActivity instance, DeviceMetrics metrics) {
    instance.metrics = metrics;
  }

  public static void injectNavigation(BaseActivity instance, Navigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectToast(BaseActivity instance, Toast toast) {
    instance.toast = toast;
  }
}
