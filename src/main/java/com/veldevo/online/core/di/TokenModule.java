/*
 * Provides the RefreshTokenApi network service, plus read and save views of the stored refresh
 * token.
 */
package com.veldevo.online.core.di;

import com.veldevo.online.core.api.RefreshTokenApi;
import com.veldevo.online.core.di.network.RefreshAccessTokenOkhttp;
import com.veldevo.online.core.localRepository.MutableRefreshToken;
import com.veldevo.online.core.localRepository.ReadRefreshToken;
import com.veldevo.online.core.localRepository.SaveRefreshToken;
import com.veldevo.online.core.nativeRepository.NativeRepository;
import com.veldevo.online.core.network.NetworkClientRepository;
import com.veldevo.online.core.network.NetworkRepository;

import retrofit2.converter.gson.GsonConverterFactory;

public final class TokenModule {

    public final RefreshTokenApi provideRefreshApi(NativeRepository nativeRepository,
                                                   @RefreshAccessTokenOkhttp NetworkClientRepository client,
                                                   GsonConverterFactory factory) {
        // A new NetworkRepository.Base is built on every call, using the client marked
        // @RefreshAccessTokenOkhttp. Its createService result for RefreshTokenApi is what is
        // returned.
        return new NetworkRepository.Base(nativeRepository, client, factory)
                .createService(RefreshTokenApi.class);
    }

    /**
     * Returns the argument unchanged. This compiles only because MutableRefreshToken is a subtype
     * of both ReadRefreshToken and SaveRefreshToken, so the reader and saver here are one object.
     */
    public final ReadRefreshToken provideReadRefreshToken(MutableRefreshToken mutableRefreshToken) {
        return mutableRefreshToken;
    }

    public final SaveRefreshToken provideSaveRefreshToken(MutableRefreshToken mutableRefreshToken) {
        return mutableRefreshToken;
    }
}
