package com.veldevo.online.main.home.banner.popup.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.main.home.banner.popup.api.PopupBannerApi;
import com.veldevo.online.main.home.banner.popup.communication.PopupBannerDataCommunication;

import f9.a_2;

/**
 * Supplies PopupBannerViewModel, taking each of its five dependencies from a provider.
 */
public final class PopupBannerViewModel_Factory implements a_2 {
    private final a_2 handleCloudRequestProvider;
    private final a_2 dataAnalyticsSystemRepositoryProvider;
    private final a_2 dispatchersProvider;
    private final a_2 apiProvider;
    private final a_2 popupDataCommunicationProvider;

    /**
     * Providers are stored rather than resolved, so dependencies are looked up only when get runs.
     */
    public PopupBannerViewModel_Factory(
            a_2 handleCloudRequestProvider,
            a_2 dataAnalyticsSystemRepositoryProvider,
            a_2 dispatchersProvider,
            a_2 apiProvider,
            a_2 popupDataCommunicationProvider
    ) {
        this.handleCloudRequestProvider = handleCloudRequestProvider;
        this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.apiProvider = apiProvider;
        this.popupDataCommunicationProvider = popupDataCommunicationProvider;
    }

    public static PopupBannerViewModel_Factory create(
            a_2 handleCloudRequestProvider,
            a_2 dataAnalyticsSystemRepositoryProvider,
            a_2 dispatchersProvider,
            a_2 apiProvider,
            a_2 popupDataCommunicationProvider
    ) {
        return new PopupBannerViewModel_Factory(
                handleCloudRequestProvider,
                dataAnalyticsSystemRepositoryProvider,
                dispatchersProvider,
                apiProvider,
                popupDataCommunicationProvider
        );
    }

    /**
     * Each call makes a new view model; the casts require each provider to yield the type its name
     * suggests.
     */
    @Override
    public PopupBannerViewModel get() {
        // Argument order must match the PopupBannerViewModel constructor: request handler,
        // analytics, dispatchers, api, then data communication.
        return newInstance(
                (HandleCloudRequest) handleCloudRequestProvider.get(),
                (DataAnalyticsSystemRepository) dataAnalyticsSystemRepositoryProvider.get(),
                (Dispatchers) dispatchersProvider.get(),
                (PopupBannerApi) apiProvider.get(),
                (PopupBannerDataCommunication) popupDataCommunicationProvider.get()
        );
    }

    /**
     * Creates the view model from dependencies already resolved.
     */
    public static PopupBannerViewModel newInstance(
            HandleCloudRequest handleCloudRequest,
            DataAnalyticsSystemRepository dataAnalyticsSystemRepository,
            Dispatchers dispatchers,
            PopupBannerApi api,
            PopupBannerDataCommunication popupDataCommunication
    ) {
        return new PopupBannerViewModel(handleCloudRequest, dataAnalyticsSystemRepository, dispatchers, api, popupDataCommunication);
    }
}
