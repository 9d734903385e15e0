/*
 * Provider that builds SinglePopupBannerViewModel from seven dependencies: analytics, dispatchers,
 * two ServiceCategoryCommunication channels, an ActionModelCommunication, a menu reader and a JSON
 * parse repository. The constructor stores one Provider per dependency; get resolves them in a
 * fixed order, casts each and hands them to newInstance, which calls the view model constructor.
 * create mirrors the constructor for static use.
 */
package com.veldevo.online.main.home.banner.popup.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.localRepository.ReadMenu;
import com.veldevo.online.core.parser.JsonParseRepository;
import com.veldevo.online.main.home.banner.popup.communication.ActionModelCommunication;
import com.veldevo.online.main.home.banner.popup.communication.ServiceCategoryCommunication;

import javax.inject.Provider;

public final class SinglePopupBannerViewModel_Factory implements Provider {
    /**
     * Held as Providers so no dependency is resolved until get is called.
     */
    private final Provider dataAnalyticsSystemRepositoryProvider;
    private final Provider dispatchersProvider;
    /**
     * The category and service channels share the type ServiceCategoryCommunication, so only their
     * position tells them apart; swapping these two fields or arguments still compiles but hands
     * each channel to the other's parameter.
     */
    private final Provider categoryCommunicationProvider;
    private final Provider serviceCommunicationProvider;
    private final Provider actionModelCommunicationProvider;
    /**
     * readMenuProvider and jsonParseRepositoryProvider come last in every signature here, so a new
     * dependency must be added in the same place across the constructor, create, get and
     * newInstance.
     */
    private final Provider readMenuProvider;
    private final Provider jsonParseRepositoryProvider;

    public SinglePopupBannerViewModel_Factory(
            Provider dataAnalyticsSystemRepositoryProvider,
            Provider dispatchersProvider,
            Provider categoryCommunicationProvider,
            Provider serviceCommunicationProvider,
            Provider actionModelCommunicationProvider,
            Provider readMenuProvider,
            Provider jsonParseRepositoryProvider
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
            Provider dataAnalyticsSystemRepositoryProvider,
            Provider dispatchersProvider,
            Provider categoryCommunicationProvider,
            Provider serviceCommunicationProvider,
            Provider actionModelCommunicationProvider,
            Provider readMenuProvider,
            Provider jsonParseRepositoryProvider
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

    @Override
    public SinglePopupBannerViewModel get() {
        // Every call resolves all seven providers and constructs a fresh view model; the third and
        // fourth arguments must stay category then service, matching newInstance, and a provider
        // yielding the wrong type fails with ClassCastException.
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
     * Builds the view model directly from concrete dependencies, taken in the same order as the
     * view model constructor expects them.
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
