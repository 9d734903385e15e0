/*
 * Supplies an InnConfirmFragment with six dependencies taken from stored providers: error dialog,
 * navigation, device metrics, dialogs, toast and an InnConfirmViewModel.Factory. The constructor
 * and create only save the providers. injectMembers resolves each provider and writes the first
 * five values through the static setters of BaseFragment_MembersInjector, in that order. It then
 * stores the view-model factory through the local injectFactory.
 */
package com.veldevo.online.auth.authentication.view.fragment;

import com.veldevo.online.auth.authentication.vm.InnConfirmViewModel;
import com.veldevo.online.core.deviceRepository.DeviceMetrics;
import com.veldevo.online.core_ui.dialog.EWalletDialogs;
import com.veldevo.online.core_ui.dialog.ErrorDialog;
import com.veldevo.online.core_ui.dialog.Toast;
import com.veldevo.online.core_ui.navigation.Navigation;
import com.veldevo.online.core_ui.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InnConfirmFragment_MembersInjector implements MembersInjector<InnConfirmFragment> {
  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<Navigation> navigationProvider;

  private final Provider<DeviceMetrics> metricsProvider;

  private final Provider<EWalletDialogs> dialogsProvider;

  private final Provider<Toast> toastProvider;

  /**
   * Provider for the view-model factory that ends up in the fragment's factory field. It is the
   * only dependency here not written through the base-fragment injector.
   */
  private final Provider<InnConfirmViewModel.Factory> factoryProvider;

  public InnConfirmFragment_MembersInjector(Provider<ErrorDialog> errorDialogProvider,
      Provider<Navigation> navigationProvider, Provider<DeviceMetrics> metricsProvider,
      Provider<EWalletDialogs> dialogsProvider, Provider<Toast> toastProvider,
      Provider<InnConfirmViewModel.Factory> factoryProvider) {
    this.errorDialogProvider = errorDialogProvider;
    this.navigationProvider = navigationProvider;
    this.metricsProvider = metricsProvider;
    this.dialogsProvider = dialogsProvider;
    this.toastProvider = toastProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<InnConfirmFragment> create(
      Provider<ErrorDialog> errorDialogProvider, Provider<Navigation> navigationProvider,
      Provider<DeviceMetrics> metricsProvider, Provider<EWalletDialogs> dialogsProvider,
      Provider<Toast> toastProvider, Provider<InnConfirmViewModel.Factory> factoryProvider) {
    return new InnConfirmFragment_MembersInjector(errorDialogProvider, navigationProvider, metricsProvider, dialogsProvider, toastProvider, factoryProvider);
  }

  @Override
  public void injectMembers(InnConfirmFragment instance) {
    // Each get runs once per injectMembers call. Providers that create a new object each time
    // therefore give every injected fragment its own instance, while shared providers hand out the
    // same one.
    BaseFragment_MembersInjector.injectErrorDialog(instance, errorDialogProvider.get());
    BaseFragment_MembersInjector.injectNavigation(instance, navigationProvider.get());
    BaseFragment_MembersInjector.injectMetrics(instance, metricsProvider.get());
    BaseFragment_MembersInjector.injectDialogs(instance, dialogsProvider.get());
    BaseFragment_MembersInjector.injectToast(instance, toastProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(InnConfirmFragment instance, InnConfirmViewModel.Factory factory) {
    // Static, so it can be called without an injector instance. A null factory is stored as is,
    // and a second call overwrites the first.
    instance.factory = factory;
  }
}
