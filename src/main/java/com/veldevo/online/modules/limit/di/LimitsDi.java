/*
 * Provides the LimitsApi service by having the NetworkRepository create an implementation of that
 * interface.
 */
package com.veldevo.online.modules.limit.di;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.modules.limit.api.LimitsApi;

public final class LimitsDi {
    public final LimitsApi provideAuthApi(NetworkRepository networkRepository) {
        return networkRepository.createService(LimitsApi.class);
    }
}
