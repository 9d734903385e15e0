package com.veldevo.online.deposit_main.view.fragment;

import com.veldevo.online.core.deviceRepository.DeviceMetrics;
import com.veldevo.online.core.userRepository.UserRepository;
import com.veldevo.online.core_ui.dialog.EWalletDialogs;
import com.veldevo.online.core_ui.dialog.ErrorDialog;
import com.veldevo.online.core_ui.dialog.Toast;
import com.veldevo.online.core_ui.navigation.Navigation;
import com.veldevo.online.core_ui.view.BaseFragment_MembersInjector;

/**
 * Fills the injected fields of a CreditFragment from the providers given at construction.
 */
public final class CreditFragment_MembersInjector implements j8.a_2 {
  private final f9.a_2 errorDialogProvider;

  private final f9.a_2 navigationProvider;

  private final f9.a_2 metricsProvider;

  private final f9.a_2 dialogsProvider;

  private final f9.a_2 toastProvider;

  private final f9.a_2 userRepositoryProvider;

  public CreditFragment_MembersInjector(f9.a_2 errorDialogProvider,
      f9.a_2 navigationProvider, f9.a_2 metricsProvider,
      f9.a_2 dialogsProvider, f9.a_2 toastProvider,
      f9.a_2 userRepositoryProvider) {
    this.errorDialogProvider = errorDialogProvider;
    this.navigationProvider = navigationProvider;
    this.metricsProvider = metricsProvider;
    this.dialogsProvider = dialogsProvider;
    this.toastProvider = toastProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Returns a new injector each call; the providers themselves are held, not resolved, until
   * injectMembers runs.
   */
  public static j8.a_2 create(f9.a_2 errorDialogProvider,
      f9.a_2 navigationProvider, f9.a_2 metricsProvider,
      f9.a_2 dialogsProvider, f9.a_2 toastProvider,
      f9.a_2 userRepositoryProvider) {
    return new CreditFragment_MembersInjector(errorDialogProvider, navigationProvider, metricsProvider, dialogsProvider, toastProvider, userRepositoryProvider);
  }

  /**
   * Calls get() on every provider on each injection, so unscoped bindings give each fragment fresh
   * instances.
   */
  public void injectMembers(CreditFragment instance) {
    // The first five fields belong to the base fragment and are set through its injector; only
    // userRepository is CreditFragment's own.
    BaseFragment_MembersInjector.injectErrorDialog(instance, (ErrorDialog) errorDialogProvider.get());
    BaseFragment_MembersInjector.injectNavigation(instance, (Navigation) navigationProvider.get());
    BaseFragment_MembersInjector.injectMetrics(instance, (DeviceMetrics) metricsProvider.get());
    BaseFragment_MembersInjector.injectDialogs(instance, (EWalletDialogs) dialogsProvider.get());
    BaseFragment_MembersInjector.injectToast(instance, (Toast) toastProvider.get());
    injectUserRepository(instance, (UserRepository) userRepositoryProvider.get());
  }

  /**
   * Untyped entry point; a non-CreditFragment argument fails with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((CreditFragment) instance);
  }

  /**
   * Writes the field directly, so userRepository must stay visible to this package.
   */
  public static void injectUserRepository(CreditFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
