/*
 * Fills the injected fields of a PinRegistrationFragment under Dagger's MembersInjector contract.
 * The constructor, or the static create method, only stores six providers; nothing is fetched
 * until injectMembers runs. injectMembers then takes one object from each provider, hands the
 * first five to BaseFragment_MembersInjector for the fields the fragment inherits, and sets the
 * view-model factory itself. The providers are read again on every call to injectMembers, once per
 * fragment injected.
 */
package com.veldevo.online.auth.authentication.view.fragment;

import com.veldevo.online.auth.authentication.vm.PinRegistrationViewModel;
import com.veldevo.online.core.deviceRepository.DeviceMetrics;
import com.veldevo.online.core_ui.dialog.EWalletDialogs;
import com.veldevo.online.core_ui.dialog.ErrorDialog;
import com.veldevo.online.core_ui.dialog.Toast;
import com.veldevo.online.core_ui.navigation.Navigation;
import com.veldevo.online.core_ui.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PinRegistrationFragment_MembersInjector implements MembersInjector<PinRegistrationFragment> {
  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<Navigation> navigationProvider;

  private final Provider<DeviceMetrics> metricsProvider;

  private final Provider<EWalletDialogs> dialogsProvider;

  private final Provider<Toast> toastProvider;

  /**
   * Supplies the object stored in the fragment's viewModelFactory field; the five providers above
   * feed only inherited fields.
   */
  private final Provider<PinRegistrationViewModel.Factory> viewModelFactoryProvider;

  public PinRegistrationFragment_MembersInjector(Provider<ErrorDialog> errorDialogProvider,
      Provider<Navigation> navigationProvider, Provider<DeviceMetrics> metricsProvider,
      Provider<EWalletDialogs> dialogsProvider, Provider<Toast> toastProvider,
      Provider<PinRegistrationViewModel.Factory> viewModelFactoryProvider) {
    // Providers are kept as given with no null check, so a null one fails with a
    // NullPointerException only when injectMembers calls get on it.
    this.errorDialogProvider = errorDialogProvider;
    this.navigationProvider = navigationProvider;
    this.metricsProvider = metricsProvider;
    this.dialogsProvider = dialogsProvider;
    this.toastProvider = toastProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PinRegistrationFragment> create(
      Provider<ErrorDialog> errorDialogProvider, Provider<Navigation> navigationProvider,
      Provider<DeviceMetrics> metricsProvider, Provider<EWalletDialogs> dialogsProvider,
      Provider<Toast> toastProvider,
      Provider<PinRegistrationViewModel.Factory> viewModelFactoryProvider) {
    // Builds the same injector the public constructor does, returned as the MembersInjector
    // interface.
    return new PinRegistrationFragment_MembersInjector(errorDialogProvider, navigationProvider, metricsProvider, dialogsProvider, toastProvider, viewModelFactoryProvider);
  }

  public void injectMembers(PinRegistrationFragment instance) {
    // Inherited fields go first, in the fixed order error dialog, navigation, metrics, dialogs,
    // toast; whether each get returns a fresh or a shared object depends on how that type is
    // bound.
    BaseFragment_MembersInjector.injectErrorDialog(instance, errorDialogProvider.get());
    BaseFragment_MembersInjector.injectNavigation(instance, navigationProvider.get());
    BaseFragment_MembersInjector.injectMetrics(instance, metricsProvider.get());
    BaseFragment_MembersInjector.injectDialogs(instance, dialogsProvider.get());
    BaseFragment_MembersInjector.injectToast(instance, toastProvider.get());
    // The fragment's own field is set last, after every inherited one.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must be visible inside this package; it can be
   * called alone to set only this field.
   */
  public static void injectViewModelFactory(PinRegistrationFragment instance,
      PinRegistrationViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
