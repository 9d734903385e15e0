package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.localRepository.ReadMenu;
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.api.ExchangeRatesCalculatorApi;
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.repository.ExchangeRatesRepository;

import injection.ValueProvider;

/**
 * Provider for ExchangeRateCalculatorViewModel. It holds one provider per constructor dependency
 * and resolves them only when get() is called.
 */
public final class ExchangeRateCalculatorViewModel_Factory implements ValueProvider {
    private final ValueProvider handleCloudRequestProvider;
    private final ValueProvider dispatchersProvider;
    private final ValueProvider dataAnalyticsSystemRepositoryProvider;
    private final ValueProvider apiProvider;
    private final ValueProvider exchangeCalculatorRepositoryProvider;
    private final ValueProvider readMenuProvider;

    /**
     * Constructor parameters must keep the same order as in create and newInstance. All of them
     * share the ValueProvider type, so swapping two would still compile.
     */
    public ExchangeRateCalculatorViewModel_Factory(ValueProvider handleCloudRequestProvider,
                                                   ValueProvider dispatchersProvider,
                                                   ValueProvider dataAnalyticsSystemRepositoryProvider,
                                                   ValueProvider apiProvider,
                                                   ValueProvider exchangeCalculatorRepositoryProvider,
                                                   ValueProvider readMenuProvider) {
        this.handleCloudRequestProvider = handleCloudRequestProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
        this.apiProvider = apiProvider;
        this.exchangeCalculatorRepositoryProvider = exchangeCalculatorRepositoryProvider;
        this.readMenuProvider = readMenuProvider;
    }

    public static ExchangeRateCalculatorViewModel_Factory create(ValueProvider handleCloudRequestProvider,
                                                                 ValueProvider dispatchersProvider,
                                                                 ValueProvider dataAnalyticsSystemRepositoryProvider,
                                                                 ValueProvider apiProvider,
                                                                 ValueProvider exchangeCalculatorRepositoryProvider,
                                                                 ValueProvider readMenuProvider) {
        return new ExchangeRateCalculatorViewModel_Factory(handleCloudRequestProvider,
                dispatchersProvider,
                dataAnalyticsSystemRepositoryProvider,
                apiProvider,
                exchangeCalculatorRepositoryProvider,
                readMenuProvider);
    }

    /**
     * Each call pulls a fresh value from every provider and builds a new view model. Whether the
     * dependencies are shared depends on what each provider returns.
     */
    @Override
    public ExchangeRateCalculatorViewModel get() {
        // These unchecked casts throw ClassCastException at this point if a provider yields the
        // wrong type.
        return newInstance((HandleCloudRequest) handleCloudRequestProvider.get(),
                (Dispatchers) dispatchersProvider.get(),
                (DataAnalyticsSystemRepository) dataAnalyticsSystemRepositoryProvider.get(),
                (ExchangeRatesCalculatorApi) apiProvider.get(),
                (ExchangeRatesRepository) exchangeCalculatorRepositoryProvider.get(),
                (ReadMenu) readMenuProvider.get());
    }

    /**
     * Builds the view model directly from resolved dependencies, bypassing the providers. The
     * argument order matches the view model's constructor.
     */
    public static ExchangeRateCalculatorViewModel newInstance(HandleCloudRequest handleCloudRequest,
                                                               Dispatchers dispatchers,
                                                               DataAnalyticsSystemRepository dataAnalyticsSystemRepository,
                                                               ExchangeRatesCalculatorApi api,
                                                               ExchangeRatesRepository exchangeCalculatorRepository,
                                                               ReadMenu readMenu) {
        return new ExchangeRateCalculatorViewModel(handleCloudRequest,
                dispatchers, dataAnalyticsSystemRepository, api,
                exchangeCalculatorRepository, readMenu);
    }
}
