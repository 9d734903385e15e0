/*
 * Builds the HTTP layer: a JSON converter, a certificate pinner, an exception mapper and two
 * NetworkClientRepository variants that share one interceptor recipe. interceptors() pairs a
 * HeaderInterceptor carrying device-derived headers with an ErrorInterceptor that uses the JSON
 * parser. The main client adds a network interceptor and an authenticator on top of that list. The
 * refresh client omits both and gets only the pinner, the shared list and the locale repository.
 * The two clients share a type and are told apart only by their qualifier annotations.
 */
package com.veldevo.online.core.di.network;

import android.content.Context;

import com.veldevo.online.common.repository.SelectedLocaleRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.ExceptionMapper;
import com.veldevo.online.core.deviceRepository.DeviceRepository;
import com.veldevo.online.core.nativeRepository.NativeRepository;
import com.veldevo.online.core.network.NetworkClientRepository;
import com.veldevo.online.core.network.SSL.SSLContextPinner;
import com.veldevo.online.core.network.interceptors.ErrorInterceptor;
import com.veldevo.online.core.network.interceptors.HeaderInterceptor;
import com.veldevo.online.core.network.interceptors.NetworkInterceptor;
import com.veldevo.online.core.parser.JsonParseRepository;
import com.veldevo.online.core.tokenRepository.TokenRepository;
import com.google.gson.Gson;

import okhttp3.Authenticator;
import okhttp3.Interceptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule {
    /**
     * Returns a new list on every call, so the two clients never share one list instance.
     */
    public final List<Interceptor> interceptors(
            Context context,
            NativeRepository nativeRepository,
            TokenRepository tokenRepository,
            JsonParseRepository jsonParseRepository,
            DeviceRepository deviceRepository
            ) {

        // Keeps a fixed order with headers first and error handling second; any change to this
        // array changes the order callers receive.
        Interceptor[] interceptors = {
                new HeaderInterceptor(getHeaders(deviceRepository), tokenRepository),
                new ErrorInterceptor(jsonParseRepository)
        };
        // Copies into an ArrayList because Arrays.asList is fixed-size, so callers can add to or
        // remove from the result.
        return new ArrayList<>(Arrays.asList(interceptors));
    }

    public final GsonConverterFactory provideGsonFactory(){
        // Uses a Gson with default settings; any custom type adapters would have to be registered
        // here.
        Gson gson = new Gson();
        return GsonConverterFactory.create(gson);
    }
    /**
     * This qualifier, not the return type, separates this client from the refresh client, since
     * both return NetworkClientRepository.
     */
    @OtherInterceptorOkHttpClient
    public final NetworkClientRepository provideNetworkClientRepository(
            Context context,
            NativeRepository nativeRepository,
            SSLContextPinner pinner,
            NetworkInterceptor networkInterceptor,
            Authenticator authenticator,
            TokenRepository tokenRepository,
            JsonParseRepository jsonParseRepository,
            DeviceRepository deviceRepository,
            SelectedLocaleRepository selectedLocaleRepository
            ) {
        // Builds the interceptor list once per client, which also builds a fresh header map for
        // it.
        return new NetworkClientRepository.OtherClient(pinner, networkInterceptor, authenticator,
                interceptors(context, nativeRepository, tokenRepository, jsonParseRepository, deviceRepository),
                selectedLocaleRepository
        );
    }

    /**
     * The App-Version and Platform-Id values are read from the device repository once, when this
     * map is built.
     */
    private final HashMap<String, String> getHeaders(DeviceRepository deviceRepository) {

        final HashMap<String, String> headers = new HashMap<>();
        headers.put("User-Agent", "MBE");
        headers.put("X-Requested-With", "XMLHttpRequest");
        headers.put("ACCEPT", "application/json");
        headers.put("App-Version", deviceRepository.getAppCodeVersion());
        headers.put("Platform-Id", deviceRepository.getPlatform());

        return headers;
    }

    public final ExceptionMapper provideExceptionMapper() {
        return new ExceptionMapper.Base();
    }
    public final SSLContextPinner providePinner(Context context) {
        // The certificate file name is fixed here, and it is resolved with the given context when
        // the pinner is built.
        return new SSLContextPinner("cert.der", context);
    }
    /**
     * The refresh client has no NetworkInterceptor and no Authenticator.
     */
    @RefreshAccessTokenOkhttp
    public final NetworkClientRepository provideRefreshAccessTokenClientReposity(
            Context context,
            SSLContextPinner pinner,
            TokenRepository tokenRepository,
            NativeRepository nativeRepository,
            JsonParseRepository jsonParseRepository,
            DeviceRepository deviceRepository,
            SelectedLocaleRepository selectedLocaleRepository
            ) {
        return new NetworkClientRepository.RefreshAccessTokenOkhttp(
                pinner, interceptors(context, nativeRepository,
                tokenRepository,
                jsonParseRepository,
                deviceRepository
        ), selectedLocaleRepository);
    }

}
