package com.veldevo.online.core.di;

import b2.Preconditions;

import com.veldevo.online.core.localRepository.MutableRefreshToken;
import com.veldevo.online.core.localRepository.ReadRefreshToken;

/**
 * Provider of the read view of the refresh token. It wraps whatever MutableRefreshToken its
 * provider yields.
 */
public final class TokenModule_ProvideReadRefreshTokenFactory implements f9.Provider<ReadRefreshToken> {
    private final TokenModule module;
    private final f9.Provider<MutableRefreshToken> mutableRefreshTokenProvider;

    public TokenModule_ProvideReadRefreshTokenFactory(
            TokenModule module, f9.Provider<MutableRefreshToken> mutableRefreshTokenProvider) {
        this.module = module;
        this.mutableRefreshTokenProvider = mutableRefreshTokenProvider;
    }

    public static TokenModule_ProvideReadRefreshTokenFactory create(
            TokenModule module, f9.Provider<MutableRefreshToken> mutableRefreshTokenProvider) {
        return new TokenModule_ProvideReadRefreshTokenFactory(module, mutableRefreshTokenProvider);
    }

    @Override public ReadRefreshToken get() {
        return provideReadRefreshToken(module, mutableRefreshTokenProvider.get());
    }

    /**
     * The module returns its argument unchanged, so the null check here effectively guards the
     * MutableRefreshToken provider's output.
     */
    public static ReadRefreshToken provideReadRefreshToken(
            TokenModule module, MutableRefreshToken mutableRefreshToken) {
        ReadRefreshToken token = module.provideReadRefreshToken(mutableRefreshToken);
        Preconditions.checkNotNullFromProvides(token);
        return token;
    }
}
