/*
 * Supplies ReadRefreshToken by taking a MutableRefreshToken from its provider and passing it
 * through TokenModule.provideReadRefreshToken. That method returns the same object, typed as the
 * reader.
 */
package com.veldevo.online.core.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.localRepository.MutableRefreshToken;
import com.veldevo.online.core.localRepository.ReadRefreshToken;

public final class TokenModule_ProvideReadRefreshTokenFactory implements javax.inject.Provider<ReadRefreshToken> {
    private final TokenModule module;
    private final javax.inject.Provider<MutableRefreshToken> mutableRefreshTokenProvider;

    public TokenModule_ProvideReadRefreshTokenFactory(
            TokenModule module, javax.inject.Provider<MutableRefreshToken> mutableRefreshTokenProvider) {
        this.module = module;
        this.mutableRefreshTokenProvider = mutableRefreshTokenProvider;
    }

    public static TokenModule_ProvideReadRefreshTokenFactory create(
            TokenModule module, javax.inject.Provider<MutableRefreshToken> mutableRefreshTokenProvider) {
        return new TokenModule_ProvideReadRefreshTokenFactory(module, mutableRefreshTokenProvider);
    }

    /**
     * The provider is asked on each call, so the reader is exactly as shared as the
     * MutableRefreshToken that provider supplies.
     */
    @Override public ReadRefreshToken get() {
        return provideReadRefreshToken(module, mutableRefreshTokenProvider.get());
    }

    public static ReadRefreshToken provideReadRefreshToken(
            TokenModule module, MutableRefreshToken mutableRefreshToken) {
        ReadRefreshToken token = module.provideReadRefreshToken(mutableRefreshToken);
        // Throws a NullPointerException if the module returned null. With the module shown, that
        // happens only when the provider itself gave null.
        Preconditions.checkNotNullFromProvides(token);
        return token;
    }
}
