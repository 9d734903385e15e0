/*
 * Supplies a PinAuthorizationFragment with six dependencies from stored providers: error dialog,
 * navigation, device metrics, dialogs, toast and a PinAuthorizationViewModel.Factory.
 * injectMembers reads every provider once per call. It hands the first five values to the static
 * setters of BaseFragment_MembersInjector and then writes the view-model factory through
 * injectFactory. The constructor and create resolve nothing.
 */
package com.veldevo.online.auth.authentication.view.fragment;

import com.veldevo.online.auth.authentication.vm.PinAuthorizationViewModel;
import com.veldevo.online.core.deviceRepository.DeviceMetrics;
import com.veldevo.online.core_ui.dialog.EWalletDialogs;
import com.veldevo.online.core_ui.dialog.ErrorDialog;
import com.veldevo.online.core_ui.dialog.Toast;
import com.veldevo.online.core_ui.navigation.Navigation;
import com.veldevo.online.core_ui.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PinAuthorizationFragment_MembersInjector implements MembersInjector<PinAuthorizationFragment> {
  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<Navigation> navigationProvider;

  private final Provider<DeviceMetrics> metricsProvider;

  private final Provider<EWalletDialogs> dialogsProvider;

  private final Provider<Toast> toastProvider;

  /**
   * Provider for the PinAuthorizationViewModel.Factory stored in the fragment's factory field. It
   * is the only dependency specific to this fragment.
   */
  private final Provider<PinAuthorizationViewModel.Factory> factoryProvider;

  public PinAuthorizationFragment_MembersInjector(Provider<ErrorDialog> errorDialogProvider,
      Provider<Navigation> navigationProvider, Provider<DeviceMetrics> metricsProvider,
      Provider<EWalletDialogs> dialogsProvider, Provider<Toast> toastProvider,
      Provider<PinAuthorizationViewModel.Factory> factoryProvider) {
    this.errorDialogProvider = errorDialogProvider;
    this.navigationProvider = navigationProvider;
    this.metricsProvider = metricsProvider;
    this.dialogsProvider = dialogsProvider;
    this.toastProvider = toastProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PinAuthorizationFragment> create(
      Provider<ErrorDialog> errorDialogProvider, Provider<Navigation> navigationProvider,
      Provider<DeviceMetrics> metricsProvider, Provider<EWalletDialogs> dialogsProvider,
      Provider<Toast> toastProvider,
      Provider<PinAuthorizationViewModel.Factory> factoryProvider) {
    return new PinAuthorizationFragment_MembersInjector(errorDialogProvider, navigationProvider, metricsProvider, dialogsProvider, toastProvider, factoryProvider);
  }

  @Override
  public void injectMembers(PinAuthorizationFragment instance) {
    // Order is error dialog, navigation, metrics, dialogs, toast, then the factory. Because
    // providers are read per call, injecting the same fragment twice may replace every field with
    // new objects.
    BaseFragment_MembersInjector.injectErrorDialog(instance, errorDialogProvider.get());
    BaseFragment_MembersInjector.injectNavigation(instance, navigationProvider.get());
    BaseFragment_MembersInjector.injectMetrics(instance, metricsProvider.get());
    BaseFragment_MembersInjector.injectDialogs(instance, dialogsProvider.get());
    BaseFragment_MembersInjector.injectToast(instance, toastProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PinAuthorizationFragment instance,
      PinAuthorizationViewModel.Factory factory) {
    // Static field setter with no null check. The last value written wins.
    instance.factory = factory;
  }
}
