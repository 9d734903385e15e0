/*
 * Supplies a PhoneConfirmFragmentFragment with six dependencies from stored providers: error
 * dialog, navigation, device metrics, dialogs, toast and a PhoneConfirmViewModel.Factory. The
 * constructor and the static create only save these providers. injectMembers reads each one once,
 * writes the first five through the static setters of BaseFragment_MembersInjector, and finally
 * stores the view-model factory in the mainViewModelFactory field through
 * injectMainViewModelFactory.
 */
package com.veldevo.online.auth.authentication.view.fragment;

import com.veldevo.online.auth.authentication.vm.PhoneConfirmViewModel;
import com.veldevo.online.core.deviceRepository.DeviceMetrics;
import com.veldevo.online.core_ui.dialog.EWalletDialogs;
import com.veldevo.online.core_ui.dialog.ErrorDialog;
import com.veldevo.online.core_ui.dialog.Toast;
import com.veldevo.online.core_ui.navigation.Navigation;
import com.veldevo.online.core_ui.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PhoneConfirmFragmentFragment_MembersInjector implements MembersInjector<PhoneConfirmFragmentFragment> {
  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<Navigation> navigationProvider;

  private final Provider<DeviceMetrics> metricsProvider;

  private final Provider<EWalletDialogs> dialogsProvider;

  private final Provider<Toast> toastProvider;

  /**
   * Provider for the PhoneConfirmViewModel.Factory. Its value goes into the mainViewModelFactory
   * field rather than a field named after the type.
   */
  private final Provider<PhoneConfirmViewModel.Factory> mainViewModelFactoryProvider;

  public PhoneConfirmFragmentFragment_MembersInjector(Provider<ErrorDialog> errorDialogProvider,
      Provider<Navigation> navigationProvider, Provider<DeviceMetrics> metricsProvider,
      Provider<EWalletDialogs> dialogsProvider, Provider<Toast> toastProvider,
      Provider<PhoneConfirmViewModel.Factory> mainViewModelFactoryProvider) {
    this.errorDialogProvider = errorDialogProvider;
    this.navigationProvider = navigationProvider;
    this.metricsProvider = metricsProvider;
    this.dialogsProvider = dialogsProvider;
    this.toastProvider = toastProvider;
    this.mainViewModelFactoryProvider = mainViewModelFactoryProvider;
  }

  /**
   * Same as calling the constructor. Parameter order must match the constructor, because the
   * providers are positional and several have compatible wrapper types only by generic argument.
   */
  public static MembersInjector<PhoneConfirmFragmentFragment> create(
      Provider<ErrorDialog> errorDialogProvider, Provider<Navigation> navigationProvider,
      Provider<DeviceMetrics> metricsProvider, Provider<EWalletDialogs> dialogsProvider,
      Provider<Toast> toastProvider,
      Provider<PhoneConfirmViewModel.Factory> mainViewModelFactoryProvider) {
    return new PhoneConfirmFragmentFragment_MembersInjector(errorDialogProvider, navigationProvider, metricsProvider, dialogsProvider, toastProvider, mainViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PhoneConfirmFragmentFragment instance) {
    // Base-fragment fields are written first and the view-model factory last. The whole sequence
    // runs again on every injectMembers call, pulling fresh values from each provider.
    BaseFragment_MembersInjector.injectErrorDialog(instance, errorDialogProvider.get());
    BaseFragment_MembersInjector.injectNavigation(instance, navigationProvider.get());
    BaseFragment_MembersInjector.injectMetrics(instance, metricsProvider.get());
    BaseFragment_MembersInjector.injectDialogs(instance, dialogsProvider.get());
    BaseFragment_MembersInjector.injectToast(instance, toastProvider.get());
    injectMainViewModelFactory(instance, mainViewModelFactoryProvider.get());
  }

  public static void injectMainViewModelFactory(PhoneConfirmFragmentFragment instance,
      PhoneConfirmViewModel.Factory mainViewModelFactory) {
    // Direct field write. A null factory is accepted and stored unchecked, and repeated calls
    // overwrite the field.
    instance.mainViewModelFactory = mainViewModelFactory;
  }
}
