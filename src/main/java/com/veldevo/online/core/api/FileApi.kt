/*
 * Fetches a raw file body from a URL chosen per call.
 */
package com.veldevo.online.core.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Downloads a file from an absolute URL passed per call rather than a fixed path.
 */
interface FileApi {
    /**
     * A relative value resolves against the Retrofit base URL.
     */
    @GET
    suspend fun loadFile(@Url url: String): Response<ResponseBody>
}
