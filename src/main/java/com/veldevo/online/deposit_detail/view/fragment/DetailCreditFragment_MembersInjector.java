/*
 * Sets the injectable fields of a DetailCreditFragment from six providers. The five fields it
 * shares with BaseFragment_MembersInjector are written through that class, while the settings
 * repository is assigned here directly. An injector is built once through create or the
 * constructor, and injectMembers is then applied to each fragment instance.
 */
package com.veldevo.online.deposit_detail.view.fragment;

import com.veldevo.online.core.deviceRepository.DeviceMetrics;
import com.veldevo.online.core.settingsRepository.SettingsRepository;
import com.veldevo.online.core_ui.dialog.EWalletDialogs;
import com.veldevo.online.core_ui.dialog.ErrorDialog;
import com.veldevo.online.core_ui.dialog.Toast;
import com.veldevo.online.core_ui.navigation.Navigation;
import com.veldevo.online.core_ui.view.BaseFragment_MembersInjector;

public final class DetailCreditFragment_MembersInjector implements dagger.MembersInjector<DetailCreditFragment> {
  /**
   * Providers are stored, not called. Each one is queried anew on every injectMembers call, so
   * whether fragments share an object depends on what that provider returns.
   */
  private final javax.inject.Provider<ErrorDialog> errorDialogProvider;

  private final javax.inject.Provider<Navigation> navigationProvider;

  private final javax.inject.Provider<DeviceMetrics> metricsProvider;

  private final javax.inject.Provider<EWalletDialogs> dialogsProvider;

  private final javax.inject.Provider<Toast> toastProvider;

  private final javax.inject.Provider<SettingsRepository> settingsRepositoryProvider;

  public DetailCreditFragment_MembersInjector(javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<Navigation> navigationProvider, javax.inject.Provider<DeviceMetrics> metricsProvider,
      javax.inject.Provider<EWalletDialogs> dialogsProvider, javax.inject.Provider<Toast> toastProvider,
      javax.inject.Provider<SettingsRepository> settingsRepositoryProvider) {
    this.errorDialogProvider = errorDialogProvider;
    this.navigationProvider = navigationProvider;
    this.metricsProvider = metricsProvider;
    this.dialogsProvider = dialogsProvider;
    this.toastProvider = toastProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Static equivalent of the constructor; it caches nothing, so every call yields a new injector
   * over the same providers.
   */
  public static dagger.MembersInjector<DetailCreditFragment> create(
      javax.inject.Provider<ErrorDialog> errorDialogProvider, javax.inject.Provider<Navigation> navigationProvider,
      javax.inject.Provider<DeviceMetrics> metricsProvider, javax.inject.Provider<EWalletDialogs> dialogsProvider,
      javax.inject.Provider<Toast> toastProvider, javax.inject.Provider<SettingsRepository> settingsRepositoryProvider) {
    return new DetailCreditFragment_MembersInjector(errorDialogProvider, navigationProvider, metricsProvider, dialogsProvider, toastProvider, settingsRepositoryProvider);
  }

  /**
   * Calls get on each provider immediately before its assignment, in the order shown. If a
   * provider throws, the fields already written stay set and the remaining ones are left
   * untouched.
   */
  @Override
  public void injectMembers(DetailCreditFragment instance) {
    BaseFragment_MembersInjector.injectErrorDialog(instance, errorDialogProvider.get());
    BaseFragment_MembersInjector.injectNavigation(instance, navigationProvider.get());
    BaseFragment_MembersInjector.injectMetrics(instance, metricsProvider.get());
    BaseFragment_MembersInjector.injectDialogs(instance, dialogsProvider.get());
    BaseFragment_MembersInjector.injectToast(instance, toastProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  /**
   * Writes the field with no null check, so the field must be reachable from this package and a
   * null argument is stored as given.
   */
  public static void injectSettingsRepository(DetailCreditFragment instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}
