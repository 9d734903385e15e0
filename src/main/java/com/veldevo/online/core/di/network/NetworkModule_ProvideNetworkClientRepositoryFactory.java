/*
 * Supplies the main HTTP client repository, the one marked OtherInterceptorOkHttpClient, from nine
 * dependencies held as raw providers. get() resolves every provider, casts each result to its
 * expected type, and passes them in order to NetworkModule.provideNetworkClientRepository, which
 * builds the interceptor list and the client. The static method repeats that module call and null
 * check for callers that already hold the dependencies.
 */
package com.veldevo.online.core.di.network;

import android.content.Context;

import dagger.internal.Preconditions;

import com.veldevo.online.common.repository.SelectedLocaleRepository;
import com.veldevo.online.core.deviceRepository.DeviceRepository;
import com.veldevo.online.core.nativeRepository.NativeRepository;
import com.veldevo.online.core.network.NetworkClientRepository;
import com.veldevo.online.core.network.SSL.SSLContextPinner;
import com.veldevo.online.core.network.interceptors.NetworkInterceptor;
import com.veldevo.online.core.parser.JsonParseRepository;
import com.veldevo.online.core.tokenRepository.TokenRepository;

import javax.inject.Provider;

import okhttp3.Authenticator;

public final class NetworkModule_ProvideNetworkClientRepositoryFactory implements Provider {
    private final NetworkModule module;
    /**
     * Raw Provider fields keep no type information, so each field's name and its position in the
     * constructor must agree with the cast applied in get().
     */
    private final Provider contextProvider;
    private final Provider nativeRepositoryProvider;
    private final Provider pinnerProvider;
    private final Provider networkInterceptorProvider;
    private final Provider authenticatorProvider;
    private final Provider tokenRepositoryProvider;
    private final Provider jsonParseRepositoryProvider;
    private final Provider deviceRepositoryProvider;
    private final Provider selectedLocaleRepositoryProvider;

    /**
     * Arguments are bound strictly by position: provider feeds context, provider2 the native
     * repository, provider3 the pinner, provider4 the network interceptor, provider5 the
     * authenticator, provider6 the token repository, provider7 the JSON parser, provider8 the
     * device repository and provider9 the locale repository. Two swapped providers compile and
     * fail only with ClassCastException at get().
     */
    public NetworkModule_ProvideNetworkClientRepositoryFactory(
            NetworkModule netModule,
            Provider provider,
            Provider provider2,
            Provider provider3,
            Provider provider4,
            Provider provider5,
            Provider provider6,
            Provider provider7,
            Provider provider8,
            Provider provider9) {
        this.module = netModule;
        this.contextProvider = provider;
        this.nativeRepositoryProvider = provider2;
        this.pinnerProvider = provider3;
        this.networkInterceptorProvider = provider4;
        this.authenticatorProvider = provider5;
        this.tokenRepositoryProvider = provider6;
        this.jsonParseRepositoryProvider = provider7;
        this.deviceRepositoryProvider = provider8;
        this.selectedLocaleRepositoryProvider = provider9;
    }

    public static NetworkModule_ProvideNetworkClientRepositoryFactory create(
            NetworkModule netModule, Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9) {
        return new NetworkModule_ProvideNetworkClientRepositoryFactory(netModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    @Override
    public NetworkClientRepository get() {
        // All nine providers are queried on every call, in field order; a dependency that is
        // costly to build is rebuilt unless its own provider caches it.
        return provideNetworkClientRepository(this.module, (Context) this.contextProvider.get(), (NativeRepository) this.nativeRepositoryProvider.get(), (SSLContextPinner) this.pinnerProvider.get(), (NetworkInterceptor) this.networkInterceptorProvider.get(), (Authenticator) this.authenticatorProvider.get(), (TokenRepository) this.tokenRepositoryProvider.get(), (JsonParseRepository) this.jsonParseRepositoryProvider.get(), (DeviceRepository) this.deviceRepositoryProvider.get(), (SelectedLocaleRepository) this.selectedLocaleRepositoryProvider.get());
    }

    public static NetworkClientRepository provideNetworkClientRepository(
            NetworkModule netModule, Context context, NativeRepository nativeRepository, SSLContextPinner sSLContextPinner, NetworkInterceptor networkInterceptor, Authenticator authenticator, TokenRepository tokenRepository, JsonParseRepository jsonParseRepository, DeviceRepository deviceRepository, SelectedLocaleRepository selectedLocaleRepository) {
        NetworkClientRepository provideNetworkClientRepository = netModule.provideNetworkClientRepository(context, nativeRepository, sSLContextPinner, networkInterceptor, authenticator, tokenRepository, jsonParseRepository, deviceRepository, selectedLocaleRepository);
        // Turns a null client from the module into an immediate NullPointerException.
        Preconditions.checkNotNull(provideNetworkClientRepository);
        return provideNetworkClientRepository;
    }
}
