package com.veldevo.online.security.internet

import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.security.model.EmailModel
import com.veldevo.online.security.model.HideBalanceModel
import com.veldevo.online.security.model.MetaModel
import com.veldevo.online.security.model.SMSHashCodeModel
import com.veldevo.online.security.model.SecurityItemModel

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Suspend network calls for security settings; each returns a result wrapper rather than throwing
 * on HTTP errors.
 */
interface SecurityApi {
    @POST("settings/email/attach")
    suspend fun attachEmail(@Body emailModel: EmailModel?): Response<GlobalResponseModel<DefaultData, MetaModel, DefaultPagination>>

    /**
     * Second step of email detachment: sends the SMS code after detachEmail.
     */
    @POST("settings/email/detach/confirm")
    suspend fun confirmDetachEmail(@Body smsHashCodeModel: SMSHashCodeModel?): Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>

    /**
     * Second step of email attachment: confirms the SMS code after attachEmail.
     */
    @POST("settings/email/attach/confirm")
    suspend fun confirmEmailSmsCode(@Body smsHashCodeModel: SMSHashCodeModel?): Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>

    /**
     * Sends no body; the response meta is the MetaModel used by the later confirm step.
     */
    @POST("settings/email/detach")
    suspend fun detachEmail(): Response<GlobalResponseModel<DefaultData, MetaModel, DefaultPagination>>

    /**
     * The response data returns the balance visibility setting in the same model as the request.
     */
    @POST("settings/hide-balance")
    suspend fun hideBalance(@Body hideBalanceModel: HideBalanceModel?): Response<GlobalResponseModel<HideBalanceModel, DefaultMeta, DefaultPagination>>

    @GET("settings/security")
    suspend fun securitySettingsList(): Response<GlobalResponseModel<MutableList<SecurityItemModel>, DefaultMeta, DefaultPagination>>
}
