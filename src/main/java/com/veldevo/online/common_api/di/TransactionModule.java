/*
 * Provides the transaction service interface by passing its class to the given NetworkRepository's
 * createService; the repository must not be null.
 */
package com.veldevo.online.common_api.di;

import com.veldevo.online.common_api.payment.TransactionApi;
import com.veldevo.online.core.network.NetworkRepository;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionModule {
    public final TransactionApi provideTransactionApi(NetworkRepository networkRepository) {
        Intrinsics.checkNotNullParameter(networkRepository, "networkRepository");
        return networkRepository.createService(TransactionApi.class);
    }
}
