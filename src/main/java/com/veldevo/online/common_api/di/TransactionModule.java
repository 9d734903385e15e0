package com.veldevo.online.common_api.di;

import com.veldevo.online.common_api.payment.TransactionApi;
import com.veldevo.online.core.network.NetworkRepository;

import kotlinx.coroutines.f0_2;

/**
 * Builds the transaction service from the shared network repository.
 */
public final class TransactionModule {
    public final TransactionApi provideTransactionApi(NetworkRepository networkRepository) {
        f0_2.n(networkRepository, "networkRepository");
        return networkRepository.createService(TransactionApi.class);
    }
}
