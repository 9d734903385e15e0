/*
 * Wraps NetworkModule.provideGsonFactory as a provider, so every get() yields a converter factory
 * backed by a new default Gson. The static method performs the same module call and null check.
 */
package com.veldevo.online.core.di.network;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideGsonFactoryFactory implements Provider {
    private final NetworkModule module;

    public NetworkModule_ProvideGsonFactoryFactory(NetworkModule netModule) {
        this.module = netModule;
    }

    public static NetworkModule_ProvideGsonFactoryFactory create(NetworkModule netModule) {
        return new NetworkModule_ProvideGsonFactoryFactory(netModule);
    }

    @Override
    public GsonConverterFactory get() {
        // Holds no state beyond the module, so repeated calls produce separate converter
        // factories.
        return provideGsonFactory(this.module);
    }

    public static GsonConverterFactory provideGsonFactory(NetworkModule netModule) {
        GsonConverterFactory provideGsonFactory = netModule.provideGsonFactory();
        // A null factory from the module becomes a NullPointerException here.
        Preconditions.checkNotNull(provideGsonFactory);
        return provideGsonFactory;
    }
}
