/*
 * OkHttp interceptor that reads 400 and 401 response bodies as JSON into TokenExpireModel. When
 * the code equals ACCESS_TOKEN_EXPIRE and a refresh token is stored, it returns the response
 * relabelled as 401. Otherwise a body it has read is rebuilt from the saved text and returned.
 */
package com.veldevo.online.data.network.interceptors

import android.content.Context

import com.veldevo.online.core.network.model.TokenExpireModel
import com.veldevo.online.legacy.service.repository.MySingletonRepository
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

class NetworkInterceptor(private val context: Context) : Interceptor {

    val TAG = "EWallet.REST"

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val response = chain.proceed(originalRequest)
        var body: ResponseBody? = null
        var responseBody: String? = null
        if (response.code == 400 || response.code == 401) {
            body = response.body
            // string() consumes the body stream, so the text is kept here to rebuild the body
            // further down.
            responseBody = body?.string()
            val errorBodyConverter = object : TypeToken<TokenExpireModel>() {}.type

            val model: TokenExpireModel? = try {
                Gson().fromJson(responseBody, errorBodyConverter)
            } catch (e: JsonParseException) {
                null
            }

            // Example: a 400 whose body has code 7, with a refresh token stored, comes back as a
            // 401.
            if (model?.code == ACCESS_TOKEN_EXPIRE && MySingletonRepository(context).hasRefreshToken()) {
                return response.newBuilder().code(401).build()
            }
        }
        responseBody?.let {
            body = it.toResponseBody(body?.contentType())
            return response.newBuilder().body(body).build()
        }
        return response
    }

    private companion object {
        /**
         * Error code returned when the access token has expired.
         */
        const val ACCESS_TOKEN_EXPIRE = 7
    }
}
