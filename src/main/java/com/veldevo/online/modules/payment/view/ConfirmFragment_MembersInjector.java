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

/**
 * Fills ConfirmFragment's fields from eight providers. The constructor order must match the order
 * in which the providers are passed.
 */
public final class ConfirmFragment_MembersInjector implements j8.a_2 {

    private final f9.a_2 errorDialogProvider;
    private final f9.a_2 navigationProvider;
    private final f9.a_2 metricsProvider;
    private final f9.a_2 dialogsProvider;
    private final f9.a_2 toastProvider;
    private final f9.a_2 viewModelFactoryProvider;
    private final f9.a_2 firebaseSendEventsProvider;
    private final f9.a_2 nativeRepositoryProvider;

    public ConfirmFragment_MembersInjector(
            f9.a_2 errorDialogProvider,
            f9.a_2 navigationProvider,
            f9.a_2 metricsProvider,
            f9.a_2 dialogsProvider,
            f9.a_2 toastProvider,
            f9.a_2 viewModelFactoryProvider,
            f9.a_2 firebaseSendEventsProvider,
            f9.a_2 nativeRepositoryProvider) {
        this.errorDialogProvider = errorDialogProvider;
        this.navigationProvider = navigationProvider;
        this.metricsProvider = metricsProvider;
        this.dialogsProvider = dialogsProvider;
        this.toastProvider = toastProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.firebaseSendEventsProvider = firebaseSendEventsProvider;
        this.nativeRepositoryProvider = nativeRepositoryProvider;
    }

    public static j8.a_2 create(
            f9.a_2 errorDialogProvider,
            f9.a_2 navigationProvider,
            f9.a_2 metricsProvider,
            f9.a_2 dialogsProvider,
            f9.a_2 toastProvider,
            f9.a_2 viewModelFactoryProvider,
            f9.a_2 firebaseSendEventsProvider,
            f9.a_2 nativeRepositoryProvider) {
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

    /**
     * Base fragment fields are set first, then the fragment's own fields; each provider is asked
     * once per injection.
     */
    public void injectMembers(ConfirmFragment instance) {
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
     * Untyped entry point; a non-ConfirmFragment argument throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((ConfirmFragment) instance);
    }

    /**
     * Writes the field directly, so the field must stay visible to this package.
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
