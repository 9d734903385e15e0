package com.veldevo.online.common_api.di;

import b2.e_2;

import com.veldevo.online.common_api.payment.TransactionApi;
import com.veldevo.online.core.network.NetworkRepository;

import f9.a_2;

/**
 * Injection factory for the transaction service. Each get() resolves the repository again and
 * creates a fresh service instead of reusing one.
 */
public final class TransactionModule_ProvideTransactionApiFactory implements a_2 {
    private final TransactionModule module;
    private final a_2 networkRepositoryProvider;

    public TransactionModule_ProvideTransactionApiFactory(TransactionModule transactionModule, a_2 provider) {
        this.module = transactionModule;
        this.networkRepositoryProvider = provider;
    }

    public static TransactionModule_ProvideTransactionApiFactory create(TransactionModule transactionModule, a_2 provider) {
        return new TransactionModule_ProvideTransactionApiFactory(transactionModule, provider);
    }

    @Override
    public TransactionApi get() {
        return provideTransactionApi(this.module, (NetworkRepository) this.networkRepositoryProvider.get());
    }

    public static TransactionApi provideTransactionApi(TransactionModule transactionModule, NetworkRepository networkRepository) {
        TransactionApi transactionApi = transactionModule.provideTransactionApi(networkRepository);
        // Rejects a null result from the module before returning it.
        e_2.f(transactionApi);
        return transactionApi;
    }
}
