/*
 * Provider that yields a TransactionApi on each get by fetching a NetworkRepository from its
 * provider and handing it to TransactionModule. The static method performs the same call and
 * not-null check without a factory instance, throwing when the module returns null. No result is
 * cached, so each get goes back through both the provider and the module.
 */
package com.veldevo.online.common_api.di;

import dagger.internal.Preconditions;

import com.veldevo.online.common_api.payment.TransactionApi;
import com.veldevo.online.core.network.NetworkRepository;

import javax.inject.Provider;

public final class TransactionModule_ProvideTransactionApiFactory implements Provider {
    private final TransactionModule module;
    private final Provider networkRepositoryProvider;

    public TransactionModule_ProvideTransactionApiFactory(TransactionModule transactionModule, Provider provider) {
        this.module = transactionModule;
        this.networkRepositoryProvider = provider;
    }

    public static TransactionModule_ProvideTransactionApiFactory create(TransactionModule transactionModule, Provider provider) {
        return new TransactionModule_ProvideTransactionApiFactory(transactionModule, provider);
    }

    @Override
    public TransactionApi get() {
        // The provider is raw, so the cast throws a ClassCastException if it supplies anything
        // other than a NetworkRepository.
        return provideTransactionApi(this.module, (NetworkRepository) this.networkRepositoryProvider.get());
    }

    public static TransactionApi provideTransactionApi(TransactionModule transactionModule, NetworkRepository networkRepository) {
        TransactionApi transactionApi = transactionModule.provideTransactionApi(networkRepository);
        Preconditions.checkNotNullFromProvides(transactionApi);
        return transactionApi;
    }
}
