/*
 * Fills the injected fields of a ResetFragmentConfirmPinFragment for Dagger. Six providers are
 * kept when the injector is built, through the constructor or create, and none is read before
 * injectMembers. That method takes one object per provider, routes five through
 * BaseFragment_MembersInjector for inherited fields, and writes the ResetConfirmPinViewModel
 * factory into the fragment's mainViewModelFactory field. Because the field and its provider are
 * named mainViewModelFactory here, any change to that field name has to match
 * injectMainViewModelFactory.
 */
package com.veldevo.online.auth.authentication.view.fragment;

import com.veldevo.online.auth.authentication.vm.ResetConfirmPinViewModel;
import com.veldevo.online.core.deviceRepository.DeviceMetrics;
import com.veldevo.online.core_ui.dialog.EWalletDialogs;
import com.veldevo.online.core_ui.dialog.ErrorDialog;
import com.veldevo.online.core_ui.dialog.Toast;
import com.veldevo.online.core_ui.navigation.Navigation;
import com.veldevo.online.core_ui.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResetFragmentConfirmPinFragment_MembersInjector implements MembersInjector<ResetFragmentConfirmPinFragment> {
  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<Navigation> navigationProvider;

  private final Provider<DeviceMetrics> metricsProvider;

  private final Provider<EWalletDialogs> dialogsProvider;

  private final Provider<Toast> toastProvider;

  /**
   * Supplies the fragment's mainViewModelFactory; the five providers above serve only inherited
   * fields.
   */
  private final Provider<ResetConfirmPinViewModel.Factory> mainViewModelFactoryProvider;

  public ResetFragmentConfirmPinFragment_MembersInjector(
      Provider<ErrorDialog> errorDialogProvider, Provider<Navigation> navigationProvider,
      Provider<DeviceMetrics> metricsProvider, Provider<EWalletDialogs> dialogsProvider,
      Provider<Toast> toastProvider,
      Provider<ResetConfirmPinViewModel.Factory> mainViewModelFactoryProvider) {
    // Kept without null checks, so a null provider fails with a NullPointerException only when
    // injectMembers calls get.
    this.errorDialogProvider = errorDialogProvider;
    this.navigationProvider = navigationProvider;
    this.metricsProvider = metricsProvider;
    this.dialogsProvider = dialogsProvider;
    this.toastProvider = toastProvider;
    this.mainViewModelFactoryProvider = mainViewModelFactoryProvider;
  }

  public static MembersInjector<ResetFragmentConfirmPinFragment> create(
      Provider<ErrorDialog> errorDialogProvider, Provider<Navigation> navigationProvider,
      Provider<DeviceMetrics> metricsProvider, Provider<EWalletDialogs> dialogsProvider,
      Provider<Toast> toastProvider,
      Provider<ResetConfirmPinViewModel.Factory> mainViewModelFactoryProvider) {
    // Gives the same injector the constructor builds, typed as the MembersInjector interface.
    return new ResetFragmentConfirmPinFragment_MembersInjector(errorDialogProvider, navigationProvider, metricsProvider, dialogsProvider, toastProvider, mainViewModelFactoryProvider);
  }

  public void injectMembers(ResetFragmentConfirmPinFragment instance) {
    // Base-class fields are set before the fragment's own, in the order error dialog, navigation,
    // metrics, dialogs, toast; a fresh or shared object comes back depending on each type's
    // binding.
    BaseFragment_MembersInjector.injectErrorDialog(instance, errorDialogProvider.get());
    BaseFragment_MembersInjector.injectNavigation(instance, navigationProvider.get());
    BaseFragment_MembersInjector.injectMetrics(instance, metricsProvider.get());
    BaseFragment_MembersInjector.injectDialogs(instance, dialogsProvider.get());
    BaseFragment_MembersInjector.injectToast(instance, toastProvider.get());
    // The fragment's own field comes last, after all five inherited ones.
    injectMainViewModelFactory(instance, mainViewModelFactoryProvider.get());
  }

  public static void injectMainViewModelFactory(ResetFragmentConfirmPinFragment instance,
      ResetConfirmPinViewModel.Factory mainViewModelFactory) {
    // Assigns the field directly, so mainViewModelFactory must be visible within this package; it
    // can also be called alone to set just this one field.
    instance.mainViewModelFactory = mainViewModelFactory;
  }
}
