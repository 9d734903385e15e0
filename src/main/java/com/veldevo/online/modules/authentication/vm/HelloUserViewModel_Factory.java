/*
 * Dagger factory that builds a HelloUserViewModel from a provider of its photo-URL dependency.
 */
package com.veldevo.online.modules.authentication.vm;

import com.veldevo.online.core.localRepository.ReadUserPhotoUrl;

import javax.inject.Provider;

public final class HelloUserViewModel_Factory implements Provider {

    private final Provider readUserPhotoUrlProvider;

    public HelloUserViewModel_Factory(Provider provider) {
        this.readUserPhotoUrlProvider = provider;
    }

    public static HelloUserViewModel_Factory create(Provider provider) {
        return new HelloUserViewModel_Factory(provider);
    }

    public static HelloUserViewModel newInstance(ReadUserPhotoUrl readUserPhotoUrl) {
        return new HelloUserViewModel(readUserPhotoUrl);
    }

    @Override
    public HelloUserViewModel get() {
        // Queries the provider and constructs a new view model on every call.
        return newInstance((ReadUserPhotoUrl) this.readUserPhotoUrlProvider.get());
    }
}
