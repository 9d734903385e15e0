/*
 * Provider that builds a LimitsApi from the LimitsDi module and a NetworkRepository provider. get
 * resolves the repository, passes it to the module and checks the result.
 */
package com.veldevo.online.modules.limit.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.modules.limit.api.LimitsApi;

import javax.inject.Provider;

public final class LimitsDi_ProvideAuthApiFactory implements Provider {
    private final LimitsDi module;
    private final Provider networkRepositoryProvider;

    public LimitsDi_ProvideAuthApiFactory(LimitsDi module, Provider networkRepositoryProvider) {
        this.module = module;
        this.networkRepositoryProvider = networkRepositoryProvider;
    }

    public static LimitsDi_ProvideAuthApiFactory create(LimitsDi module, Provider networkRepositoryProvider) {
        return new LimitsDi_ProvideAuthApiFactory(module, networkRepositoryProvider);
    }

    @Override
    public LimitsApi get() {
        // The repository is fetched from its provider on every call, so the scope of that provider
        // decides whether instances are shared.
        return provideAuthApi(this.module, (NetworkRepository) this.networkRepositoryProvider.get());
    }

    public static LimitsApi provideAuthApi(LimitsDi module, NetworkRepository networkRepository) {
        LimitsApi api = module.provideAuthApi(networkRepository);
        // Throws if the module returned null, so callers never get a null LimitsApi.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
