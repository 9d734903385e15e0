package com.veldevo.online.history.detail.view;

import com.veldevo.online.core.analytics.FirebaseSendEvents;
import com.veldevo.online.core.deviceRepository.DeviceMetrics;
import com.veldevo.online.core_ui.dialog.EWalletDialogs;
import com.veldevo.online.core_ui.dialog.ErrorDialog;
import com.veldevo.online.core_ui.dialog.Toast;
import com.veldevo.online.core_ui.navigation.Navigation;
import com.veldevo.online.core_ui.view.BaseFragment_MembersInjector;

import f9.a_2;

public final class DetailHistoryFragment_MembersInjector implements j8.a_2 {
    private final a_2 dialogsProvider;
    private final a_2 errorDialogProvider;
    private final a_2 firebaseSendEventsProvider;
    private final a_2 metricsProvider;
    private final a_2 navigationProvider;
    private final a_2 toastProvider;

    /**
     * The parameter order differs from the field order, so callers must pass providers in exactly
     * this positional order.
     */
    public DetailHistoryFragment_MembersInjector(a_2 errorDialogProvider, a_2 navigationProvider, a_2 metricsProvider, a_2 dialogsProvider, a_2 toastProvider, a_2 firebaseSendEventsProvider) {
        this.errorDialogProvider = errorDialogProvider;
        this.navigationProvider = navigationProvider;
        this.metricsProvider = metricsProvider;
        this.dialogsProvider = dialogsProvider;
        this.toastProvider = toastProvider;
        this.firebaseSendEventsProvider = firebaseSendEventsProvider;
    }

    public static j8.a_2 create(a_2 errorDialogProvider, a_2 navigationProvider, a_2 metricsProvider, a_2 dialogsProvider, a_2 toastProvider, a_2 firebaseSendEventsProvider) {
        return new DetailHistoryFragment_MembersInjector(errorDialogProvider, navigationProvider, metricsProvider, dialogsProvider, toastProvider, firebaseSendEventsProvider);
    }

    /**
     * Sets the five base-fragment fields first, then the fragment's own analytics field. Each
     * provider is queried once per call, so whether instances are shared depends on the provider.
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
     * Untyped entry point. Anything that is not a DetailHistoryFragment throws ClassCastException.
     */
    public void injectMembers(Object object) {
        injectMembers((DetailHistoryFragment) object);
    }

    /**
     * Writes the field directly, so it cannot be private.
     */
    public static void injectFirebaseSendEvents(DetailHistoryFragment instance, FirebaseSendEvents firebaseSendEvents) {
        instance.firebaseSendEvents = firebaseSendEvents;
    }
}
