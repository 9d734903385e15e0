/*
 * Fills a ConfirmFragment's injected fields from eight providers held since construction.
 * injectMembers first sets the five fields declared on the base fragment through
 * BaseFragment_MembersInjector. It then sets the view model factory, analytics sender and native
 * repository that belong to ConfirmFragment itself. The static inject methods each assign one
 * field directly and can be called on their own. Because the providers are raw, each value is cast
 * at injection time, and a provider of the wrong type throws ClassCastException there.
 */
package com.veldevo.online.modules.payment.view;

import com.veldevo.online.core.analytics.FirebaseSendEvents;
import com.veldevo.online.core.deviceRepository.DeviceMetrics;
import com.veldevo.online.core.nativeRepository.NativeRepository;
import com.veldevo.online.core_ui.dialog.EWalletDialogs;
import com.veldevo.online.core_ui.dialog.ErrorDialog;
import com.veldevo.online.core_ui.dialog.Toast;
import com.veldevo.online.core_ui.navigation.Navigation;
import com.veldevo.online.core_ui.view.BaseFragment_MembersInjector;
import com.veldevo.online.modules.payment.vm.ConfirmTransactionViewModel;

public final class ConfirmFragment_MembersInjector implements dagger.MembersInjector {

    /**
     * Providers are kept instead of values, so each injectMembers call asks all eight providers
     * for a fresh get.
     */
    private final javax.inject.Provider errorDialogProvider;
    private final javax.inject.Provider navigationProvider;
    private final javax.inject.Provider metricsProvider;
    private final javax.inject.Provider dialogsProvider;
    private final javax.inject.Provider toastProvider;
    private final javax.inject.Provider viewModelFactoryProvider;
    private final javax.inject.Provider firebaseSendEventsProvider;
    private final javax.inject.Provider nativeRepositoryProvider;

    /**
     * Argument order must match field order; swapping two providers still compiles but fails on
     * the casts in injectMembers.
     */
    public ConfirmFragment_MembersInjector(
            javax.inject.Provider errorDialogProvider,
            javax.inject.Provider navigationProvider,
            javax.inject.Provider metricsProvider,
            javax.inject.Provider dialogsProvider,
            javax.inject.Provider toastProvider,
            javax.inject.Provider viewModelFactoryProvider,
            javax.inject.Provider firebaseSendEventsProvider,
            javax.inject.Provider nativeRepositoryProvider) {
        this.errorDialogProvider = errorDialogProvider;
        this.navigationProvider = navigationProvider;
        this.metricsProvider = metricsProvider;
        this.dialogsProvider = dialogsProvider;
        this.toastProvider = toastProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.firebaseSendEventsProvider = firebaseSendEventsProvider;
        this.nativeRepositoryProvider = nativeRepositoryProvider;
    }

    /**
     * Builds the same object as the constructor and returns it typed as Dagger's MembersInjector.
     */
    public static dagger.MembersInjector create(
            javax.inject.Provider errorDialogProvider,
            javax.inject.Provider navigationProvider,
            javax.inject.Provider metricsProvider,
            javax.inject.Provider dialogsProvider,
            javax.inject.Provider toastProvider,
            javax.inject.Provider viewModelFactoryProvider,
            javax.inject.Provider firebaseSendEventsProvider,
            javax.inject.Provider nativeRepositoryProvider) {
        return new ConfirmFragment_MembersInjector(
                errorDialogProvider,
                navigationProvider,
                metricsProvider,
                dialogsProvider,
                toastProvider,
                viewModelFactoryProvider,
                firebaseSendEventsProvider,
                nativeRepositoryProvider);
    }

    public void injectMembers(ConfirmFragment instance) {
        // Base-class fields are set before the fragment's own fields in a single pass, and each
        // provider's get runs exactly once per call.
        BaseFragment_MembersInjector.injectErrorDialog(instance, (ErrorDialog) errorDialogProvider.get());
        BaseFragment_MembersInjector.injectNavigation(instance, (Navigation) navigationProvider.get());
        BaseFragment_MembersInjector.injectMetrics(instance, (DeviceMetrics) metricsProvider.get());
        BaseFragment_MembersInjector.injectDialogs(instance, (EWalletDialogs) dialogsProvider.get());
        BaseFragment_MembersInjector.injectToast(instance, (Toast) toastProvider.get());
        injectViewModelFactory(instance, (ConfirmTransactionViewModel.Factory) viewModelFactoryProvider.get());
        injectFirebaseSendEvents(instance, (FirebaseSendEvents) firebaseSendEventsProvider.get());
        injectNativeRepository(instance, (NativeRepository) nativeRepositoryProvider.get());
    }

    /**
     * Entry point for the untyped MembersInjector interface; passing anything other than a
     * ConfirmFragment throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((ConfirmFragment) instance);
    }

    /**
     * Writes the field directly, so the field must be visible to this package rather than private.
     */
    public static void injectFirebaseSendEvents(
            ConfirmFragment instance, FirebaseSendEvents firebaseSendEvents) {
        instance.firebaseSendEvents = firebaseSendEvents;
    }

    public static void injectNativeRepository(
            ConfirmFragment instance, NativeRepository nativeRepository) {
        instance.nativeRepository = nativeRepository;
    }

    public static void injectViewModelFactory(
            ConfirmFragment instance, ConfirmTransactionViewModel.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
