package com.veldevo.online.main.home.banner.popup.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.localRepository.ReadMenu;
import com.veldevo.online.core.parser.JsonParseRepository;
import com.veldevo.online.main.home.banner.popup.communication.ActionModelCommunication;
import com.veldevo.online.main.home.banner.popup.communication.ServiceCategoryCommunication;

import f9.a_2;

/**
 * Supplies SinglePopupBannerViewModel, taking each of its seven dependencies from a provider.
 */
public final class SinglePopupBannerViewModel_Factory implements a_2 {
    private final a_2 dataAnalyticsSystemRepositoryProvider;
    private final a_2 dispatchersProvider;
    private final a_2 categoryCommunicationProvider;
    private final a_2 serviceCommunicationProvider;
    private final a_2 actionModelCommunicationProvider;
    private final a_2 readMenuProvider;
    private final a_2 jsonParseRepositoryProvider;

    /**
     * Category and service communication share a type, so only position tells them apart; swapping
     * these two arguments still compiles but crosses the channels.
     */
    public SinglePopupBannerViewModel_Factory(
            a_2 dataAnalyticsSystemRepositoryProvider,
            a_2 dispatchersProvider,
            a_2 categoryCommunicationProvider,
            a_2 serviceCommunicationProvider,
            a_2 actionModelCommunicationProvider,
            a_2 readMenuProvider,
            a_2 jsonParseRepositoryProvider
    ) {
        this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.categoryCommunicationProvider = categoryCommunicationProvider;
        this.serviceCommunicationProvider = serviceCommunicationProvider;
        this.actionModelCommunicationProvider = actionModelCommunicationProvider;
        this.readMenuProvider = readMenuProvider;
        this.jsonParseRepositoryProvider = jsonParseRepositoryProvider;
    }

    public static SinglePopupBannerViewModel_Factory create(
            a_2 dataAnalyticsSystemRepositoryProvider,
            a_2 dispatchersProvider,
            a_2 categoryCommunicationProvider,
            a_2 serviceCommunicationProvider,
            a_2 actionModelCommunicationProvider,
            a_2 readMenuProvider,
            a_2 jsonParseRepositoryProvider
    ) {
        return new SinglePopupBannerViewModel_Factory(
                dataAnalyticsSystemRepositoryProvider,
                dispatchersProvider,
                categoryCommunicationProvider,
                serviceCommunicationProvider,
                actionModelCommunicationProvider,
                readMenuProvider,
                jsonParseRepositoryProvider
        );
    }

    /**
     * Each call makes a new view model from freshly resolved dependencies.
     */
    @Override
    public SinglePopupBannerViewModel get() {
        return newInstance(
                (DataAnalyticsSystemRepository) dataAnalyticsSystemRepositoryProvider.get(),
                (Dispatchers) dispatchersProvider.get(),
                (ServiceCategoryCommunication) categoryCommunicationProvider.get(),
                (ServiceCategoryCommunication) serviceCommunicationProvider.get(),
                (ActionModelCommunication) actionModelCommunicationProvider.get(),
                (ReadMenu) readMenuProvider.get(),
                (JsonParseRepository) jsonParseRepositoryProvider.get()
        );
    }

    /**
     * Creates the view model from resolved dependencies; the order must follow the constructor,
     * with category communication before service communication.
     */
    public static SinglePopupBannerViewModel newInstance(
            DataAnalyticsSystemRepository dataAnalyticsSystemRepository,
            Dispatchers dispatchers,
            ServiceCategoryCommunication categoryCommunication,
            ServiceCategoryCommunication serviceCommunication,
            ActionModelCommunication actionModelCommunication,
            ReadMenu readMenu,
            JsonParseRepository jsonParseRepository
    ) {
        return new SinglePopupBannerViewModel(
                dataAnalyticsSystemRepository,
                dispatchers,
                categoryCommunication,
                serviceCommunication,
                actionModelCommunication,
                readMenu,
                jsonParseRepository
        );
    }
}
