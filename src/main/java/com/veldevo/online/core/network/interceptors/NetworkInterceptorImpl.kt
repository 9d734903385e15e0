/*
 * Network interceptor on OtherClient that reads the body of every 400 or 401 answer through
 * JsonParseRepository. When the parsed code marks an expired token, it changes the status so that
 * OkHttp passes the answer to the authenticator.
 */
package com.veldevo.online.core.network.interceptors

import com.veldevo.online.core.network.model.TokenExpireModel
import com.veldevo.online.core.parser.JsonParseRepository
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Rewrites 400 and 401 answers whose body says the access token has expired into a plain 401, so
 * the authenticator refreshes the token and repeats the request.
 */
class NetworkInterceptorImpl(
    private val jsonParseRepository: JsonParseRepository,
) : NetworkInterceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code != 400 && response.code != 401) return response
        val body = response.body ?: return response
        // string() consumes the body, so the answer gets a new one made from the same text.
        val text = body.string()
        val model = try {
            // runBlocking is needed because fromJson is a suspend function. A body that is not the
            // expected JSON fails to parse and leaves the status unchanged.
            runBlocking { jsonParseRepository.fromJson(text, TokenExpireModel::class.java) }
        } catch (e: Exception) {
            null
        }
        // Example: a 400 whose body parses to code 7 goes out as a 401, while one with any other
        // code stays 400. Both carry the same text in the new body.
        return response.newBuilder()
            .body(text.toResponseBody(body.contentType()))
            .apply { if (model?.code == ACCESS_TOKEN_EXPIRE) code(401) }
            .build()
    }

    private companion object {
        /**
         * Error code returned when the access token has expired.
         */
        const val ACCESS_TOKEN_EXPIRE = 7
    }
}
