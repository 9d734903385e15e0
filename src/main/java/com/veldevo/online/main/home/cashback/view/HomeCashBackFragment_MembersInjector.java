/*
 * Fills a HomeCashBackFragment's dependencies from six providers. injectMembers sets the five
 * fields inherited from the base fragment through BaseFragment_MembersInjector, then assigns the
 * image loader directly. Each provider's get() is called once per injectMembers call, so whether
 * the fragment gets a fresh or a shared object depends on how that provider is scoped. create and
 * the constructor take the providers in one fixed order, and callers must match it.
 */
package com.veldevo.online.main.home.cashback.view;

import com.veldevo.online.core.deviceRepository.DeviceMetrics;
import com.veldevo.online.core.imageLoadRepository.ImageLoader;
import com.veldevo.online.core_ui.dialog.EWalletDialogs;
import com.veldevo.online.core_ui.dialog.ErrorDialog;
import com.veldevo.online.core_ui.dialog.Toast;
import com.veldevo.online.core_ui.navigation.Navigation;
import com.veldevo.online.core_ui.view.BaseFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HomeCashBackFragment_MembersInjector implements MembersInjector<HomeCashBackFragment> {
    /**
     * These are held as providers rather than values, so each injection fetches its dependencies
     * at the moment it runs.
     */
    private final Provider<ErrorDialog> errorDialogProvider;

    private final Provider<Navigation> navigationProvider;

    private final Provider<DeviceMetrics> metricsProvider;

    private final Provider<EWalletDialogs> dialogsProvider;

    private final Provider<Toast> toastProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    public HomeCashBackFragment_MembersInjector(Provider<ErrorDialog> errorDialogProvider,
            Provider<Navigation> navigationProvider, Provider<DeviceMetrics> metricsProvider,
            Provider<EWalletDialogs> dialogsProvider, Provider<Toast> toastProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        this.errorDialogProvider = errorDialogProvider;
        this.navigationProvider = navigationProvider;
        this.metricsProvider = metricsProvider;
        this.dialogsProvider = dialogsProvider;
        this.toastProvider = toastProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Works the same as the constructor, but returns the result typed as the generic
     * MembersInjector.
     */
    public static MembersInjector<HomeCashBackFragment> create(
            Provider<ErrorDialog> errorDialogProvider,
            Provider<Navigation> navigationProvider,
            Provider<DeviceMetrics> metricsProvider,
            Provider<EWalletDialogs> dialogsProvider,
            Provider<Toast> toastProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        return new HomeCashBackFragment_MembersInjector(errorDialogProvider, navigationProvider, metricsProvider, dialogsProvider, toastProvider, imageLoaderProvider);
    }

    @Override
    public void injectMembers(HomeCashBackFragment instance) {
        BaseFragment_MembersInjector.injectErrorDialog(instance, errorDialogProvider.get());
        BaseFragment_MembersInjector.injectNavigation(instance, navigationProvider.get());
        BaseFragment_MembersInjector.injectMetrics(instance, metricsProvider.get());
        BaseFragment_MembersInjector.injectDialogs(instance, dialogsProvider.get());
        BaseFragment_MembersInjector.injectToast(instance, toastProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    /**
     * Writes the imageLoader field from another class, so that field cannot be private. The static
     * form lets other code set it without building an injector.
     */
    public static void injectImageLoader(HomeCashBackFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
