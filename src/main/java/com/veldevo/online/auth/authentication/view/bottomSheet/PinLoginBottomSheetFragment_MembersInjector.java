/*
 * Sets the navigation, error dialog and toast dependencies of a PinLoginBottomSheetFragment from
 * three stored providers. injectMembers first passes navigation and the error dialog to the static
 * setters of BaseBottomSheetDialogFragment_MembersInjector. It then writes the toast through the
 * local injectToast. Providers are not queried until injectMembers runs.
 */
package com.veldevo.online.auth.authentication.view.bottomSheet;

import com.veldevo.online.core_ui.bottmSheetDialog.view.BaseBottomSheetDialogFragment_MembersInjector;
import com.veldevo.online.core_ui.dialog.ErrorDialog;
import com.veldevo.online.core_ui.dialog.Toast;
import com.veldevo.online.core_ui.navigation.Navigation;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PinLoginBottomSheetFragment_MembersInjector implements MembersInjector<PinLoginBottomSheetFragment> {
  private final Provider<Navigation> navigationProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<Toast> toastProvider;

  public PinLoginBottomSheetFragment_MembersInjector(Provider<Navigation> navigationProvider,
      Provider<ErrorDialog> errorDialogProvider, Provider<Toast> toastProvider) {
    this.navigationProvider = navigationProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.toastProvider = toastProvider;
  }

  public static MembersInjector<PinLoginBottomSheetFragment> create(
      Provider<Navigation> navigationProvider, Provider<ErrorDialog> errorDialogProvider,
      Provider<Toast> toastProvider) {
    return new PinLoginBottomSheetFragment_MembersInjector(navigationProvider, errorDialogProvider, toastProvider);
  }

  @Override
  public void injectMembers(PinLoginBottomSheetFragment instance) {
    // Each provider is asked once per injectMembers call, in the order navigation, error dialog,
    // toast. The base-fragment setters are used for the first two, so those fields are written the
    // same way for every bottom sheet that relies on that injector.
    BaseBottomSheetDialogFragment_MembersInjector.injectNavigation(instance, navigationProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectErrorDialog(instance, errorDialogProvider.get());
    injectToast(instance, toastProvider.get());
  }

  public static void injectToast(PinLoginBottomSheetFragment instance, Toast toast) {
    // Direct field write. A later call replaces the earlier Toast, and null is stored unchecked.
    instance.toast = toast;
  }
}
