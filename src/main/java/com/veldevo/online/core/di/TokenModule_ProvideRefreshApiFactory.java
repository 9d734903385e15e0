package com.veldevo.online.core.di;

import b2.Preconditions;

import com.veldevo.online.core.api.RefreshTokenApi;
import com.veldevo.online.core.nativeRepository.NativeRepository;
import com.veldevo.online.core.network.NetworkClientRepository;

import sb.ConverterFactory;

/**
 * Provider for RefreshTokenApi. Each get() pulls all three dependencies and creates a new service
 * through NetworkRepository.Base.
 */
public final class TokenModule_ProvideRefreshApiFactory implements f9.Provider<RefreshTokenApi> {
    private final TokenModule module;
    private final f9.Provider<NativeRepository> nativeRepositoryProvider;
    private final f9.Provider<NetworkClientRepository> clientProvider;
    private final f9.Provider<ConverterFactory> factoryProvider;

    public TokenModule_ProvideRefreshApiFactory(
            TokenModule module,
            f9.Provider<NativeRepository> nativeRepositoryProvider,
            f9.Provider<NetworkClientRepository> clientProvider,
            f9.Provider<ConverterFactory> factoryProvider) {
        this.module = module;
        this.nativeRepositoryProvider = nativeRepositoryProvider;
        this.clientProvider = clientProvider;
        this.factoryProvider = factoryProvider;
    }

    public static TokenModule_ProvideRefreshApiFactory create(
            TokenModule module,
            f9.Provider<NativeRepository> nativeRepositoryProvider,
            f9.Provider<NetworkClientRepository> clientProvider,
            f9.Provider<ConverterFactory> factoryProvider) {
        return new TokenModule_ProvideRefreshApiFactory(
                module, nativeRepositoryProvider, clientProvider, factoryProvider);
    }

    /**
     * Static creation path. A null service from the module fails fast at the null check.
     */
    public static RefreshTokenApi provideRefreshApi(
            TokenModule module,
            NativeRepository nativeRepository,
            NetworkClientRepository client,
            ConverterFactory factory) {
        RefreshTokenApi api = module.provideRefreshApi(nativeRepository, client, factory);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

    /**
     * Dependencies are passed in the order the module method declares them: native repository,
     * client, then converter factory.
     */
    @Override
    public RefreshTokenApi get() {
        return provideRefreshApi(
                module, nativeRepositoryProvider.get(), clientProvider.get(), factoryProvider.get());
    }
}
