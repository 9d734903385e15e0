/*
 * Builds ExchangeRatesPageViewModel instances from four raw providers. The get method draws one
 * value from each provider on every call, casts it and passes the four values to newInstance.
 * newInstance calls the constructor, so each call returns a new view model.
 */
package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.vm;

import com.veldevo.online.autopayment.communication.CategoryCommunication;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.localRepository.ReadMenu;

import javax.inject.Provider;

public final class ExchangeRatesPageViewModel_Factory implements Provider {
    /**
     * Raw providers, whose types are checked only by the casts in get, which throw
     * ClassCastException on a mismatch.
     */
    private final Provider categoryCommunicationProvider;
    private final Provider serviceCommunicationProvider;
    private final Provider dispatchersProvider;
    private final Provider readMenuProvider;

    public ExchangeRatesPageViewModel_Factory(Provider categoryCommunicationProvider,
                                              Provider serviceCommunicationProvider,
                                              Provider dispatchersProvider,
                                              Provider readMenuProvider) {
        this.categoryCommunicationProvider = categoryCommunicationProvider;
        this.serviceCommunicationProvider = serviceCommunicationProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.readMenuProvider = readMenuProvider;
    }

    public static ExchangeRatesPageViewModel_Factory create(Provider categoryCommunicationProvider,
                                                           Provider serviceCommunicationProvider,
                                                           Provider dispatchersProvider,
                                                           Provider readMenuProvider) {
        return new ExchangeRatesPageViewModel_Factory(categoryCommunicationProvider,
                serviceCommunicationProvider, dispatchersProvider, readMenuProvider);
    }

    @Override
    public ExchangeRatesPageViewModel get() {
        // Both the category and service providers are cast to CategoryCommunication, so swapping
        // them or their newInstance arguments would still compile while handing each role the
        // other's object. Keep the order categoryCommunication, serviceCommunication, dispatchers,
        // readMenu.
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
