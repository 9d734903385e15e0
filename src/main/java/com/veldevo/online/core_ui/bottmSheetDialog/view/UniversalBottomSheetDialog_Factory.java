/*
 * Creates a fully wired UniversalBottomSheetDialog for Dagger. get() constructs a new dialog, then
 * sets its four dependencies. Navigation and the error dialog are inherited base fields, set
 * through BaseBottomSheetDialogFragment_MembersInjector. The image loader and device metrics go
 * through UniversalBottomSheetDialog_MembersInjector, in the same order that injector's
 * injectMembers uses.
 */
package com.veldevo.online.core_ui.bottmSheetDialog.view;

import com.veldevo.online.core.deviceRepository.DeviceMetrics;
import com.veldevo.online.core.imageLoadRepository.ImageLoader;
import com.veldevo.online.core_ui.dialog.ErrorDialog;
import com.veldevo.online.core_ui.navigation.Navigation;

import javax.inject.Provider;

public final class UniversalBottomSheetDialog_Factory implements Provider {

    private final Provider<DeviceMetrics> deviceMetricsProvider;

    private final Provider<ErrorDialog> errorDialogProvider;

    private final Provider<ImageLoader> imageLoaderRepositoryProvider;

    private final Provider<Navigation> navigationProvider;

    /**
     * Parameter order is navigation, error dialog, image loader, device metrics, and create must
     * be called with the same order.
     */
    public UniversalBottomSheetDialog_Factory(Provider<Navigation> provider,
            Provider<ErrorDialog> provider2,
            Provider<ImageLoader> provider3,
            Provider<DeviceMetrics> provider4) {
        this.navigationProvider = provider;
        this.errorDialogProvider = provider2;
        this.imageLoaderRepositoryProvider = provider3;
        this.deviceMetricsProvider = provider4;
    }

    public static UniversalBottomSheetDialog_Factory create(Provider<Navigation> provider,
            Provider<ErrorDialog> provider2,
            Provider<ImageLoader> provider3,
            Provider<DeviceMetrics> provider4) {
        return new UniversalBottomSheetDialog_Factory(provider, provider2, provider3, provider4);
    }

    @Override
    public UniversalBottomSheetDialog get() {
        // Each get() returns a new dialog and queries all four providers once.
        UniversalBottomSheetDialog newInstance = newInstance();
        BaseBottomSheetDialogFragment_MembersInjector.injectNavigation(newInstance, this.navigationProvider.get());
        BaseBottomSheetDialogFragment_MembersInjector.injectErrorDialog(newInstance, this.errorDialogProvider.get());
        UniversalBottomSheetDialog_MembersInjector.injectImageLoaderRepository(newInstance, this.imageLoaderRepositoryProvider.get());
        UniversalBottomSheetDialog_MembersInjector.injectDeviceMetrics(newInstance, this.deviceMetricsProvider.get());
        return newInstance;
    }

    /**
     * Plain construction with no fields set; a caller using this directly must inject the
     * dependencies itself.
     */
    public static UniversalBottomSheetDialog newInstance() {
        return new UniversalBottomSheetDialog();
    }
}
