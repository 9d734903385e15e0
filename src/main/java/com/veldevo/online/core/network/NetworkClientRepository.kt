/*
 * Builds the OkHttp clients behind the API. A shared base sets the timeouts, pinned TLS, a
 * language header and the given interceptors. The two subclasses differ only in whether they also
 * get the expired-token network interceptor and the 401 authenticator. Each instance builds its
 * client once, on the first call to client(), and returns that same client afterwards.
 */
package com.veldevo.online.core.network

import com.veldevo.online.common.repository.SelectedLocaleRepository
import com.veldevo.online.core.network.SSL.SSLContextPinner
import com.veldevo.online.core.network.interceptors.NetworkInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The OkHttp clients the API services are built on: TLS pinned to the bundled certificate, the
 * given interceptors and the language of the app on every request.
 */
interface NetworkClientRepository {

    fun client(): OkHttpClient

    abstract class Abstract(
        private val pinner: SSLContextPinner,
        private val interceptors: List<Interceptor>,
        private val selectedLocaleRepository: SelectedLocaleRepository,
    ) : NetworkClientRepository {

        /**
         * Lazy so that builder() runs only after construction has finished. Building in the
         * constructor would call the subclass override before OtherClient has stored
         * networkInterceptor and authenticator.
         */
        private val client: OkHttpClient by lazy { builder().build() }

        /**
         * The language interceptor is added before the given list, so it runs first, and a later
         * interceptor that sets Current-Language replaces its value. The call timeout covers the
         * whole call, including retries and authenticator repeats, so 30 seconds bounds a request
         * and its repeat after a token refresh together.
         */
        protected open fun builder(): OkHttpClient.Builder = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
            .callTimeout(TIMEOUT, TimeUnit.SECONDS)
            .sslSocketFactory(pinner.sslContext.socketFactory, pinner.x509TrustManager)
            .addInterceptor { chain ->
                // Read per request, so a language change applies without a new client.
                chain.proceed(
                    chain.request().newBuilder()
                        .header(CURRENT_LANGUAGE, selectedLocaleRepository.currentLocale)
                        .build()
                )
            }
            .apply { interceptors.forEach { addInterceptor(it) } }

        override fun client(): OkHttpClient = client

        private companion object {
            const val TIMEOUT = 30L
            const val CURRENT_LANGUAGE = "Current-Language"
        }
    }

    /**
     * The client of all API services: it also sees raw network responses and answers 401 by
     * refreshing the access token.
     */
    class OtherClient(
        pinner: SSLContextPinner,
        private val networkInterceptor: NetworkInterceptor,
        private val authenticator: Authenticator,
        interceptors: List<Interceptor>,
        selectedLocaleRepository: SelectedLocaleRepository,
    ) : Abstract(pinner, interceptors, selectedLocaleRepository) {

        override fun builder(): OkHttpClient.Builder = super.builder()
            .addNetworkInterceptor(networkInterceptor)
            .authenticator(authenticator)
    }

    /**
     * The client of the token refresh itself; without an authenticator a failed refresh is not
     * retried.
     */
    class RefreshAccessTokenOkhttp(
        pinner: SSLContextPinner,
        interceptors: List<Interceptor>,
        selectedLocaleRepository: SelectedLocaleRepository,
    ) : Abstract(pinner, interceptors, selectedLocaleRepository)
}
