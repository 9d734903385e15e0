/*
 * Builds the transfers API client by asking NetworkRepository to create a service for the
 * TransfersApi interface.
 */
package com.veldevo.online.modules.transfers.di;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.modules.transfers.api.TransfersApi;

public final class TransferModule {

    public final TransfersApi provideAuthApi(NetworkRepository networkRepository) {
        return networkRepository.createService(TransfersApi.class);
    }
}
