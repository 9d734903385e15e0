/*
 * Injects the four dependencies of a UniversalBottomSheetDialog from Dagger providers. Fields
 * inherited from BaseBottomSheetDialogFragment are assigned through that class's static setters.
 * Only the image loader and device metrics use the setters defined here.
 * UniversalBottomSheetDialog_Factory calls the same setters in the same order, so the two paths
 * leave a dialog in the same state.
 */
package com.veldevo.online.core_ui.bottmSheetDialog.view;

import com.veldevo.online.core.deviceRepository.DeviceMetrics;
import com.veldevo.online.core.imageLoadRepository.ImageLoader;
import com.veldevo.online.core_ui.dialog.ErrorDialog;
import com.veldevo.online.core_ui.navigation.Navigation;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UniversalBottomSheetDialog_MembersInjector implements MembersInjector {
    private final Provider<DeviceMetrics> deviceMetricsProvider;

    private final Provider<ErrorDialog> errorDialogProvider;

    private final Provider<ImageLoader> imageLoaderRepositoryProvider;

    private final Provider<Navigation> navigationProvider;

    /**
     * Parameters come in the same order as the factory's constructor: navigation, error dialog,
     * image loader, device metrics.
     */
    public UniversalBottomSheetDialog_MembersInjector(Provider<Navigation> navigationProvider,
            Provider<ErrorDialog> errorDialogProvider,
            Provider<ImageLoader> imageLoaderRepositoryProvider,
            Provider<DeviceMetrics> deviceMetricsProvider) {
        this.navigationProvider = navigationProvider;
        this.errorDialogProvider = errorDialogProvider;
        this.imageLoaderRepositoryProvider = imageLoaderRepositoryProvider;
        this.deviceMetricsProvider = deviceMetricsProvider;
    }

    public static MembersInjector create(Provider<Navigation> navigationProvider,
            Provider<ErrorDialog> errorDialogProvider,
            Provider<ImageLoader> imageLoaderRepositoryProvider,
            Provider<DeviceMetrics> deviceMetricsProvider) {
        return new UniversalBottomSheetDialog_MembersInjector(navigationProvider, errorDialogProvider, imageLoaderRepositoryProvider, deviceMetricsProvider);
    }

    /**
     * Base fields are set first, then the dialog's own, with one value fetched from each provider
     * per call.
     */
    public void injectMembers(UniversalBottomSheetDialog universalBottomSheetDialog) {
        BaseBottomSheetDialogFragment_MembersInjector.injectNavigation(universalBottomSheetDialog, this.navigationProvider.get());
        BaseBottomSheetDialogFragment_MembersInjector.injectErrorDialog(universalBottomSheetDialog, this.errorDialogProvider.get());
        injectImageLoaderRepository(universalBottomSheetDialog, this.imageLoaderRepositoryProvider.get());
        injectDeviceMetrics(universalBottomSheetDialog, this.deviceMetricsProvider.get());
    }

    public void injectMembers(Object instance) {
        // Untyped entry point; any other object type throws ClassCastException at the cast.
        injectMembers((UniversalBottomSheetDialog) instance);
    }

    /**
     * Static so the factory can set a single field on a dialog it built itself.
     */
    public static void injectDeviceMetrics(UniversalBottomSheetDialog universalBottomSheetDialog,
            DeviceMetrics deviceMetrics) {
        universalBottomSheetDialog.deviceMetrics = deviceMetrics;
    }

    /**
     * Writes the dialog's imageLoaderRepository field directly, so that field must stay accessible
     * from this package.
     */
    public static void injectImageLoaderRepository(UniversalBottomSheetDialog universalBottomSheetDialog,
            ImageLoader imageLoader) {
        universalBottomSheetDialog.imageLoaderRepository = imageLoader;
    }
}
