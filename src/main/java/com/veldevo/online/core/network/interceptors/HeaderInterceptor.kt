/*
 * Application interceptor that rebuilds each outgoing request with the map's headers and then the
 * current token.
 */
package com.veldevo.online.core.network.interceptors

import com.veldevo.online.core.tokenRepository.TokenRepository
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the fixed headers and the bearer token, with the PIN hash when there is one, to every
 * request passing through.
 */
class HeaderInterceptor(
    private val headers: Map<String, String>,
    private val tokenRepository: TokenRepository,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // header() replaces earlier values, and the token is set after the map. So an
        // Authorization entry in the map is overridden whenever a token exists and kept when there
        // is none.
        headers.forEach { (k, v) -> builder.header(k, v) }
        // Read on each request so a new token is used without rebuilding the client.
        tokenRepository.accessTokenWithHash()?.let { builder.header(AUTHORIZATION, "Bearer $it") }
        return chain.proceed(builder.build())
    }

    private companion object {
        const val AUTHORIZATION = "Authorization"
    }
}
