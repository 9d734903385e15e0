/*
 * Builds and caches one Retrofit instance for the app's API, backed by an OkHttp client configured
 * here. The base URL comes from a native repository, and fixed headers are assembled from
 * constants, the installed version code and the stored locale. The client adds timeouts, an
 * authenticator, interceptors and a TLS context loaded from a certificate asset. The first
 * getRetrofitInstance call drives this whole chain, and later calls return the cached object.
 */
package com.veldevo.online.data.network;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.veldevo.online.common.repository.SelectedLocaleRepository;
import com.veldevo.online.core.nativeRepository.NativeRepositoryImpl;
import com.veldevo.online.core.network.SSL.SSLContextPinner;
import com.veldevo.online.data.network.auth.Authentificator;
import com.veldevo.online.data.network.interceptors.ErrorInterceptor;
import com.veldevo.online.data.network.interceptors.HeaderInterceptor;
import com.veldevo.online.data.network.interceptors.NetworkInterceptor;
import com.google.gson.Gson;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

public final class EWalletClient {

    /**
     * Seconds, applied alike to the read, write, connect and whole-call timeouts.
     */
    private final int TIMEOUT = 30;
    /**
     * Null until the first getRetrofitInstance call builds it.
     */
    private Retrofit retrofit;
    private final Context context;
    private final SelectedLocaleRepository selectedLocaleRepository;

    public EWalletClient(Context context) {
        this.context = context;
        this.selectedLocaleRepository = new SelectedLocaleRepository.Base(context);
    }

    public final Retrofit getRetrofitInstance() {
        // Built lazily once, so the header map, including the current language, is read only when
        // the instance is first created.
        if (retrofit == null) {
            String baseUrl = getBaseUrl();

            OkHttpClient client = getOkHttpClient(getHeaders());
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(baseUrl);
            if (client == null) {
                throw new NullPointerException("client == null");
            }
            builder.client(client);
            Gson gson = new Gson();
            // Gson with default settings converts JSON request and response bodies.
            builder.addConverterFactory(GsonConverterFactory.create(gson));
            retrofit = builder.build();
        }
        return retrofit;
    }

    private final String getBaseUrl() {
        NativeRepositoryImpl nativeRepository = new NativeRepositoryImpl();
        return nativeRepository.getBaseUrl();
    }

    private final HashMap<String, String> getHeaders() {

        HashMap<String, String> headers = new HashMap<>();
        headers.put("User-Agent", "MBE");
        headers.put("X-Requested-With", "XMLHttpRequest");
        headers.put("ACCEPT", "application/json");
        headers.put("Accept-Language", "ru");
        // versionCode is the installed package's integer build number, sent as a decimal string.
        headers.put("App-Version", String.valueOf(packageInfo().versionCode));
        headers.put("Platform-Id", "1");
        headers.put("Current-Language", selectedLocaleRepository.getCurrentLocale());
        return headers;
    }

    private final PackageInfo packageInfo() {
        try {
            // getPackageInfo declares the checked NameNotFoundException, which sneakyThrow
            // rethrows unchecked so this method needs no throws clause.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final OkHttpClient getOkHttpClient(Map<String, String> headers) {
        Dispatcher dispatcher = new Dispatcher();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.dispatcher(dispatcher);
        long timeout = this.TIMEOUT;
        TimeUnit unit = TimeUnit.SECONDS;
        builder.readTimeout(timeout, unit);
        builder.writeTimeout(this.TIMEOUT, unit);
        builder.connectTimeout(this.TIMEOUT, unit);
        // callTimeout bounds the entire call, including retries and redirects, unlike the three
        // per-phase limits above.
        builder.callTimeout(this.TIMEOUT, unit);
        // OkHttp asks the authenticator for a replacement request when a response comes back 401.
        builder.authenticator(new Authentificator());
        NetworkInterceptor networkInterceptor = new NetworkInterceptor(this.context);
        builder.addNetworkInterceptor(networkInterceptor);
        // Application interceptors run in the order added, HeaderInterceptor before
        // ErrorInterceptor, while the network interceptor sees each request only once a connection
        // exists.
        builder.addInterceptor(new HeaderInterceptor(headers));
        builder.addInterceptor(new ErrorInterceptor());
        SSLContextPinner sslContextPinner = new SSLContextPinner("cert.der", this.context);
        SSLSocketFactory sslSocketFactory = sslContextPinner.getSSLContext().getSocketFactory();
        X509TrustManager x509TrustManager = sslContextPinner.getX509TrustManager();
        // OkHttp needs the trust manager that matches the socket factory, and both come from the
        // one pinner built above.
        builder.sslSocketFactory(sslSocketFactory, x509TrustManager);
        OkHttpClient client = builder.build();
        return client;
    }

    public final Context getContext() {
        return context;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
