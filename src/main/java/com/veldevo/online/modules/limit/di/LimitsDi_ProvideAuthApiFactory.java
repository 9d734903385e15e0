package com.veldevo.online.modules.limit.di;

import b2.e_2;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.modules.limit.api.LimitsApi;

import f9.a_2;

public final class LimitsDi_ProvideAuthApiFactory implements a_2 {
    private final LimitsDi module;
    private final a_2 networkRepositoryProvider;

    public LimitsDi_ProvideAuthApiFactory(LimitsDi module, a_2 networkRepositoryProvider) {
        this.module = module;
        this.networkRepositoryProvider = networkRepositoryProvider;
    }

    public static LimitsDi_ProvideAuthApiFactory create(LimitsDi module, a_2 networkRepositoryProvider) {
        return new LimitsDi_ProvideAuthApiFactory(module, networkRepositoryProvider);
    }

    @Override
    public LimitsApi get() {
        // Resolves the repository lazily on every get, so a new api is produced per call unless
        // the binding is scoped.
        return provideAuthApi(this.module, (NetworkRepository) this.networkRepositoryProvider.get());
    }

    public static LimitsApi provideAuthApi(LimitsDi module, NetworkRepository networkRepository) {
        LimitsApi api = module.provideAuthApi(networkRepository);
        // Checks that the module did not return null before handing the api out.
        e_2.f(api);
        return api;
    }
}
