/*
 * Wraps Module.provideExchangeRatesCalculatorApi as a javax.inject Provider. Each get takes a
 * NetworkRepository from the wrapped provider and asks the module for an API instance, with no
 * caching in this class. The static method runs the same step without a factory instance, and
 * Preconditions.checkNotNull turns a null result into a NullPointerException there.
 */
package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.api.ExchangeRatesCalculatorApi;

import javax.inject.Provider;

public final class Module_ProvideExchangeRatesCalculatorApiFactory implements Provider {
    private final Module module;

    private final Provider networkRepositoryProvider;

    public Module_ProvideExchangeRatesCalculatorApiFactory(Module module, Provider provider) {
        this.module = module;
        this.networkRepositoryProvider = provider;
    }

    public static Module_ProvideExchangeRatesCalculatorApiFactory create(Module module, Provider provider) {
        return new Module_ProvideExchangeRatesCalculatorApiFactory(module, provider);
    }

    public static ExchangeRatesCalculatorApi provideExchangeRatesCalculatorApi(Module module, NetworkRepository networkRepository) {
        ExchangeRatesCalculatorApi api = module.provideExchangeRatesCalculatorApi(networkRepository);
        Preconditions.checkNotNull(api);
        return api;
    }

    @Override
    public ExchangeRatesCalculatorApi get() {
        // The raw Provider's result is cast, so a provider of another type fails here with
        // ClassCastException.
        return provideExchangeRatesCalculatorApi(this.module, (NetworkRepository) this.networkRepositoryProvider.get());
    }
}
