/*
 * Fills the injected fields of a RegNewPinAfterResetFragment under Dagger's MembersInjector
 * contract. Construction, direct or via create, only keeps six providers. injectMembers asks each
 * for one object, passes five to BaseFragment_MembersInjector for the inherited fields, then
 * stores the RegNewPinAfterResetViewModel factory in the fragment. Providers are consulted afresh
 * on each injectMembers call, so each injected fragment receives whatever its bindings supply at
 * that moment.
 */
package com.veldevo.online.auth.authentication.view.fragment;

import com.veldevo.online.auth.authentication.vm.RegNewPinAfterResetViewModel;
import com.veldevo.online.core.deviceRepository.DeviceMetrics;
import com.veldevo.online.core_ui.dialog.EWalletDialogs;
import com.veldevo.online.core_ui.dialog.ErrorDialog;
import com.veldevo.online.core_ui.dialog.Toast;
import com.veldevo.online.core_ui.navigation.Navigation;
import com.veldevo.online.core_ui.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegNewPinAfterResetFragment_MembersInjector implements MembersInjector<RegNewPinAfterResetFragment> {
  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<Navigation> navigationProvider;

  private final Provider<DeviceMetrics> metricsProvider;

  private final Provider<EWalletDialogs> dialogsProvider;

  private final Provider<Toast> toastProvider;

  /**
   * Feeds the fragment's viewModelFactory field; the other five providers fill fields the fragment
   * inherits.
   */
  private final Provider<RegNewPinAfterResetViewModel.Factory> viewModelFactoryProvider;

  public RegNewPinAfterResetFragment_MembersInjector(Provider<ErrorDialog> errorDialogProvider,
      Provider<Navigation> navigationProvider, Provider<DeviceMetrics> metricsProvider,
      Provider<EWalletDialogs> dialogsProvider, Provider<Toast> toastProvider,
      Provider<RegNewPinAfterResetViewModel.Factory> viewModelFactoryProvider) {
    // Stored unchecked: a null provider surfaces as a NullPointerException only once injectMembers
    // calls get on it.
    this.errorDialogProvider = errorDialogProvider;
    this.navigationProvider = navigationProvider;
    this.metricsProvider = metricsProvider;
    this.dialogsProvider = dialogsProvider;
    this.toastProvider = toastProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RegNewPinAfterResetFragment> create(
      Provider<ErrorDialog> errorDialogProvider, Provider<Navigation> navigationProvider,
      Provider<DeviceMetrics> metricsProvider, Provider<EWalletDialogs> dialogsProvider,
      Provider<Toast> toastProvider,
      Provider<RegNewPinAfterResetViewModel.Factory> viewModelFactoryProvider) {
    // Same result as calling the constructor, exposed as MembersInjector.
    return new RegNewPinAfterResetFragment_MembersInjector(errorDialogProvider, navigationProvider, metricsProvider, dialogsProvider, toastProvider, viewModelFactoryProvider);
  }

  public void injectMembers(RegNewPinAfterResetFragment instance) {
    // Inherited fields first, in the order error dialog, navigation, metrics, dialogs, toast; each
    // get may give a new or a shared object depending on the binding.
    BaseFragment_MembersInjector.injectErrorDialog(instance, errorDialogProvider.get());
    BaseFragment_MembersInjector.injectNavigation(instance, navigationProvider.get());
    BaseFragment_MembersInjector.injectMetrics(instance, metricsProvider.get());
    BaseFragment_MembersInjector.injectDialogs(instance, dialogsProvider.get());
    BaseFragment_MembersInjector.injectToast(instance, toastProvider.get());
    // The view-model factory is set last.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RegNewPinAfterResetFragment instance,
      RegNewPinAfterResetViewModel.Factory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must be reachable from this package; it can
    // be called alone to set only this field.
    instance.viewModelFactory = viewModelFactory;
  }
}
