/*
 * One suspending Retrofit call that loads an account's limits by id and returns a list of
 * LimitData in the data part. The raw Response is returned, so callers check the HTTP status
 * before reading it.
 */
package com.veldevo.online.modules.limit.api

import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.modules.limit.model.LimitData

import java.util.ArrayList

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Path

interface LimitsApi {
    /**
     * The id is substituted into the path, so it must be non-null and is URL-path encoded by the
     * HTTP layer.
     */
    @GET("accounts/limit/info/{id}")
    suspend fun accountInfoLimit(@Path("id") id: String?): Response<GlobalResponseModel<ArrayList<LimitData>, DefaultMeta, DefaultPagination>>
}
