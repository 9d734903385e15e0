/*
 * Provides DepositDetailService by asking NetworkRepository to create it from the service
 * interface.
 */
package com.veldevo.online.deposit_detail.di;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.deposit_detail.api.DepositDetailService;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module for dependency injection.*/
@Module
public final class DepositDetailModule {

    @Provides
    public final DepositDetailService provideDepositDetailServices(NetworkRepository networkRepository) {
        // The class object says which interface createService should build.
        return networkRepository.createService(DepositDetailService.class);
    }
}
