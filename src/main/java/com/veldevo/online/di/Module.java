package com.veldevo.online.di;

import com.veldevo.online.core.deviceRepository.DeviceRepository;
import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.internet.Service;
import com.veldevo.online.repository.DataMetaJoinerRepository;

import dagger.Provides;

import kotlinx.coroutines.f0_2;

/**
 * Provides the data/meta joiner repository and the financial analysis service.
 */
@dagger.Module
public final class Module {
    @Provides
    public final DataMetaJoinerRepository provideDataMetaJoinerRepository(DeviceRepository deviceRepository) {
        // Rejects a null device repository before it is captured by Base.
        f0_2.n(deviceRepository, "deviceRepository");
        return new DataMetaJoinerRepository.Base(deviceRepository);
    }

    /**
     * Retrofit-style creation of the Service interface from the shared network setup.
     */
    @Provides
    public final Service provideFinancialAnalysisService(NetworkRepository networkRepository) {
        f0_2.n(networkRepository, "networkRepository");
        return networkRepository.createService(Service.class);
    }
}
