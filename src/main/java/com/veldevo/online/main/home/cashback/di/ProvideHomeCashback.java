/*
 * Builds the cashback API client by asking the passed NetworkRepository to create a service for
 * the HomeCashBackApi interface.
 */
package com.veldevo.online.main.home.cashback.di;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.main.home.cashback.api.HomeCashBackApi;

public final class ProvideHomeCashback {

    public final HomeCashBackApi provideHomeCashbackApi(NetworkRepository networkRepository) {
        return networkRepository.createService(HomeCashBackApi.class);
    }

}
