/*
 * Supplies HomeCashBackApi objects on demand. get() pulls a NetworkRepository from its provider
 * and hands it to the module's provideHomeCashbackApi, and Dagger's Preconditions rejects a null
 * result. Nothing is cached here, so each get() call asks the module again and may yield a new
 * service object.
 */
package com.veldevo.online.main.home.cashback.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.main.home.cashback.api.HomeCashBackApi;

import javax.inject.Provider;

public final class ProvideHomeCashback_ProvideHomeCashbackApiFactory implements Provider<HomeCashBackApi> {
    private final ProvideHomeCashback module;

    private final Provider<NetworkRepository> networkRepositoryProvider;

    public ProvideHomeCashback_ProvideHomeCashbackApiFactory(ProvideHomeCashback module,
            Provider<NetworkRepository> networkRepositoryProvider) {
        this.module = module;
        this.networkRepositoryProvider = networkRepositoryProvider;
    }

    @Override
    public HomeCashBackApi get() {
        return provideHomeCashbackApi(module, networkRepositoryProvider.get());
    }

    public static ProvideHomeCashback_ProvideHomeCashbackApiFactory create(ProvideHomeCashback module,
            Provider<NetworkRepository> networkRepositoryProvider) {
        return new ProvideHomeCashback_ProvideHomeCashbackApiFactory(module, networkRepositoryProvider);
    }

    public static HomeCashBackApi provideHomeCashbackApi(ProvideHomeCashback instance,
            NetworkRepository networkRepository) {
        HomeCashBackApi api = instance.provideHomeCashbackApi(networkRepository);
        // A null from the module fails here with a NullPointerException instead of reaching code
        // that uses the API.
        Preconditions.checkNotNull(api);
        return api;
    }
}
