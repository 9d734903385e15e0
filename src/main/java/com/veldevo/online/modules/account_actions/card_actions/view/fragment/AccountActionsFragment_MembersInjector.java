/*
 * Fills an AccountActionsFragment's injected fields from six providers, calling each provider once
 * per injection. The first five values set fields the fragment inherits, through
 * BaseFragment_MembersInjector. The sixth, the view-model factory, is written straight to the
 * fragment's own field by injectFactory.
 */
package com.veldevo.online.modules.account_actions.card_actions.view.fragment;

import com.veldevo.online.core.deviceRepository.DeviceMetrics;
import com.veldevo.online.core_ui.dialog.EWalletDialogs;
import com.veldevo.online.core_ui.dialog.ErrorDialog;
import com.veldevo.online.core_ui.dialog.Toast;
import com.veldevo.online.core_ui.navigation.Navigation;
import com.veldevo.online.core_ui.view.BaseFragment_MembersInjector;
import com.veldevo.online.modules.account_actions.card_actions.vm.AccountActionsViewModel;

public final class AccountActionsFragment_MembersInjector implements dagger.MembersInjector {
  /**
   * All providers are raw, so each value is cast when injected. A provider of the wrong type only
   * fails at injection time.
   */
  private final javax.inject.Provider errorDialogProvider;

  private final javax.inject.Provider navigationProvider;

  private final javax.inject.Provider metricsProvider;

  private final javax.inject.Provider dialogsProvider;

  private final javax.inject.Provider toastProvider;

  private final javax.inject.Provider factoryProvider;

  /**
   * Providers are stored unresolved; nothing is fetched until injectMembers runs.
   */
  public AccountActionsFragment_MembersInjector(javax.inject.Provider errorDialogProvider,
      javax.inject.Provider navigationProvider, javax.inject.Provider metricsProvider,
      javax.inject.Provider dialogsProvider, javax.inject.Provider toastProvider,
      javax.inject.Provider factoryProvider) {
    this.errorDialogProvider = errorDialogProvider;
    this.navigationProvider = navigationProvider;
    this.metricsProvider = metricsProvider;
    this.dialogsProvider = dialogsProvider;
    this.toastProvider = toastProvider;
    this.factoryProvider = factoryProvider;
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider errorDialogProvider, javax.inject.Provider navigationProvider,
      javax.inject.Provider metricsProvider, javax.inject.Provider dialogsProvider,
      javax.inject.Provider toastProvider, javax.inject.Provider factoryProvider) {
    return new AccountActionsFragment_MembersInjector(errorDialogProvider, navigationProvider,
        metricsProvider, dialogsProvider, toastProvider, factoryProvider);
  }

  /**
   * Base-class fields are set before the factory. Each call asks every provider again, so whether
   * two injections share objects depends on the providers passed in.
   */
  public void injectMembers(AccountActionsFragment instance) {
    BaseFragment_MembersInjector.injectErrorDialog(instance, (ErrorDialog) errorDialogProvider.get());
    BaseFragment_MembersInjector.injectNavigation(instance, (Navigation) navigationProvider.get());
    BaseFragment_MembersInjector.injectMetrics(instance, (DeviceMetrics) metricsProvider.get());
    BaseFragment_MembersInjector.injectDialogs(instance, (EWalletDialogs) dialogsProvider.get());
    BaseFragment_MembersInjector.injectToast(instance, (Toast) toastProvider.get());
    injectFactory(instance, (AccountActionsViewModel.Factory) factoryProvider.get());
  }

  /**
   * Untyped overload required by the raw dagger.MembersInjector interface. Passing anything other
   * than an AccountActionsFragment throws ClassCastException here.
   */
  public void injectMembers(Object instance) {
    injectMembers((AccountActionsFragment) instance);
  }

  /**
   * Assigns the fragment's factory field directly, so that field must be reachable from this
   * package. It can be called on its own with any Factory, including null.
   */
  public static void injectFactory(AccountActionsFragment instance,
      AccountActionsViewModel.Factory factory) {
    instance.factory = factory;
  }
}
