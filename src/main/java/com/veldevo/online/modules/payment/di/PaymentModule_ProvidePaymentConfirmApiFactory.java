/*
 * Provides PaymentServiceApi instances by taking a NetworkRepository from its provider, passing it
 * to PaymentModule.providePaymentConfirmApi and refusing a null result. The constructor and create
 * only store the module and provider, and the work happens on each get call.
 */
package com.veldevo.online.modules.payment.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.modules.payment.api.PaymentServiceApi;

import javax.inject.Provider;

public final class PaymentModule_ProvidePaymentConfirmApiFactory implements Provider {

    private final PaymentModule module;
    private final Provider networkRepositoryProvider;

    public PaymentModule_ProvidePaymentConfirmApiFactory(PaymentModule module, Provider networkRepositoryProvider) {
        this.module = module;
        this.networkRepositoryProvider = networkRepositoryProvider;
    }

    public static PaymentModule_ProvidePaymentConfirmApiFactory create(PaymentModule module, Provider networkRepositoryProvider) {
        return new PaymentModule_ProvidePaymentConfirmApiFactory(module, networkRepositoryProvider);
    }

    @Override
    public PaymentServiceApi get() {
        // Each get asks the provider again and calls the module again, so nothing is cached here
        // and callers receive whatever those calls return.
        return providePaymentConfirmApi(module, (NetworkRepository) networkRepositoryProvider.get());
    }

    public static PaymentServiceApi providePaymentConfirmApi(PaymentModule module, NetworkRepository networkRepository) {
        PaymentServiceApi instance = module.providePaymentConfirmApi(networkRepository);
        // Throws if the module returned null, so a missing service fails here rather than later at
        // a call site.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
