package com.veldevo.online.modules.authentication.vm;

import com.veldevo.online.core.localRepository.ReadUserPhotoUrl;

import f9.a_2;

/**
 * Builds a HelloUserViewModel, resolving ReadUserPhotoUrl from its provider on each get.
 */
public final class HelloUserViewModel_Factory implements a_2 {

    private final a_2 readUserPhotoUrlProvider;

    public HelloUserViewModel_Factory(a_2 provider) {
        this.readUserPhotoUrlProvider = provider;
    }

    public static HelloUserViewModel_Factory create(a_2 provider) {
        return new HelloUserViewModel_Factory(provider);
    }

    public static HelloUserViewModel newInstance(ReadUserPhotoUrl readUserPhotoUrl) {
        return new HelloUserViewModel(readUserPhotoUrl);
    }

    @Override
    public HelloUserViewModel get() {
        // Each call creates a new view model; no instance is cached.
        return newInstance((ReadUserPhotoUrl) this.readUserPhotoUrlProvider.get());
    }
}
