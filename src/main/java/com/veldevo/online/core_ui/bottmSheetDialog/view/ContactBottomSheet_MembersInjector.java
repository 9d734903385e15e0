/*
 * Assigns errorDialog and navigation on a ContactBottomSheet from two Dagger providers, pulling
 * one value from each per injectMembers call.
 */
package com.veldevo.online.core_ui.bottmSheetDialog.view;

import com.veldevo.online.core_ui.dialog.ErrorDialog;
import com.veldevo.online.core_ui.navigation.Navigation;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ContactBottomSheet_MembersInjector implements MembersInjector {

    private final Provider<ErrorDialog> errorDialogProvider;
    private final Provider<Navigation> navigationProvider;

    /**
     * Takes the error dialog provider first, the reverse of
     * BaseBottomSheetDialogFragment_MembersInjector, so callers of create must match this order.
     */
    public ContactBottomSheet_MembersInjector(Provider<ErrorDialog> errorDialogProvider,
            Provider<Navigation> navigationProvider) {
        this.errorDialogProvider = errorDialogProvider;
        this.navigationProvider = navigationProvider;
    }

    public static MembersInjector create(Provider<ErrorDialog> errorDialogProvider,
            Provider<Navigation> navigationProvider) {
        return new ContactBottomSheet_MembersInjector(errorDialogProvider, navigationProvider);
    }

    public void injectMembers(ContactBottomSheet contactBottomSheet) {
        injectErrorDialog(contactBottomSheet, this.errorDialogProvider.get());
        injectNavigation(contactBottomSheet, this.navigationProvider.get());
    }

    public void injectMembers(Object instance) {
        // Untyped entry point; passing any object other than a ContactBottomSheet throws
        // ClassCastException.
        injectMembers((ContactBottomSheet) instance);
    }

    /**
     * Static setters write the sheet's fields directly, so those fields must stay visible to this
     * package.
     */
    public static void injectErrorDialog(ContactBottomSheet contactBottomSheet, ErrorDialog errorDialog) {
        contactBottomSheet.errorDialog = errorDialog;
    }

    public static void injectNavigation(ContactBottomSheet contactBottomSheet, Navigation navigation) {
        contactBottomSheet.navigation = navigation;

    }
}
