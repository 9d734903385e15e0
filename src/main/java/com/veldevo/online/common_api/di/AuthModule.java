package com.veldevo.online.common_api.di;

import com.veldevo.online.common_api.auth.AuthApi;
import com.veldevo.online.common_api.auth.MainScreenSettings;
import com.veldevo.online.core.network.NetworkRepository;

import kotlinx.coroutines.f0_2;

/**
 * Builds Retrofit services from the shared network repository, so all of them use its client
 * configuration.
 */
public final class AuthModule {
    public final AuthApi provideAuthApi(NetworkRepository networkRepository) {
        f0_2.n(networkRepository, "networkRepository");
        return networkRepository.createService(AuthApi.class);
    }

    public final MainScreenSettings provideMainScreen(NetworkRepository networkRepository) {
        f0_2.n(networkRepository, "networkRepository");
        return networkRepository.createService(MainScreenSettings.class);
    }
}
