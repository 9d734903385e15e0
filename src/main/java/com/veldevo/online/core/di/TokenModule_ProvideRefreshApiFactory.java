/*
 * Supplies RefreshTokenApi by collecting a NativeRepository, a NetworkClientRepository and a
 * GsonConverterFactory from three providers and passing them to TokenModule.provideRefreshApi.
 * Construction stores only the module and the providers. All three are resolved inside get(), left
 * to right: native repository, client, converter factory.
 */
package com.veldevo.online.core.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.api.RefreshTokenApi;
import com.veldevo.online.core.nativeRepository.NativeRepository;
import com.veldevo.online.core.network.NetworkClientRepository;

import retrofit2.converter.gson.GsonConverterFactory;

public final class TokenModule_ProvideRefreshApiFactory implements javax.inject.Provider<RefreshTokenApi> {
    private final TokenModule module;
    private final javax.inject.Provider<NativeRepository> nativeRepositoryProvider;
    private final javax.inject.Provider<NetworkClientRepository> clientProvider;
    private final javax.inject.Provider<GsonConverterFactory> factoryProvider;

    public TokenModule_ProvideRefreshApiFactory(
            TokenModule module,
            javax.inject.Provider<NativeRepository> nativeRepositoryProvider,
            javax.inject.Provider<NetworkClientRepository> clientProvider,
            javax.inject.Provider<GsonConverterFactory> factoryProvider) {
        this.module = module;
        this.nativeRepositoryProvider = nativeRepositoryProvider;
        this.clientProvider = clientProvider;
        this.factoryProvider = factoryProvider;
    }

    public static TokenModule_ProvideRefreshApiFactory create(
            TokenModule module,
            javax.inject.Provider<NativeRepository> nativeRepositoryProvider,
            javax.inject.Provider<NetworkClientRepository> clientProvider,
            javax.inject.Provider<GsonConverterFactory> factoryProvider) {
        return new TokenModule_ProvideRefreshApiFactory(
                module, nativeRepositoryProvider, clientProvider, factoryProvider);
    }

    /**
     * Accepts already resolved arguments for callers that hold them. Each call reaches the module,
     * which builds a new NetworkRepository.Base and service.
     */
    public static RefreshTokenApi provideRefreshApi(
            TokenModule module,
            NativeRepository nativeRepository,
            NetworkClientRepository client,
            GsonConverterFactory factory) {
        RefreshTokenApi api = module.provideRefreshApi(nativeRepository, client, factory);
        // Throws a NullPointerException on a null result instead of returning it.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

    @Override
    public RefreshTokenApi get() {
        return provideRefreshApi(
                module, nativeRepositoryProvider.get(), clientProvider.get(), factoryProvider.get());
    }
}
