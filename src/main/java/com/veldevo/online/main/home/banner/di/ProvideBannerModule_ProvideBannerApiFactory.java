/*
 * Dagger provider that returns a BannerApi on each get() call. It pulls a NetworkRepository from
 * its provider and passes it to ProvideBannerModule. The static provideBannerApi does the same
 * work without a provider and rejects a null result from the module.
 */
package com.veldevo.online.main.home.banner.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.main.home.banner.api.BannerApi;

import javax.inject.Provider;

public final class ProvideBannerModule_ProvideBannerApiFactory implements Provider {
    private final ProvideBannerModule module;
    /**
     * Raw Provider whose result get() casts to NetworkRepository, so a provider of any other type
     * makes get() throw ClassCastException.
     */
    private final Provider networkRepositoryProvider;

    public ProvideBannerModule_ProvideBannerApiFactory(ProvideBannerModule module, Provider networkRepositoryProvider) {
        this.module = module;
        this.networkRepositoryProvider = networkRepositoryProvider;
    }

    public static ProvideBannerModule_ProvideBannerApiFactory create(ProvideBannerModule module, Provider networkRepositoryProvider) {
        return new ProvideBannerModule_ProvideBannerApiFactory(module, networkRepositoryProvider);
    }

    @Override
    public BannerApi get() {
        return provideBannerApi(module, (NetworkRepository) networkRepositoryProvider.get());
    }

    public static BannerApi provideBannerApi(ProvideBannerModule module, NetworkRepository repository) {
        BannerApi api = module.provideBannerApi(repository);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
