/*
 * Fills the navigation and errorDialog fields of a BaseBottomSheetDialogFragment from two Dagger
 * providers. injectMembers fetches one value from each provider and assigns it through the static
 * setters. Other injectors, such as UniversalBottomSheetDialog's, reuse these setters for the
 * fields their dialogs inherit.
 */
package com.veldevo.online.core_ui.bottmSheetDialog.view;

import com.veldevo.online.core_ui.dialog.ErrorDialog;
import com.veldevo.online.core_ui.navigation.Navigation;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseBottomSheetDialogFragment_MembersInjector implements MembersInjector {
    private final Provider<ErrorDialog> errorDialogProvider;

    private final Provider<Navigation> navigationProvider;

    /**
     * Arguments come navigation first, then error dialog, the reverse of
     * ContactBottomSheet_MembersInjector, so create calls must keep this order.
     */
    public BaseBottomSheetDialogFragment_MembersInjector(Provider<Navigation> navigationProvider,
            Provider<ErrorDialog> errorDialogProvider) {
        this.navigationProvider = navigationProvider;
        this.errorDialogProvider = errorDialogProvider;
    }

    public static MembersInjector create(Provider<Navigation> navigationProvider,
            Provider<ErrorDialog> errorDialogProvider) {
        return new BaseBottomSheetDialogFragment_MembersInjector(navigationProvider, errorDialogProvider);
    }

    public void injectMembers(BaseBottomSheetDialogFragment baseBottomSheetFragment) {
        // Navigation is set before errorDialog, and each provider is queried once per injection.
        injectNavigation(baseBottomSheetFragment, this.navigationProvider.get());
        injectErrorDialog(baseBottomSheetFragment, this.errorDialogProvider.get());
    }

    public void injectMembers(Object instance) {
        // Untyped entry point; anything other than a BaseBottomSheetDialogFragment throws
        // ClassCastException at the cast.
        injectMembers((BaseBottomSheetDialogFragment) instance);
    }

    /**
     * Static, so other code can set this single field without holding a provider.
     */
    public static void injectErrorDialog(BaseBottomSheetDialogFragment baseBottomSheetFragment,
            ErrorDialog errorDialog) {
        baseBottomSheetFragment.errorDialog = errorDialog;
    }

    public static void injectNavigation(BaseBottomSheetDialogFragment baseBottomSheetFragment,
            Navigation navigation) {
        baseBottomSheetFragment.navigation = navigation;
    }
}
