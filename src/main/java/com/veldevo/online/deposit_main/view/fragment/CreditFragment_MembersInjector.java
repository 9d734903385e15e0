/*
 * Fills a CreditFragment's injected fields from six providers held since construction. Each
 * injectMembers call pulls one instance from every provider, passes the five base-fragment
 * dependencies to BaseFragment_MembersInjector's static setters and sets the user repository
 * itself. Callers obtain an injector through create once, then call injectMembers for each
 * fragment.
 */
package com.veldevo.online.deposit_main.view.fragment;

import com.veldevo.online.core.deviceRepository.DeviceMetrics;
import com.veldevo.online.core.userRepository.UserRepository;
import com.veldevo.online.core_ui.dialog.EWalletDialogs;
import com.veldevo.online.core_ui.dialog.ErrorDialog;
import com.veldevo.online.core_ui.dialog.Toast;
import com.veldevo.online.core_ui.navigation.Navigation;
import com.veldevo.online.core_ui.view.BaseFragment_MembersInjector;

public final class CreditFragment_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider errorDialogProvider;

  private final javax.inject.Provider navigationProvider;

  private final javax.inject.Provider metricsProvider;

  private final javax.inject.Provider dialogsProvider;

  private final javax.inject.Provider toastProvider;

  private final javax.inject.Provider userRepositoryProvider;

  public CreditFragment_MembersInjector(javax.inject.Provider errorDialogProvider,
      javax.inject.Provider navigationProvider, javax.inject.Provider metricsProvider,
      javax.inject.Provider dialogsProvider, javax.inject.Provider toastProvider,
      javax.inject.Provider userRepositoryProvider) {
    this.errorDialogProvider = errorDialogProvider;
    this.navigationProvider = navigationProvider;
    this.metricsProvider = metricsProvider;
    this.dialogsProvider = dialogsProvider;
    this.toastProvider = toastProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static dagger.MembersInjector create(javax.inject.Provider errorDialogProvider,
      javax.inject.Provider navigationProvider, javax.inject.Provider metricsProvider,
      javax.inject.Provider dialogsProvider, javax.inject.Provider toastProvider,
      javax.inject.Provider userRepositoryProvider) {
    return new CreditFragment_MembersInjector(errorDialogProvider, navigationProvider, metricsProvider, dialogsProvider, toastProvider, userRepositoryProvider);
  }

  /**
   * Each provider's get() runs once per call, so whether two fragments share an instance depends
   * on that provider's scope; the base-class fields are set before the CreditFragment-specific
   * one.
   */
  public void injectMembers(CreditFragment instance) {
    BaseFragment_MembersInjector.injectErrorDialog(instance, (ErrorDialog) errorDialogProvider.get());
    BaseFragment_MembersInjector.injectNavigation(instance, (Navigation) navigationProvider.get());
    BaseFragment_MembersInjector.injectMetrics(instance, (DeviceMetrics) metricsProvider.get());
    BaseFragment_MembersInjector.injectDialogs(instance, (EWalletDialogs) dialogsProvider.get());
    BaseFragment_MembersInjector.injectToast(instance, (Toast) toastProvider.get());
    injectUserRepository(instance, (UserRepository) userRepositoryProvider.get());
  }

  /**
   * Untyped overload required by the raw dagger.MembersInjector; anything other than a
   * CreditFragment throws ClassCastException here.
   */
  public void injectMembers(Object instance) {
    injectMembers((CreditFragment) instance);
  }

  /**
   * Static so the field can be set without an injector instance; it assigns whatever it is given,
   * with no null check.
   */
  public static void injectUserRepository(CreditFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
