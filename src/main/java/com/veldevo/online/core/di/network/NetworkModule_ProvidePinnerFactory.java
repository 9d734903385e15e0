/*
 * Supplies the SSL context pinner: get() takes a Context from the stored provider and asks the
 * module to build the pinner from its fixed certificate file. The static method is the same
 * null-checked path without a factory instance.
 */
package com.veldevo.online.core.di.network;

import android.content.Context;

import dagger.internal.Preconditions;

import com.veldevo.online.core.network.SSL.SSLContextPinner;

import javax.inject.Provider;

public final class NetworkModule_ProvidePinnerFactory implements Provider {
    private final NetworkModule module;
    private final Provider contextProvider;

    public NetworkModule_ProvidePinnerFactory(NetworkModule netModule, Provider provider) {
        this.module = netModule;
        this.contextProvider = provider;
    }

    public static NetworkModule_ProvidePinnerFactory create(NetworkModule netModule, Provider provider) {
        return new NetworkModule_ProvidePinnerFactory(netModule, provider);
    }

    @Override
    public SSLContextPinner get() {
        // Each call fetches the context and builds a new pinner, so the certificate is resolved
        // again every time.
        return providePinner(this.module, (Context) this.contextProvider.get());
    }

    public static SSLContextPinner providePinner(NetworkModule netModule, Context context) {
        SSLContextPinner providePinner = netModule.providePinner(context);
        // A null pinner from the module fails here with NullPointerException.
        Preconditions.checkNotNull(providePinner);
        return providePinner;
    }
}
