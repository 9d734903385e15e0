/*
 * Dagger provider that returns a PopupBannerApi from each get(). It takes a NetworkRepository from
 * its provider and hands it to PopupBannerModule. The static providePopupBannerApi makes that call
 * directly and fails if the module returns null.
 */
package com.veldevo.online.main.home.banner.popup.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.main.home.banner.popup.api.PopupBannerApi;

import javax.inject.Provider;

public final class PopupBannerModule_ProvidePopupBannerApiFactory implements Provider {
    private final PopupBannerModule module;
    /**
     * Untyped Provider whose value get() casts to NetworkRepository, so a provider of any other
     * type fails with ClassCastException.
     */
    private final Provider networkRepositoryProvider;

    public PopupBannerModule_ProvidePopupBannerApiFactory(PopupBannerModule module, Provider networkRepositoryProvider) {
        this.module = module;
        this.networkRepositoryProvider = networkRepositoryProvider;
    }

    public static PopupBannerModule_ProvidePopupBannerApiFactory create(PopupBannerModule module, Provider networkRepositoryProvider) {
        return new PopupBannerModule_ProvidePopupBannerApiFactory(module, networkRepositoryProvider);
    }

    @Override
    public PopupBannerApi get() {
        return providePopupBannerApi(module, (NetworkRepository) networkRepositoryProvider.get());
    }

    public static PopupBannerApi providePopupBannerApi(PopupBannerModule module, NetworkRepository repository) {
        PopupBannerApi api = module.providePopupBannerApi(repository);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
