/*
 * Declares the main-screen endpoints, each parsing into GlobalResponseModel with its data, meta
 * and pagination types as type arguments. Paths are relative to the base URL of the Retrofit
 * instance that creates the service. Because each call returns Response, an HTTP error status
 * comes back as a Response for the caller to check, while network failures are thrown from the
 * suspend call.
 */
package com.veldevo.online.main.api

import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.main.home.homeFragment.model.DynamicSplashScreenDataModel
import com.veldevo.online.main.home.homeFragment.model.DynamicSplashScreenMetaModel
import com.veldevo.online.main.home.menu.reidentification.model.ReIdentification
import com.veldevo.online.main.model.BodyApiModel
import com.veldevo.online.main.model.HideBalanceModel
import com.veldevo.online.main.model.PushBodyModel
import com.veldevo.online.main.model.ReminderDataModel
import com.veldevo.online.main.model.ReminderModel

import java.util.ArrayList

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit service for the main screen. Every call is a suspend function returning the raw
 * Response.
 */
interface MainActivitiyApi {

    /**
     * Separate from allReminders: this hits "system-widgets" and yields ReminderModel items, not
     * ReminderDataModel.
     */
    @GET("system-widgets")
    suspend fun reminders(): Response<GlobalResponseModel<ArrayList<ReminderModel>, DefaultMeta, DefaultPagination>>

    /**
     * The body is serialized by the converter of the Retrofit instance, and only the default
     * envelope comes back.
     */
    @POST("settings/notifications")
    suspend fun postSettings(@Body body: BodyApiModel): Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>

    /**
     * The re-identification info is parsed as the data part of the envelope.
     */
    @GET("user/reidentification/info")
    suspend fun reIdentificationUserData(): Response<GlobalResponseModel<ReIdentification, DefaultMeta, DefaultPagination>>

    /**
     * Despite the name, this is a GET with no body; only the response envelope comes back.
     */
    @GET("attestations/reidentification")
    suspend fun correctUserData(): Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>

    /**
     * The only call whose meta type is not DefaultMeta, so the splash data and its meta parse into
     * their own models.
     */
    @GET("app/config")
    suspend fun appConfigs(): Response<GlobalResponseModel<DynamicSplashScreenDataModel, DynamicSplashScreenMetaModel, DefaultPagination>>

    /**
     * The only call that declares its pagination type argument nullable.
     */
    @POST("push_token")
    suspend fun pushToken(@Body model: PushBodyModel): Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination?>>

    /**
     * Sends the hide-balance setting in the body, and only the default envelope comes back.
     */
    @POST("settings/hide-balance")
    suspend fun hideBalance(@Body body: HideBalanceModel): Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>

    /**
     * Path "reminders", unlike reminders(), which reads "system-widgets".
     */
    @GET("reminders")
    suspend fun allReminders(): Response<GlobalResponseModel<ArrayList<ReminderDataModel>, DefaultMeta, DefaultPagination>>
}
