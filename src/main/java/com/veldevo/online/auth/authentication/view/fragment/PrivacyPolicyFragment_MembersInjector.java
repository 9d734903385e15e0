/*
 * Fills the injected fields of a PrivacyPolicyFragment for Dagger. Six providers are stored at
 * construction, either directly or through create, and are not read until injectMembers. Each
 * injectMembers call pulls one object per provider: five go to BaseFragment_MembersInjector for
 * inherited fields, and the native repository is written straight into the fragment. Unlike the
 * view-model injectors beside it, this one supplies a repository rather than a factory.
 */
package com.veldevo.online.auth.authentication.view.fragment;

import com.veldevo.online.core.deviceRepository.DeviceMetrics;
import com.veldevo.online.core.nativeRepository.NativeRepository;
import com.veldevo.online.core_ui.dialog.EWalletDialogs;
import com.veldevo.online.core_ui.dialog.ErrorDialog;
import com.veldevo.online.core_ui.dialog.Toast;
import com.veldevo.online.core_ui.navigation.Navigation;
import com.veldevo.online.core_ui.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PrivacyPolicyFragment_MembersInjector implements MembersInjector<PrivacyPolicyFragment> {
  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<Navigation> navigationProvider;

  private final Provider<DeviceMetrics> metricsProvider;

  private final Provider<EWalletDialogs> dialogsProvider;

  private final Provider<Toast> toastProvider;

  /**
   * Source of the NativeRepository written into the fragment's nativeRepository field; the five
   * providers above only serve inherited fields.
   */
  private final Provider<NativeRepository> nativeRepositoryProvider;

  public PrivacyPolicyFragment_MembersInjector(Provider<ErrorDialog> errorDialogProvider,
      Provider<Navigation> navigationProvider, Provider<DeviceMetrics> metricsProvider,
      Provider<EWalletDialogs> dialogsProvider, Provider<Toast> toastProvider,
      Provider<NativeRepository> nativeRepositoryProvider) {
    // No null checks here; a missing provider shows up as a NullPointerException when
    // injectMembers calls get on it.
    this.errorDialogProvider = errorDialogProvider;
    this.navigationProvider = navigationProvider;
    this.metricsProvider = metricsProvider;
    this.dialogsProvider = dialogsProvider;
    this.toastProvider = toastProvider;
    this.nativeRepositoryProvider = nativeRepositoryProvider;
  }

  public static MembersInjector<PrivacyPolicyFragment> create(
      Provider<ErrorDialog> errorDialogProvider, Provider<Navigation> navigationProvider,
      Provider<DeviceMetrics> metricsProvider, Provider<EWalletDialogs> dialogsProvider,
      Provider<Toast> toastProvider, Provider<NativeRepository> nativeRepositoryProvider) {
    // Returns the same injector as the constructor, typed as MembersInjector.
    return new PrivacyPolicyFragment_MembersInjector(errorDialogProvider, navigationProvider, metricsProvider, dialogsProvider, toastProvider, nativeRepositoryProvider);
  }

  public void injectMembers(PrivacyPolicyFragment instance) {
    // Base fields are filled before the fragment's own, in the order error dialog, navigation,
    // metrics, dialogs, toast.
    BaseFragment_MembersInjector.injectErrorDialog(instance, errorDialogProvider.get());
    BaseFragment_MembersInjector.injectNavigation(instance, navigationProvider.get());
    BaseFragment_MembersInjector.injectMetrics(instance, metricsProvider.get());
    BaseFragment_MembersInjector.injectDialogs(instance, dialogsProvider.get());
    BaseFragment_MembersInjector.injectToast(instance, toastProvider.get());
    // Set after every inherited field.
    injectNativeRepository(instance, nativeRepositoryProvider.get());
  }

  public static void injectNativeRepository(PrivacyPolicyFragment instance,
      NativeRepository nativeRepository) {
    // Direct field write, so nativeRepository must be accessible from this package; usable alone
    // to set only this field.
    instance.nativeRepository = nativeRepository;
  }
}
