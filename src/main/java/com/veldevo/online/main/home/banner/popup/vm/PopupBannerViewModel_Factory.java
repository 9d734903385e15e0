/*
 * Provider that assembles PopupBannerViewModel from five dependencies: a cloud request handler, an
 * analytics repository, coroutine dispatchers, the popup banner API and a popup data communication
 * channel. Each dependency arrives as its own Provider; get resolves all five in constructor
 * order, casts each to its concrete type and delegates to newInstance, which calls the view model
 * constructor directly. create is a static shortcut for the constructor, and newInstance needs no
 * providers at all.
 */
package com.veldevo.online.main.home.banner.popup.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.main.home.banner.popup.api.PopupBannerApi;
import com.veldevo.online.main.home.banner.popup.communication.PopupBannerDataCommunication;

import javax.inject.Provider;

public final class PopupBannerViewModel_Factory implements Provider {
    /**
     * Providers are held unresolved and read only in get, so nothing is created until a view model
     * is requested.
     */
    private final Provider handleCloudRequestProvider;
    private final Provider dataAnalyticsSystemRepositoryProvider;
    private final Provider dispatchersProvider;
    private final Provider apiProvider;
    private final Provider popupDataCommunicationProvider;

    public PopupBannerViewModel_Factory(
            Provider handleCloudRequestProvider,
            Provider dataAnalyticsSystemRepositoryProvider,
            Provider dispatchersProvider,
            Provider apiProvider,
            Provider popupDataCommunicationProvider
    ) {
        this.handleCloudRequestProvider = handleCloudRequestProvider;
        this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.apiProvider = apiProvider;
        this.popupDataCommunicationProvider = popupDataCommunicationProvider;
    }

    public static PopupBannerViewModel_Factory create(
            Provider handleCloudRequestProvider,
            Provider dataAnalyticsSystemRepositoryProvider,
            Provider dispatchersProvider,
            Provider apiProvider,
            Provider popupDataCommunicationProvider
    ) {
        return new PopupBannerViewModel_Factory(
                handleCloudRequestProvider,
                dataAnalyticsSystemRepositoryProvider,
                dispatchersProvider,
                apiProvider,
                popupDataCommunicationProvider
        );
    }

    @Override
    public PopupBannerViewModel get() {
        // All five providers are queried on every call and a new view model is constructed each
        // time; a provider yielding the wrong type fails here with ClassCastException.
        return newInstance(
                (HandleCloudRequest) handleCloudRequestProvider.get(),
                (DataAnalyticsSystemRepository) dataAnalyticsSystemRepositoryProvider.get(),
                (Dispatchers) dispatchersProvider.get(),
                (PopupBannerApi) apiProvider.get(),
                (PopupBannerDataCommunication) popupDataCommunicationProvider.get()
        );
    }

    public static PopupBannerViewModel newInstance(
            HandleCloudRequest handleCloudRequest,
            DataAnalyticsSystemRepository dataAnalyticsSystemRepository,
            Dispatchers dispatchers,
            PopupBannerApi api,
            PopupBannerDataCommunication popupDataCommunication
    ) {
        // Argument order must match the PopupBannerViewModel constructor exactly.
        return new PopupBannerViewModel(handleCloudRequest, dataAnalyticsSystemRepository, dispatchers, api, popupDataCommunication);
    }
}
