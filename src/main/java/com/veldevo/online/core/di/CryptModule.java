/*
 * Builds the authenticator, the device objects and the UUID repository by constructor calls, and
 * obtains FileApi from NetworkRepository. provideDeviceRepository consumes what bindDeviceMetrics
 * and provideCryptUUID produce, so a DeviceRepository request needs those two resolved first.
 * provideCryptUUID in turn needs the MutableDeviceUUID bound in CoreModule. The Read and Save
 * methods return their argument itself, so no wrapper sits between a view and its Mutable store.
 */
package com.veldevo.online.core.di;

import android.content.Context;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.api.FileApi;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.cryptRepository.CryptUUIDRepository;
import com.veldevo.online.core.deviceRepository.DeviceMetrics;
import com.veldevo.online.core.deviceRepository.DeviceRepository;
import com.veldevo.online.core.localRepository.MutableDeviceUUID;
import com.veldevo.online.core.localRepository.MutableImageUrl;
import com.veldevo.online.core.localRepository.MutablePinCodeLength;
import com.veldevo.online.core.localRepository.MutableSplashScreen;
import com.veldevo.online.core.localRepository.MutableUserData;
import com.veldevo.online.core.localRepository.ReadImageUrl;
import com.veldevo.online.core.localRepository.ReadPinCodeLength;
import com.veldevo.online.core.localRepository.ReadSplashScreen;
import com.veldevo.online.core.localRepository.ReadUserData;
import com.veldevo.online.core.localRepository.SavePinCodeLength;
import com.veldevo.online.core.localRepository.SaveSplashScreen;
import com.veldevo.online.core.localRepository.SaveUserData;
import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.core.network.auth.AuthenticatorImpl;
import com.veldevo.online.core.tokenRepository.RefreshAccessTokenRepository;
import com.veldevo.online.core.tokenRepository.TokenRepository;

import okhttp3.Authenticator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies objects that need a constructor call or that expose one instance under several
 * interfaces. Each method checks its arguments with Intrinsics.checkNotNullParameter before use.
 */
public final class CryptModule {

    /**
     * Returns the AuthenticatorImpl typed as Authenticator. It relies on token refresh and cloud request
     * handling, which run on the given dispatchers.
     */
    public Authenticator provideAuthenticator(
            RefreshAccessTokenRepository refreshAccessTokenRepository,
            TokenRepository tokenRepository,
            HandleCloudRequest handleCloudRequest,
            Dispatchers dispatchers
    ) {
        // These checks run before AuthenticatorImpl is created, so a null dependency fails here
        // with its parameter name.
        Intrinsics.checkNotNullParameter(refreshAccessTokenRepository, "refreshAccessTokenRepository");
        Intrinsics.checkNotNullParameter(tokenRepository, "tokenRepository");
        Intrinsics.checkNotNullParameter(handleCloudRequest, "handleCloudRequest");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");

        // The result is returned as okhttp3.Authenticator, so an OkHttp client builder can take it
        // without knowing about AuthenticatorImpl.
        return new AuthenticatorImpl(
                refreshAccessTokenRepository,
                tokenRepository,
                handleCloudRequest,
                dispatchers
        );
    }

    /**
     * Builds a new DeviceMetrics.Base on each call. That Base reads the context's DisplayMetrics
     * in its constructor and resolves the tablet flag from this context's resources.
     */
    public DeviceMetrics bindDeviceMetrics(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        return new DeviceMetrics.Base(context);
    }

    /**
     * Wraps the context together with the MutableDeviceUUID store, which comes from the
     * SRDeviceUUID binding in CoreModule.
     */
    public CryptUUIDRepository provideCryptUUID(
            Context context,
            MutableDeviceUUID readEncryptedLocalData
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(readEncryptedLocalData, "readEncryptedLocalData");

        return new CryptUUIDRepository.Base(context, readEncryptedLocalData);
    }

    /**
     * Needs DeviceMetrics and CryptUUIDRepository, both made by methods above, so these must be
     * resolvable before a DeviceRepository can be built.
     */
    public DeviceRepository provideDeviceRepository(
            Context context,
            DeviceMetrics deviceMetrics,
            CryptUUIDRepository cryptRepository
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deviceMetrics, "deviceMetrics");
        Intrinsics.checkNotNullParameter(cryptRepository, "cryptRepository");

        return new DeviceRepository.Base(context, deviceMetrics, cryptRepository);
    }

    /**
     * FileApi is not constructed here: NetworkRepository.createService is given the FileApi class
     * and returns the instance.
     */
    public FileApi provideFileApi(NetworkRepository networkRepository) {
        Intrinsics.checkNotNullParameter(networkRepository, "networkRepository");

        return networkRepository.createService(FileApi.class);
    }

    /**
     * Returns the same object, now typed as ReadImageUrl; CoreModule also exposes this
     * MutableImageUrl as SaveImageUrl.
     */
    public ReadImageUrl provideReadImageUrl(MutableImageUrl mutableImageUrl) {
        Intrinsics.checkNotNullParameter(mutableImageUrl, "mutableImageUrl");

        return mutableImageUrl;
    }

    /**
     * Pin length, splash screen and user data follow the same rule below: the Mutable argument is
     * returned unchanged, once typed for reading and once for saving.
     */
    public ReadPinCodeLength provideReadPinLength(MutablePinCodeLength mutableRefreshToken) {
        Intrinsics.checkNotNullParameter(mutableRefreshToken, "mutableRefreshToken");

        return mutableRefreshToken;
    }

    public ReadSplashScreen provideReadSplashScreen(MutableSplashScreen mutableRefreshToken) {
        Intrinsics.checkNotNullParameter(mutableRefreshToken, "mutableRefreshToken");

        return mutableRefreshToken;
    }

    public ReadUserData provideReadUserData(MutableUserData mutableRefreshToken) {
        Intrinsics.checkNotNullParameter(mutableRefreshToken, "mutableRefreshToken");

        return mutableRefreshToken;
    }

    /**
     * Counterpart of provideReadPinLength: the same object, typed for saving.
     */
    public SavePinCodeLength provideSavePinLength(MutablePinCodeLength mutableRefreshToken) {
        Intrinsics.checkNotNullParameter(mutableRefreshToken, "mutableRefreshToken");

        return mutableRefreshToken;
    }

    public SaveSplashScreen provideSaveSplashScreen(MutableSplashScreen mutableRefreshToken) {
        Intrinsics.checkNotNullParameter(mutableRefreshToken, "mutableRefreshToken");

        return mutableRefreshToken;
    }

    public SaveUserData provideSaveUserData(MutableUserData mutableRefreshToken) {
        Intrinsics.checkNotNullParameter(mutableRefreshToken, "mutableRefreshToken");

        return mutableRefreshToken;
    }
}
