package com.veldevo.online.modules.payment.di;

import b2.e_2;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.modules.payment.api.PaymentServiceApi;

import f9.a_2;

/**
 * Factory that supplies PaymentServiceApi from a NetworkRepository provider.
 */
public final class PaymentModule_ProvidePaymentConfirmApiFactory implements a_2 {

    private final PaymentModule module;
    private final a_2 networkRepositoryProvider;

    public PaymentModule_ProvidePaymentConfirmApiFactory(PaymentModule module, a_2 networkRepositoryProvider) {
        this.module = module;
        this.networkRepositoryProvider = networkRepositoryProvider;
    }

    public static PaymentModule_ProvidePaymentConfirmApiFactory create(PaymentModule module, a_2 networkRepositoryProvider) {
        return new PaymentModule_ProvidePaymentConfirmApiFactory(module, networkRepositoryProvider);
    }

    @Override
    public PaymentServiceApi get() {
        // The repository is fetched from its provider on each get, so scoping is decided by that
        // provider.
        return providePaymentConfirmApi(module, (NetworkRepository) networkRepositoryProvider.get());
    }

    public static PaymentServiceApi providePaymentConfirmApi(PaymentModule module, NetworkRepository networkRepository) {
        PaymentServiceApi instance = module.providePaymentConfirmApi(networkRepository);
        // Checks the instance produced by the module before it is returned.
        e_2.f(instance);
        return instance;
    }
}
