/*
 * Supplies two dependencies: a DataMetaJoinerRepository built as a new Base around the injected
 * DeviceRepository, and the financial analysis Service created through NetworkRepository. Both
 * methods reject a null argument before use.
 */
package com.veldevo.online.di;

import com.veldevo.online.core.deviceRepository.DeviceRepository;
import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.internet.Service;
import com.veldevo.online.repository.DataMetaJoinerRepository;

import dagger.Provides;

import kotlin.jvm.internal.Intrinsics;

@dagger.Module
public final class Module {
    @Provides
    public final DataMetaJoinerRepository provideDataMetaJoinerRepository(DeviceRepository deviceRepository) {
        Intrinsics.checkNotNullParameter(deviceRepository, "deviceRepository");
        // Each call constructs a fresh Base instance.
        return new DataMetaJoinerRepository.Base(deviceRepository);
    }

    @Provides
    public final Service provideFinancialAnalysisService(NetworkRepository networkRepository) {
        Intrinsics.checkNotNullParameter(networkRepository, "networkRepository");
        return networkRepository.createService(Service.class);
    }
}
