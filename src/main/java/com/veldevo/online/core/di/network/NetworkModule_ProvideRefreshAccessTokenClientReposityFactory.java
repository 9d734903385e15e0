/*
 * Supplies the client repository marked RefreshAccessTokenOkhttp from seven raw providers. get()
 * resolves and casts each one, then calls NetworkModule.provideRefreshAccessTokenClientReposity,
 * which builds a client with the pinner, the shared header and error interceptors and the locale
 * repository, but with no network interceptor and no authenticator. The static method runs the
 * same module call and null check.
 */
package com.veldevo.online.core.di.network;

import android.content.Context;

import dagger.internal.Preconditions;

import com.veldevo.online.common.repository.SelectedLocaleRepository;
import com.veldevo.online.core.deviceRepository.DeviceRepository;
import com.veldevo.online.core.nativeRepository.NativeRepository;
import com.veldevo.online.core.network.NetworkClientRepository;
import com.veldevo.online.core.network.SSL.SSLContextPinner;
import com.veldevo.online.core.parser.JsonParseRepository;
import com.veldevo.online.core.tokenRepository.TokenRepository;

import javax.inject.Provider;

public final class NetworkModule_ProvideRefreshAccessTokenClientReposityFactory implements Provider {
    private final NetworkModule module;
    private final Provider contextProvider;
    private final Provider pinnerProvider;
    private final Provider tokenRepositoryProvider;
    private final Provider nativeRepositoryProvider;
    private final Provider jsonParseRepositoryProvider;
    private final Provider deviceRepositoryProvider;
    private final Provider selectedLocaleRepositoryProvider;

    /**
     * The positional order differs from the main client factory: context, pinner, token
     * repository, native repository, JSON parser, device repository, locale repository. Providers
     * copied over from the other factory's order compile but fail with ClassCastException at
     * get().
     */
    public NetworkModule_ProvideRefreshAccessTokenClientReposityFactory(NetworkModule netModule, Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        this.module = netModule;
        this.contextProvider = provider;
        this.pinnerProvider = provider2;
        this.tokenRepositoryProvider = provider3;
        this.nativeRepositoryProvider = provider4;
        this.jsonParseRepositoryProvider = provider5;
        this.deviceRepositoryProvider = provider6;
        this.selectedLocaleRepositoryProvider = provider7;
    }

    public static NetworkModule_ProvideRefreshAccessTokenClientReposityFactory create(NetworkModule netModule, Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        return new NetworkModule_ProvideRefreshAccessTokenClientReposityFactory(netModule, provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    @Override
    public NetworkClientRepository get() {
        // Resolves all seven providers on every call and keeps no result.
        return provideRefreshAccessTokenClientReposity(this.module, (Context) this.contextProvider.get(), (SSLContextPinner) this.pinnerProvider.get(), (TokenRepository) this.tokenRepositoryProvider.get(), (NativeRepository) this.nativeRepositoryProvider.get(), (JsonParseRepository) this.jsonParseRepositoryProvider.get(), (DeviceRepository) this.deviceRepositoryProvider.get(), (SelectedLocaleRepository) this.selectedLocaleRepositoryProvider.get());
    }

    public static NetworkClientRepository provideRefreshAccessTokenClientReposity(NetworkModule netModule, Context context, SSLContextPinner sSLContextPinner, TokenRepository tokenRepository, NativeRepository nativeRepository, JsonParseRepository jsonParseRepository, DeviceRepository deviceRepository, SelectedLocaleRepository selectedLocaleRepository) {
        NetworkClientRepository provideRefreshAccessTokenClientReposity = netModule.provideRefreshAccessTokenClientReposity(context, sSLContextPinner, tokenRepository, nativeRepository, jsonParseRepository, deviceRepository, selectedLocaleRepository);
        // Ensures a null client never reaches an injection site.
        Preconditions.checkNotNull(provideRefreshAccessTokenClientReposity);
        return provideRefreshAccessTokenClientReposity;
    }
}
