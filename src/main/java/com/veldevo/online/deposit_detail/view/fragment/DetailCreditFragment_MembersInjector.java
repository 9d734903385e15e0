package com.veldevo.online.deposit_detail.view.fragment;

import com.veldevo.online.core.deviceRepository.DeviceMetrics;
import com.veldevo.online.core.settingsRepository.SettingsRepository;
import com.veldevo.online.core_ui.dialog.EWalletDialogs;
import com.veldevo.online.core_ui.dialog.ErrorDialog;
import com.veldevo.online.core_ui.dialog.Toast;
import com.veldevo.online.core_ui.navigation.Navigation;
import com.veldevo.online.core_ui.view.BaseFragment_MembersInjector;

/**
 * Fills the injected fields of a DetailCreditFragment from the providers held here; each call to
 * injectMembers asks every provider afresh.
 */
public final class DetailCreditFragment_MembersInjector implements j8.a_2<DetailCreditFragment> {
  private final f9.a_2<ErrorDialog> errorDialogProvider;

  private final f9.a_2<Navigation> navigationProvider;

  private final f9.a_2<DeviceMetrics> metricsProvider;

  private final f9.a_2<EWalletDialogs> dialogsProvider;

  private final f9.a_2<Toast> toastProvider;

  private final f9.a_2<SettingsRepository> settingsRepositoryProvider;

  /**
   * The providers are stored as given and are only resolved when injectMembers runs, not at
   * construction.
   */
  public DetailCreditFragment_MembersInjector(f9.a_2<ErrorDialog> errorDialogProvider,
      f9.a_2<Navigation> navigationProvider, f9.a_2<DeviceMetrics> metricsProvider,
      f9.a_2<EWalletDialogs> dialogsProvider, f9.a_2<Toast> toastProvider,
      f9.a_2<SettingsRepository> settingsRepositoryProvider) {
    this.errorDialogProvider = errorDialogProvider;
    this.navigationProvider = navigationProvider;
    this.metricsProvider = metricsProvider;
    this.dialogsProvider = dialogsProvider;
    this.toastProvider = toastProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; swapping two arguments of one
   * type would compile and inject the wrong object.
   */
  public static j8.a_2<DetailCreditFragment> create(
      f9.a_2<ErrorDialog> errorDialogProvider, f9.a_2<Navigation> navigationProvider,
      f9.a_2<DeviceMetrics> metricsProvider, f9.a_2<EWalletDialogs> dialogsProvider,
      f9.a_2<Toast> toastProvider, f9.a_2<SettingsRepository> settingsRepositoryProvider) {
    return new DetailCreditFragment_MembersInjector(errorDialogProvider, navigationProvider, metricsProvider, dialogsProvider, toastProvider, settingsRepositoryProvider);
  }

  /**
   * Base class fields are set first through BaseFragment_MembersInjector, then the one field
   * declared by DetailCreditFragment itself.
   */
  @Override
  public void injectMembers(DetailCreditFragment instance) {
    BaseFragment_MembersInjector.injectErrorDialog(instance, errorDialogProvider.get());
    BaseFragment_MembersInjector.injectNavigation(instance, navigationProvider.get());
    BaseFragment_MembersInjector.injectMetrics(instance, metricsProvider.get());
    BaseFragment_MembersInjector.injectDialogs(instance, dialogsProvider.get());
    BaseFragment_MembersInjector.injectToast(instance, toastProvider.get());
    // The settings repository is the only member owned by DetailCreditFragment rather than its
    // base class.
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  /**
   * Static so other injectors can set this field directly; it writes whatever value is passed,
   * null included.
   */
  public static void injectSettingsRepository(DetailCreditFragment instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}
