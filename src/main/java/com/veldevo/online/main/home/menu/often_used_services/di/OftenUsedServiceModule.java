package com.veldevo.online.main.home.menu.often_used_services.di;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.main.home.menu.often_used_services.api.OftenUsedServicesApi;

/**
 * Module for services.
 */
public final class OftenUsedServiceModule {

    /**
     * Get api service by retrofit.
     *
     * @return api.
     */
    public OftenUsedServicesApi provideAuthApi(NetworkRepository networkRepository) {
        // Retrofit builds the API from its annotations through the network repository.
        return networkRepository.createService(OftenUsedServicesApi.class);
    }
}
