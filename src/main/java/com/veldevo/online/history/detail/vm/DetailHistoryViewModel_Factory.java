/*
 * Dagger provider that constructs a DetailHistoryViewModel from six dependencies, each reached
 * through its own provider. The constructor and create bind them by position: provider1 to
 * ManageResource, provider2 to HistoryApi, provider3 to SettingsRepository, provider4 to
 * HandleCloudRequest, provider5 to FireBaseRepository and provider6 to Dispatchers, so swapped
 * arguments surface as a failed cast in get. newInstance performs the construction directly for
 * callers that already hold the dependencies.
 */
package com.veldevo.online.history.detail.vm;

import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.settingsRepository.SettingsRepository;
import com.veldevo.online.history.main.api.HistoryApi;

import javax.inject.Provider;

public final class DetailHistoryViewModel_Factory implements Provider {
    private final Provider dispatchersProvider;

    private final Provider fireBaseAnalyticsServiceProvider;

    private final Provider handleCloudRequestProvider;

    private final Provider historyApiProvider;

    private final Provider managerRepositoryProvider;

    private final Provider settingsRepositoryProvider;

    public DetailHistoryViewModel_Factory(Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        this.managerRepositoryProvider = provider1;
        this.historyApiProvider = provider2;
        this.settingsRepositoryProvider = provider3;
        this.handleCloudRequestProvider = provider4;
        this.fireBaseAnalyticsServiceProvider = provider5;
        this.dispatchersProvider = provider6;
    }

    public static DetailHistoryViewModel_Factory create(Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        return new DetailHistoryViewModel_Factory(provider1, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Argument order matches the view model's constructor, the same order in which get casts the
     * provider values.
     */
    public static DetailHistoryViewModel newInstance(ManageResource paramManageResource, HistoryApi paramHistoryApi, SettingsRepository paramSettingsRepository, HandleCloudRequest paramHandleCloudRequest, FireBaseRepository paramFireBaseRepository, Dispatchers paramDispatchers) {
        return new DetailHistoryViewModel(paramManageResource, paramHistoryApi, paramSettingsRepository, paramHandleCloudRequest, paramFireBaseRepository, paramDispatchers);
    }

    @Override
    public DetailHistoryViewModel get() {
        // Resolves all six providers on every call, in constructor order, and returns a new view
        // model each time, so two calls never share an instance.
        return newInstance((ManageResource)this.managerRepositoryProvider.get(), (HistoryApi)this.historyApiProvider.get(), (SettingsRepository)this.settingsRepositoryProvider.get(), (HandleCloudRequest)this.handleCloudRequestProvider.get(), (FireBaseRepository)this.fireBaseAnalyticsServiceProvider.get(), (Dispatchers)this.dispatchersProvider.get());
    }
}
