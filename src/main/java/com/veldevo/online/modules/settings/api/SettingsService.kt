/*
 * Declares the settings calls: one GET that reads SettingsData and two POSTs that send
 * notification settings and the shake-dialog choice and get DefaultData back. Each returns the raw
 * Retrofit Response, so an HTTP error comes back as a response to check with isSuccessful rather
 * than as an exception.
 */
package com.veldevo.online.modules.settings.api

import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.modules.settings.model.BodyApiModel
import com.veldevo.online.modules.settings.model.PostModelShake
import com.veldevo.online.modules.settings.model.SettingsData

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Suspend-style endpoints: each method suspends and returns the Response.
 */
interface SettingsService {

    /**
     * Takes no parameters: it is a plain GET to the settings path, resolved against the Retrofit
     * base URL.
     */
    @GET("settings")
    suspend fun getSettings(): Response<GlobalResponseModel<SettingsData,
            DefaultMeta, DefaultPagination>>

    /**
     * Note that the generic order here is <Data, Pagination, Meta>, while getSettings uses <Data,
     * Meta, Pagination>.
     */
    @POST("settings/notifications")
    suspend fun postSettings(@Body bodyApiModel: BodyApiModel): Response<GlobalResponseModel<DefaultData,
            DefaultPagination, DefaultMeta>>

    /**
     * Posts the shake-dialog choice. It uses the same response shape as postSettings.
     */
    @POST("settings/dialog")
    suspend fun postShakeDialog(@Body bodyApiModel: PostModelShake): Response<GlobalResponseModel<DefaultData,
            DefaultPagination, DefaultMeta>>

}
