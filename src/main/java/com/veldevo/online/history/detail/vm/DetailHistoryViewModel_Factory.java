package com.veldevo.online.history.detail.vm;

import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.settingsRepository.SettingsRepository;
import com.veldevo.online.history.main.api.HistoryApi;

import f9.a_2;

public final class DetailHistoryViewModel_Factory implements a_2 {
    private final a_2 dispatchersProvider;

    private final a_2 fireBaseAnalyticsServiceProvider;

    private final a_2 handleCloudRequestProvider;

    private final a_2 historyApiProvider;

    private final a_2 managerRepositoryProvider;

    private final a_2 settingsRepositoryProvider;

    /**
     * Providers are positional: resource manager, history API, settings, cloud-request handler,
     * analytics repository, dispatchers. create() and newInstance() take them in the same order.
     */
    public DetailHistoryViewModel_Factory(a_2 provider1, a_2 provider2, a_2 provider3, a_2 provider4, a_2 provider5, a_2 provider6) {
        this.managerRepositoryProvider = provider1;
        this.historyApiProvider = provider2;
        this.settingsRepositoryProvider = provider3;
        this.handleCloudRequestProvider = provider4;
        this.fireBaseAnalyticsServiceProvider = provider5;
        this.dispatchersProvider = provider6;
    }

    public static DetailHistoryViewModel_Factory create(a_2 provider1, a_2 provider2, a_2 provider3, a_2 provider4, a_2 provider5, a_2 provider6) {
        return new DetailHistoryViewModel_Factory(provider1, provider2, provider3, provider4, provider5, provider6);
    }

    public static DetailHistoryViewModel newInstance(ManageResource paramManageResource, HistoryApi paramHistoryApi, SettingsRepository paramSettingsRepository, HandleCloudRequest paramHandleCloudRequest, FireBaseRepository paramFireBaseRepository, Dispatchers paramDispatchers) {
        return new DetailHistoryViewModel(paramManageResource, paramHistoryApi, paramSettingsRepository, paramHandleCloudRequest, paramFireBaseRepository, paramDispatchers);
    }

    @Override
    public DetailHistoryViewModel get() {
        // Every get() pulls each dependency again and builds a new view model. Keeping an instance
        // is up to the caller.
        return newInstance((ManageResource)this.managerRepositoryProvider.get(), (HistoryApi)this.historyApiProvider.get(), (SettingsRepository)this.settingsRepositoryProvider.get(), (HandleCloudRequest)this.handleCloudRequestProvider.get(), (FireBaseRepository)this.fireBaseAnalyticsServiceProvider.get(), (Dispatchers)this.dispatchersProvider.get());
    }
}
