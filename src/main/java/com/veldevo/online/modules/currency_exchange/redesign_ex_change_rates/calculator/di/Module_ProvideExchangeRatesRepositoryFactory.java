/*
 * Wraps Module.provideExchangeRatesRepository as a javax.inject Provider. Each get takes a Context
 * from the wrapped provider and asks the module for a new repository, with no caching in this
 * class. The static method does the same without a factory, and Preconditions.checkNotNull makes a
 * null result fail with NullPointerException.
 */
package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.repository.ExchangeRatesRepository;

import javax.inject.Provider;

public final class Module_ProvideExchangeRatesRepositoryFactory implements Provider {
    private final Module module;

    private final Provider contextProvider;

    public Module_ProvideExchangeRatesRepositoryFactory(Module module, Provider provider) {
        this.module = module;
        this.contextProvider = provider;
    }

    public static Module_ProvideExchangeRatesRepositoryFactory create(Module module, Provider provider) {
        return new Module_ProvideExchangeRatesRepositoryFactory(module, provider);
    }

    public static ExchangeRatesRepository provideExchangeRatesRepository(Module module, Context context) {
        ExchangeRatesRepository repository = module.provideExchangeRatesRepository(context);
        Preconditions.checkNotNull(repository);
        return repository;
    }

    @Override
    public ExchangeRatesRepository get() {
        return provideExchangeRatesRepository(this.module, (Context) this.contextProvider.get());
    }
}
