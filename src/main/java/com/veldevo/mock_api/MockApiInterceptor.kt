/*
 * OkHttp interceptor that substitutes canned JSON for responses whose URL contains a registered
 * address. intercept picks the first matching mock in list order, takes its inline JSON or reads
 * the named asset, then still makes the real call and rewrites its result. Mocks come from the
 * constructor list or are added later through addMock.
 */
package com.veldevo.mock_api

import android.content.Context
import android.util.Log
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class MockApiInterceptor : Interceptor {

    private val context: Context
    private val mocks: ArrayList<MockApiModel>

    constructor(context: Context) : this(context, arrayListOf())

    constructor(context: Context, mocks: ArrayList<MockApiModel>) : super() {
        this.context = context
        this.mocks = mocks
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Matching is by substring on the full URL, so an address "/user" also matches "/users/1";
        // the earliest added mock wins.
        val mock: MockApiModel? = mocks.firstOrNull {
            chain.request().url.toUri().toString().contains(it.fullApiAddress)
        }

        if (mock == null) return chain.proceed(chain.request())

        // Inline JSON takes precedence; if both fields are null the !! throws.
        val nullableJson = mock.jsonString ?: readJSONFromAsset(mock.jsonFileName!!)

        return buildFakeResponse(chain, nullableJson)
    }

    // Replaces the real response with a 200 carrying the mock JSON as body and message
    private fun buildFakeResponse(chain: Interceptor.Chain, json: String): Response {
        // The real request is still sent; its headers are kept apart from the fields overwritten
        // below.
        val response = chain.proceed(chain.request())
        val responseBuilder = response.newBuilder()
        responseBuilder.code(200)
        responseBuilder.protocol(Protocol.HTTP_2)
        responseBuilder.message(json)
        // The real body is closed before being replaced so its connection is released.
        response.body?.close()
        val bytes = json.toByteArray(Charsets.UTF_8)
        responseBuilder.body(bytes.toResponseBody("application/json".toMediaType()))
        // addHeader appends rather than replaces, so a content-type from the real response stays
        // alongside this one.
        responseBuilder.addHeader("content-type", "application/json")
        return responseBuilder.build()
    }

    private fun readJSONFromAsset(fileName: String): String {
        return try {
            context.assets.open(fileName).bufferedReader(charset = Charsets.UTF_8).use {
                it.readText()
            }
        } catch (e: Exception) {
            // A missing or unreadable asset yields "{}" instead of failing the call.
            Log.d(READ_FILE_JSON, e.message.toString())
            "{}"
        }
    }

    fun addMock(mock: MockApiModel) {
        mocks.add(mock)
    }

    companion object {
        private const val READ_FILE_JSON = "READ_FILE_JSON"
    }

}
