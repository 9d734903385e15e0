/*
 * Supplies SaveRefreshToken by taking a MutableRefreshToken from its provider and passing it
 * through TokenModule.provideSaveRefreshToken. That method returns the same object, typed as the
 * saver.
 */
package com.veldevo.online.core.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.localRepository.MutableRefreshToken;
import com.veldevo.online.core.localRepository.SaveRefreshToken;

public final class TokenModule_ProvideSaveRefreshTokenFactory implements javax.inject.Provider<SaveRefreshToken> {
    private final TokenModule module;
    private final javax.inject.Provider<MutableRefreshToken> mutableRefreshTokenProvider;

    public TokenModule_ProvideSaveRefreshTokenFactory(
            TokenModule module, javax.inject.Provider<MutableRefreshToken> mutableRefreshTokenProvider) {
        this.module = module;
        this.mutableRefreshTokenProvider = mutableRefreshTokenProvider;
    }

    public static TokenModule_ProvideSaveRefreshTokenFactory create(
            TokenModule module, javax.inject.Provider<MutableRefreshToken> mutableRefreshTokenProvider) {
        return new TokenModule_ProvideSaveRefreshTokenFactory(module, mutableRefreshTokenProvider);
    }

    /**
     * The provider is queried on each call. The saver is the same object as any reader built from
     * the same MutableRefreshToken instance.
     */
    @Override public SaveRefreshToken get() {
        return provideSaveRefreshToken(module, mutableRefreshTokenProvider.get());
    }

    public static SaveRefreshToken provideSaveRefreshToken(
            TokenModule module, MutableRefreshToken mutableRefreshToken) {
        SaveRefreshToken token = module.provideSaveRefreshToken(mutableRefreshToken);
        // A null from the provider passes through the module unchanged and makes this throw a
        // NullPointerException.
        Preconditions.checkNotNullFromProvides(token);
        return token;
    }
}
