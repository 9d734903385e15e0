/*
 * Supplies an OfferFragment with six dependencies from stored providers: error dialog, navigation,
 * device metrics, dialogs, toast and a NativeRepository. The first five go through the static
 * setters of BaseFragment_MembersInjector, and the NativeRepository goes through the local
 * injectNativeRepository. Nothing is resolved when the injector is built; every provider is read
 * only inside injectMembers.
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

public final class OfferFragment_MembersInjector implements MembersInjector<OfferFragment> {
  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<Navigation> navigationProvider;

  private final Provider<DeviceMetrics> metricsProvider;

  private final Provider<EWalletDialogs> dialogsProvider;

  private final Provider<Toast> toastProvider;

  /**
   * Provider for the only OfferFragment-specific dependency. The other five are the ones written
   * through the base-fragment setters.
   */
  private final Provider<NativeRepository> nativeRepositoryProvider;

  public OfferFragment_MembersInjector(Provider<ErrorDialog> errorDialogProvider,
      Provider<Navigation> navigationProvider, Provider<DeviceMetrics> metricsProvider,
      Provider<EWalletDialogs> dialogsProvider, Provider<Toast> toastProvider,
      Provider<NativeRepository> nativeRepositoryProvider) {
    this.errorDialogProvider = errorDialogProvider;
    this.navigationProvider = navigationProvider;
    this.metricsProvider = metricsProvider;
    this.dialogsProvider = dialogsProvider;
    this.toastProvider = toastProvider;
    this.nativeRepositoryProvider = nativeRepositoryProvider;
  }

  public static MembersInjector<OfferFragment> create(Provider<ErrorDialog> errorDialogProvider,
      Provider<Navigation> navigationProvider, Provider<DeviceMetrics> metricsProvider,
      Provider<EWalletDialogs> dialogsProvider, Provider<Toast> toastProvider,
      Provider<NativeRepository> nativeRepositoryProvider) {
    return new OfferFragment_MembersInjector(errorDialogProvider, navigationProvider, metricsProvider, dialogsProvider, toastProvider, nativeRepositoryProvider);
  }

  @Override
  public void injectMembers(OfferFragment instance) {
    // Order is error dialog, navigation, metrics, dialogs, toast, then the native repository, and
    // each provider is read exactly once per call. Adding a base-fragment dependency means adding
    // a provider, a constructor and create parameter, and a setter call here.
    BaseFragment_MembersInjector.injectErrorDialog(instance, errorDialogProvider.get());
    BaseFragment_MembersInjector.injectNavigation(instance, navigationProvider.get());
    BaseFragment_MembersInjector.injectMetrics(instance, metricsProvider.get());
    BaseFragment_MembersInjector.injectDialogs(instance, dialogsProvider.get());
    BaseFragment_MembersInjector.injectToast(instance, toastProvider.get());
    injectNativeRepository(instance, nativeRepositoryProvider.get());
  }

  public static void injectNativeRepository(OfferFragment instance,
      NativeRepository nativeRepository) {
    // Plain field assignment with no check. Calling injectMembers again replaces the repository
    // with whatever the provider returns next.
    instance.nativeRepository = nativeRepository;
  }
}
