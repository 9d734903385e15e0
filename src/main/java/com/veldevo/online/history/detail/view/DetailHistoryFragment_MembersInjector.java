/*
 * Fills a DetailHistoryFragment's injected fields from six Dagger providers. Five of them (error
 * dialog, navigation, metrics, dialogs, toast) are written through BaseFragment_MembersInjector's
 * helpers, and the sixth, FirebaseSendEvents, is assigned directly to the fragment's own field.
 * create and the constructor take the providers in the same order, which differs from the field
 * declaration order, so callers must match the parameter list rather than the fields.
 */
package com.veldevo.online.history.detail.view;

import com.veldevo.online.core.analytics.FirebaseSendEvents;
import com.veldevo.online.core.deviceRepository.DeviceMetrics;
import com.veldevo.online.core_ui.dialog.EWalletDialogs;
import com.veldevo.online.core_ui.dialog.ErrorDialog;
import com.veldevo.online.core_ui.dialog.Toast;
import com.veldevo.online.core_ui.navigation.Navigation;
import com.veldevo.online.core_ui.view.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class DetailHistoryFragment_MembersInjector implements dagger.MembersInjector {
    private final Provider dialogsProvider;
    private final Provider errorDialogProvider;
    private final Provider firebaseSendEventsProvider;
    private final Provider metricsProvider;
    private final Provider navigationProvider;
    private final Provider toastProvider;

    public DetailHistoryFragment_MembersInjector(Provider errorDialogProvider, Provider navigationProvider, Provider metricsProvider, Provider dialogsProvider, Provider toastProvider, Provider firebaseSendEventsProvider) {
        this.errorDialogProvider = errorDialogProvider;
        this.navigationProvider = navigationProvider;
        this.metricsProvider = metricsProvider;
        this.dialogsProvider = dialogsProvider;
        this.toastProvider = toastProvider;
        this.firebaseSendEventsProvider = firebaseSendEventsProvider;
    }

    public static dagger.MembersInjector create(Provider errorDialogProvider, Provider navigationProvider, Provider metricsProvider, Provider dialogsProvider, Provider toastProvider, Provider firebaseSendEventsProvider) {
        return new DetailHistoryFragment_MembersInjector(errorDialogProvider, navigationProvider, metricsProvider, dialogsProvider, toastProvider, firebaseSendEventsProvider);
    }

    /**
     * Calls get on each provider once per injection, in parameter order, so the fragment receives
     * whatever instance each provider returns at that moment; a provider yielding the wrong type
     * fails its cast.
     */
    public void injectMembers(DetailHistoryFragment instance) {
        BaseFragment_MembersInjector.injectErrorDialog(instance, (ErrorDialog) this.errorDialogProvider.get());
        BaseFragment_MembersInjector.injectNavigation(instance, (Navigation) this.navigationProvider.get());
        BaseFragment_MembersInjector.injectMetrics(instance, (DeviceMetrics) this.metricsProvider.get());
        BaseFragment_MembersInjector.injectDialogs(instance, (EWalletDialogs) this.dialogsProvider.get());
        BaseFragment_MembersInjector.injectToast(instance, (Toast) this.toastProvider.get());
        injectFirebaseSendEvents(instance, (FirebaseSendEvents) this.firebaseSendEventsProvider.get());
    }

    /**
     * Untyped entry point from the MembersInjector interface; passing anything other than a
     * DetailHistoryFragment throws ClassCastException.
     */
    public void injectMembers(Object object) {
        injectMembers((DetailHistoryFragment) object);
    }

    /**
     * Writes the field directly, so the field must stay accessible from this package.
     */
    public static void injectFirebaseSendEvents(DetailHistoryFragment instance, FirebaseSendEvents firebaseSendEvents) {
        instance.firebaseSendEvents = firebaseSendEvents;
    }
}
