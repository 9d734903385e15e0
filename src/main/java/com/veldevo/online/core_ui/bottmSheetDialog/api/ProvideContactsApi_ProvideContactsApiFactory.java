/*
 * Supplies ContactsApi instances for dependency injection. get() pulls a NetworkRepository from
 * its provider on every call and passes it, with the held ProvideContactsApi module, to the static
 * provideContactsApi. That method delegates to the module and rejects a null result.
 */
package com.veldevo.online.core_ui.bottmSheetDialog.api;

import dagger.internal.Preconditions;

import com.veldevo.online.core.network.NetworkRepository;

import javax.inject.Provider;

public final class ProvideContactsApi_ProvideContactsApiFactory implements Provider {
    private final ProvideContactsApi module;

    private final Provider<NetworkRepository> networkRepositoryProvider;

    public ProvideContactsApi_ProvideContactsApiFactory(ProvideContactsApi provideContactsApi,
            Provider<NetworkRepository> provider) {
        this.module = provideContactsApi;
        this.networkRepositoryProvider = provider;
    }

    
    public static ProvideContactsApi_ProvideContactsApiFactory create(
         ProvideContactsApi provideContactsApi,
            Provider<NetworkRepository> provider) {
        return new ProvideContactsApi_ProvideContactsApiFactory(provideContactsApi, provider);
    }

    @Override
    public ContactsApi get() {
        // The NetworkRepository is looked up again on each get(); whether the same instance comes
        // back depends on the provider passed in.
        return provideContactsApi(this.module, this.networkRepositoryProvider.get());
    }

    public static ContactsApi provideContactsApi(ProvideContactsApi provideContactsApi,
            NetworkRepository networkRepository) {
        ContactsApi provideContactsApi2 = provideContactsApi
                .provideContactsApi(networkRepository);
        // Dagger's check throws if the module returned null, so callers never receive a null
        // ContactsApi.
        Preconditions.checkNotNullFromProvides(provideContactsApi2);
        return provideContactsApi2;
    }
}
