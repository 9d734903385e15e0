/*
 * Provider that builds LimitViewModel from five dependency providers. It stores the providers
 * without resolving them. Each get then pulls a fresh value from every provider, casts it to its
 * expected type and passes the five values to newInstance. Each call builds a new view model.
 */
package com.veldevo.online.modules.limit.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.modules.limit.api.LimitsApi;
import com.veldevo.online.modules.limit.communication.LimitsCommunication;

import javax.inject.Provider;

public final class LimitViewModel_Factory implements Provider {
    /**
     * The providers are stored untyped, so a wrong binding only fails as a ClassCastException
     * inside get.
     */
    private final Provider dataAnalyticsSystemRepositoryProvider;
    private final Provider dispatchersProvider;
    private final Provider handleCloudRequestProvider;
    private final Provider limitsApiProvider;
    private final Provider limitsCommunicationProvider;

    /**
     * The parameter order here is the order create and its callers use, which is not the field
     * declaration order.
     */
    public LimitViewModel_Factory(Provider handleCloudRequestProvider, Provider dataAnalyticsSystemRepositoryProvider, Provider dispatchersProvider, Provider limitsApiProvider, Provider limitsCommunicationProvider) {
        this.handleCloudRequestProvider = handleCloudRequestProvider;
        this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.limitsApiProvider = limitsApiProvider;
        this.limitsCommunicationProvider = limitsCommunicationProvider;
    }

    public static LimitViewModel_Factory create(Provider handleCloudRequestProvider, Provider dataAnalyticsSystemRepositoryProvider, Provider dispatchersProvider, Provider limitsApiProvider, Provider limitsCommunicationProvider) {
        return new LimitViewModel_Factory(handleCloudRequestProvider, dataAnalyticsSystemRepositoryProvider, dispatchersProvider, limitsApiProvider, limitsCommunicationProvider);
    }

    @Override
    public LimitViewModel get() {
        // The arguments are passed in the same order as newInstance's parameters: cloud request
        // handler, analytics, dispatchers, API, then communication.
        return newInstance((HandleCloudRequest) this.handleCloudRequestProvider.get(), (DataAnalyticsSystemRepository) this.dataAnalyticsSystemRepositoryProvider.get(), (Dispatchers) this.dispatchersProvider.get(), (LimitsApi) this.limitsApiProvider.get(), (LimitsCommunication) this.limitsCommunicationProvider.get());
    }

    /**
     * The argument order must match the LimitViewModel constructor exactly.
     */
    public static LimitViewModel newInstance(HandleCloudRequest handleCloudRequest, DataAnalyticsSystemRepository dataAnalyticsSystemRepository, Dispatchers dispatchers, LimitsApi limitsApi, LimitsCommunication limitsCommunication) {
        return new LimitViewModel(handleCloudRequest, dataAnalyticsSystemRepository, dispatchers, limitsApi, limitsCommunication);
    }
}
