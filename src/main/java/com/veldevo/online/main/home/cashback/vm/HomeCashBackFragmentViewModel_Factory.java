/*
 * Builds HomeCashBackFragmentViewModel objects from seven dependency providers. get() resolves
 * every provider on each call and passes the results to newInstance, which calls the view model's
 * constructor in one fixed argument order: API, communication, settings, device metrics, cloud
 * request handler, analytics and dispatchers. No object is cached, so each get() produces a new
 * view model; keeping one per screen is up to whoever calls get(). create and the constructor only
 * store the providers and resolve nothing.
 */
package com.veldevo.online.main.home.cashback.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.deviceRepository.DeviceMetrics;
import com.veldevo.online.core.settingsRepository.SettingsRepository;
import com.veldevo.online.main.home.cashback.api.HomeCashBackApi;
import com.veldevo.online.main.home.cashback.communication.HomeCashBackCommunication;

import javax.inject.Provider;

public final class HomeCashBackFragmentViewModel_Factory implements Provider<HomeCashBackFragmentViewModel> {
    /**
     * Each field is a Provider rather than a value, so dependencies are resolved when a view model
     * is built, not when the factory is created.
     */
    private final Provider<HomeCashBackApi> homeCashBackApiProvider;

    private final Provider<HomeCashBackCommunication> homeCashBackCommunicationProvider;

    private final Provider<SettingsRepository> settingsRepositoryProvider;

    private final Provider<DeviceMetrics> deviceMetricsProvider;

    private final Provider<HandleCloudRequest> handleCloudRequestProvider;

    private final Provider<FireBaseRepository> fireBaseAnalyticsServiceProvider;

    private final Provider<Dispatchers> dispatchersProvider;

    public HomeCashBackFragmentViewModel_Factory(Provider<HomeCashBackApi> homeCashBackApiProvider,
            Provider<HomeCashBackCommunication> homeCashBackCommunicationProvider,
            Provider<SettingsRepository> settingsRepositoryProvider,
            Provider<DeviceMetrics> deviceMetricsProvider,
            Provider<HandleCloudRequest> handleCloudRequestProvider,
            Provider<FireBaseRepository> fireBaseAnalyticsServiceProvider,
            Provider<Dispatchers> dispatchersProvider) {
        this.homeCashBackApiProvider = homeCashBackApiProvider;
        this.homeCashBackCommunicationProvider = homeCashBackCommunicationProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.deviceMetricsProvider = deviceMetricsProvider;
        this.handleCloudRequestProvider = handleCloudRequestProvider;
        this.fireBaseAnalyticsServiceProvider = fireBaseAnalyticsServiceProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    /**
     * Resolves the providers in declaration order. If a provider throws, construction stops before
     * the view model is created.
     */
    @Override
    public HomeCashBackFragmentViewModel get() {
        return newInstance(homeCashBackApiProvider.get(), homeCashBackCommunicationProvider.get(), settingsRepositoryProvider.get(), deviceMetricsProvider.get(), handleCloudRequestProvider.get(), fireBaseAnalyticsServiceProvider.get(), dispatchersProvider.get());
    }

    /**
     * Works the same as the constructor, so callers can build the factory through a static method.
     */
    public static HomeCashBackFragmentViewModel_Factory create(
            Provider<HomeCashBackApi> homeCashBackApiProvider,
            Provider<HomeCashBackCommunication> homeCashBackCommunicationProvider,
            Provider<SettingsRepository> settingsRepositoryProvider,
            Provider<DeviceMetrics> deviceMetricsProvider,
            Provider<HandleCloudRequest> handleCloudRequestProvider,
            Provider<FireBaseRepository> fireBaseAnalyticsServiceProvider,
            Provider<Dispatchers> dispatchersProvider) {
        return new HomeCashBackFragmentViewModel_Factory(homeCashBackApiProvider, homeCashBackCommunicationProvider, settingsRepositoryProvider, deviceMetricsProvider, handleCloudRequestProvider, fireBaseAnalyticsServiceProvider, dispatchersProvider);
    }

    /**
     * Can be used without any providers when the dependencies are already at hand. Adding a
     * constructor parameter means updating this signature, get() and both creation paths together.
     */
    public static HomeCashBackFragmentViewModel newInstance(HomeCashBackApi homeCashBackApi,
            HomeCashBackCommunication homeCashBackCommunication, SettingsRepository settingsRepository,
            DeviceMetrics deviceMetrics, HandleCloudRequest handleCloudRequest,
            FireBaseRepository fireBaseAnalyticsService, Dispatchers dispatchers) {
        return new HomeCashBackFragmentViewModel(homeCashBackApi, homeCashBackCommunication, settingsRepository, deviceMetrics, handleCloudRequest, fireBaseAnalyticsService, dispatchers);
    }
}
