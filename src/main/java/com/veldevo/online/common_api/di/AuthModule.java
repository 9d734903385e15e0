/*
 * Provides the auth and main-screen service interfaces by passing each interface class to the
 * given NetworkRepository's createService. Whether repeated calls share one instance depends on
 * that repository, not on this module.
 */
package com.veldevo.online.common_api.di;

import com.veldevo.online.common_api.auth.AuthApi;
import com.veldevo.online.common_api.auth.MainScreenSettings;
import com.veldevo.online.core.network.NetworkRepository;

import kotlin.jvm.internal.Intrinsics;

public final class AuthModule {
    public final AuthApi provideAuthApi(NetworkRepository networkRepository) {
        Intrinsics.checkNotNullParameter(networkRepository, "networkRepository");
        return networkRepository.createService(AuthApi.class);
    }

    public final MainScreenSettings provideMainScreen(NetworkRepository networkRepository) {
        Intrinsics.checkNotNullParameter(networkRepository, "networkRepository");
        return networkRepository.createService(MainScreenSettings.class);
    }
}
