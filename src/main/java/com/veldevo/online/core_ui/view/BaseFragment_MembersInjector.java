/*
 * Fills the five injected fields of a BaseFragment from providers, following Dagger's
 * MembersInjector contract. The raw javax.inject.Provider values are cast to each field's type
 * when injectMembers runs. Injection goes in the order error dialog, navigation, metrics, dialogs,
 * toast. The static inject methods assign one field each and can be called separately.
 */
package com.veldevo.online.core_ui.view;

import com.veldevo.online.core.deviceRepository.DeviceMetrics;
import com.veldevo.online.core_ui.dialog.EWalletDialogs;
import com.veldevo.online.core_ui.dialog.ErrorDialog;
import com.veldevo.online.core_ui.dialog.Toast;
import com.veldevo.online.core_ui.navigation.Navigation;

import dagger.MembersInjector;

public final class BaseFragment_MembersInjector implements MembersInjector {
  /**
   * These providers are raw, so a provider of the wrong type is caught only by the cast in
   * injectMembers.
   */
  private final javax.inject.Provider errorDialogProvider;

  private final javax.inject.Provider navigationProvider;

  private final javax.inject.Provider metricsProvider;

  private final javax.inject.Provider dialogsProvider;

  private final javax.inject.Provider toastProvider;

  public BaseFragment_MembersInjector(javax.inject.Provider errorDialogProvider,
      javax.inject.Provider navigationProvider, javax.inject.Provider metricsProvider,
      javax.inject.Provider dialogsProvider, javax.inject.Provider toastProvider) {
    this.errorDialogProvider = errorDialogProvider;
    this.navigationProvider = navigationProvider;
    this.metricsProvider = metricsProvider;
    this.dialogsProvider = dialogsProvider;
    this.toastProvider = toastProvider;
  }

  /**
   * The argument order here (error dialog, navigation, metrics, dialogs, toast) differs from
   * BaseActivity_MembersInjector.create. Because all arguments are raw Providers, a swap still
   * compiles and only fails at the casts.
   */
  public static MembersInjector create(javax.inject.Provider errorDialogProvider,
      javax.inject.Provider navigationProvider, javax.inject.Provider metricsProvider,
      javax.inject.Provider dialogsProvider, javax.inject.Provider toastProvider) {
    return new BaseFragment_MembersInjector(errorDialogProvider, navigationProvider, metricsProvider, dialogsProvider, toastProvider);
  }

  /**
   * Each call asks every provider for an instance; sharing between fragments depends on the
   * provider's binding.
   */
  public void injectMembers(BaseFragment instance) {
    injectErrorDialog(instance, (ErrorDialog) errorDialogProvider.get());
    injectNavigation(instance, (Navigation) navigationProvider.get());
    injectMetrics(instance, (DeviceMetrics) metricsProvider.get());
    injectDialogs(instance, (EWalletDialogs) dialogsProvider.get());
    injectToast(instance, (Toast) toastProvider.get());
  }

  /**
   * Untyped entry point of MembersInjector; anything other than a BaseFragment throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((BaseFragment) instance);
  }

  /**
   * Assigns the field directly, which requires BaseFragment's fields to be visible from this
   * package.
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
