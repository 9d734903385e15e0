/*
 * OkHttp interceptor that adds a fixed set of headers to every outgoing request, plus a Bearer
 * Authorization header from TokenRepository, which Koin injects lazily on first use.
 */
package com.veldevo.online.data.network.interceptors

import com.veldevo.online.data.repository.TokenRepository

import okhttp3.Interceptor
import okhttp3.Response

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class HeaderInterceptor(private val headers: Map<String, String>) :
    Interceptor,
    KoinComponent {
    private val tokenRepository: TokenRepository by inject()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        headers.forEach { (k, v) ->
            builder.addHeader(k, v)
        }
        val accessToken = tokenRepository.accessToken
        // addHeader appends rather than replaces, so an Authorization header already on the
        // request is kept alongside this one.
        builder.addHeader("Authorization", "Bearer $accessToken")
        return chain.proceed(builder.build())
    }
}
