/*
 * Dagger module that supplies the history API. It asks the injected NetworkRepository to create a
 * service implementation of the HistoryApi interface.
 */
package com.veldevo.online.history.main.di;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.history.main.api.HistoryApi;

import dagger.Module;
import dagger.Provides;

@Module
public final class HistoryModule {

    @Provides
    public final HistoryApi provideHistoryApi(NetworkRepository networkRepository) {
        return networkRepository.createService(HistoryApi.class);
    }

}
