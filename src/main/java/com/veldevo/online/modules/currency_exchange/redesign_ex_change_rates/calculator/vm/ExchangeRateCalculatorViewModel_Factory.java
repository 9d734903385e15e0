/*
 * Builds ExchangeRateCalculatorViewModel instances from six raw providers, one per constructor
 * dependency. The create method only wraps the constructor. The get method asks every provider for
 * one value, casts it and hands the six values to newInstance, which calls the view model
 * constructor directly. Nothing is cached, so each get call yields a new view model and triggers
 * one get on every provider.
 */
package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.localRepository.ReadMenu;
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.api.ExchangeRatesCalculatorApi;
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.repository.ExchangeRatesRepository;

import javax.inject.Provider;

public final class ExchangeRateCalculatorViewModel_Factory implements Provider {
    /**
     * Providers are raw, so the type each must supply is enforced only by the casts in get.
     */
    private final Provider handleCloudRequestProvider;
    private final Provider dispatchersProvider;
    private final Provider dataAnalyticsSystemRepositoryProvider;
    private final Provider apiProvider;
    private final Provider exchangeCalculatorRepositoryProvider;
    private final Provider readMenuProvider;

    /**
     * Constructor parameters must keep the same order as in create and newInstance. All of them
     * share the Provider type, so swapping two would still compile.
     */
    public ExchangeRateCalculatorViewModel_Factory(Provider handleCloudRequestProvider,
                                                   Provider dispatchersProvider,
                                                   Provider dataAnalyticsSystemRepositoryProvider,
                                                   Provider apiProvider,
                                                   Provider exchangeCalculatorRepositoryProvider,
                                                   Provider readMenuProvider) {
        this.handleCloudRequestProvider = handleCloudRequestProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
        this.apiProvider = apiProvider;
        this.exchangeCalculatorRepositoryProvider = exchangeCalculatorRepositoryProvider;
        this.readMenuProvider = readMenuProvider;
    }

    /**
     * Static entry point equivalent to the constructor, taking the providers in the same order.
     */
    public static ExchangeRateCalculatorViewModel_Factory create(Provider handleCloudRequestProvider,
                                                                 Provider dispatchersProvider,
                                                                 Provider dataAnalyticsSystemRepositoryProvider,
                                                                 Provider apiProvider,
                                                                 Provider exchangeCalculatorRepositoryProvider,
                                                                 Provider readMenuProvider) {
        return new ExchangeRateCalculatorViewModel_Factory(handleCloudRequestProvider,
                dispatchersProvider,
                dataAnalyticsSystemRepositoryProvider,
                apiProvider,
                exchangeCalculatorRepositoryProvider,
                readMenuProvider);
    }

    @Override
    public ExchangeRateCalculatorViewModel get() {
        // The casts run on each call, so a provider bound to the wrong type still compiles and
        // then fails here with a ClassCastException. The argument order must line up with the
        // newInstance parameters.
        return newInstance((HandleCloudRequest) handleCloudRequestProvider.get(),
                (Dispatchers) dispatchersProvider.get(),
                (DataAnalyticsSystemRepository) dataAnalyticsSystemRepositoryProvider.get(),
                (ExchangeRatesCalculatorApi) apiProvider.get(),
                (ExchangeRatesRepository) exchangeCalculatorRepositoryProvider.get(),
                (ReadMenu) readMenuProvider.get());
    }

    /**
     * Builds the view model from dependencies already in hand, without going through any provider.
     */
    public static ExchangeRateCalculatorViewModel newInstance(HandleCloudRequest handleCloudRequest,
                                                               Dispatchers dispatchers,
                                                               DataAnalyticsSystemRepository dataAnalyticsSystemRepository,
                                                               ExchangeRatesCalculatorApi api,
                                                               ExchangeRatesRepository exchangeCalculatorRepository,
                                                               ReadMenu readMenu) {
        // Always returns a new object, and no instance is reused between calls.
        return new ExchangeRateCalculatorViewModel(handleCloudRequest,
                dispatchers, dataAnalyticsSystemRepository, api,
                exchangeCalculatorRepository, readMenu);
    }
}
