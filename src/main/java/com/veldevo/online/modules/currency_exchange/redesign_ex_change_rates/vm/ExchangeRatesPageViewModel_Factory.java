package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.vm;

import com.veldevo.online.autopayment.communication.CategoryCommunication;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.localRepository.ReadMenu;

import injection.ValueProvider;

/**
 * Provider for ExchangeRatesPageViewModel. Its first two providers both yield
 * CategoryCommunication.
 */
public final class ExchangeRatesPageViewModel_Factory implements ValueProvider {
    private final ValueProvider categoryCommunicationProvider;
    private final ValueProvider serviceCommunicationProvider;
    private final ValueProvider dispatchersProvider;
    private final ValueProvider readMenuProvider;

    public ExchangeRatesPageViewModel_Factory(ValueProvider categoryCommunicationProvider,
                                              ValueProvider serviceCommunicationProvider,
                                              ValueProvider dispatchersProvider,
                                              ValueProvider readMenuProvider) {
        this.categoryCommunicationProvider = categoryCommunicationProvider;
        this.serviceCommunicationProvider = serviceCommunicationProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.readMenuProvider = readMenuProvider;
    }

    public static ExchangeRatesPageViewModel_Factory create(ValueProvider categoryCommunicationProvider,
                                                           ValueProvider serviceCommunicationProvider,
                                                           ValueProvider dispatchersProvider,
                                                           ValueProvider readMenuProvider) {
        return new ExchangeRatesPageViewModel_Factory(categoryCommunicationProvider,
                serviceCommunicationProvider, dispatchersProvider, readMenuProvider);
    }

    /**
     * The category and service communications share a type, so only their position tells them
     * apart. Swapping the first two arguments would still compile.
     */
    @Override
    public ExchangeRatesPageViewModel get() {
        return newInstance((CategoryCommunication) categoryCommunicationProvider.get(),
                (CategoryCommunication) serviceCommunicationProvider.get(),
                (Dispatchers) dispatchersProvider.get(), (ReadMenu) readMenuProvider.get());
    }

    public static ExchangeRatesPageViewModel newInstance(CategoryCommunication categoryCommunication,
                                                         CategoryCommunication serviceCommunication,
                                                         Dispatchers dispatchers,
                                                         ReadMenu readMenu) {
        return new ExchangeRatesPageViewModel(categoryCommunication, serviceCommunication,
                dispatchers, readMenu);
    }
}
