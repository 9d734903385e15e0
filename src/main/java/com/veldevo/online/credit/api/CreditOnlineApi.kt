/*
 * Declares the credit endpoints as Retrofit suspend functions: applying and confirming, the
 * questionnaire steps, credit types, and per-credit info, denial text, deletion, refusal and
 * rejection. Each returns a GlobalResponseModel whose data type differs by call, and most carry a
 * plain String.
 */
package com.veldevo.online.credit.api

import com.veldevo.online.common.model.transaction.TransactionConfirmData
import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.credit.model.CreditTypesDataModel
import com.veldevo.online.credit.model.CreditTypesMetaModel
import com.veldevo.online.credit.model.OnlineCreditConfirm
import com.veldevo.online.credit.model.StepData

import java.util.ArrayList


import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit interface for the online credit flow; each method is a suspend call returning the raw
 * Response, so callers must check the HTTP status themselves.
 */
interface CreditOnlineApi {
    /**
     * Starts an application for the credit with this id; confirmation is sent separately through
     * confirm.
     */
    @POST("credit/{id}/apply")
    suspend fun apply(@Path("id") id: String?): Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>

    /**
     * The body is serialized by the configured converter; a null argument makes Retrofit throw
     * before any request is sent.
     */
    @POST("credit/apply/confirm")
    suspend fun confirm(@Body onlineCreditConfirm: OnlineCreditConfirm?): Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>

    /**
     * Returns the ordered list of steps that drive the credit questionnaire.
     */
    @GET("services/online/credit")
    suspend fun creditData(): Response<GlobalResponseModel<ArrayList<StepData>, DefaultMeta, DefaultPagination>>

    /**
     * The meta object here is credit-specific, unlike the default meta of the other calls.
     */
    @GET("orders/credit/types")
    suspend fun creditTypes(): Response<GlobalResponseModel<ArrayList<CreditTypesDataModel>, CreditTypesMetaModel, DefaultPagination>>

    /**
     * These id-based POSTs send no body; the id in the path is the only input.
     */
    @POST("credit/{id}/delete")
    suspend fun deleteCredit(@Path("id") id: String?): Response<GlobalResponseModel<String, DefaultMeta, DefaultPagination>>

    /**
     * Retrofit rejects a null id for a path parameter with IllegalArgumentException, and this
     * holds for every id-based call here.
     */
    @GET("credit/{id}/denied/text")
    suspend fun deniedText(@Path("id") id: String?): Response<GlobalResponseModel<String, DefaultMeta, DefaultPagination>>

    /**
     * The data comes back in the shared transaction-confirmation model.
     */
    @GET("credit/{id}/info")
    suspend fun info(@Path("id") id: String?): Response<GlobalResponseModel<TransactionConfirmData, DefaultMeta, DefaultPagination>>

    /**
     * Retrofit URL-encodes path values, so an id containing a slash stays a single path segment.
     */
    @POST("credit/{id}/refusal")
    suspend fun refusal(@Path("id") id: String?): Response<GlobalResponseModel<String, DefaultMeta, DefaultPagination>>

    @POST("credit/{id}/user/reject/info")
    suspend fun reject(@Path("id") id: String?): Response<GlobalResponseModel<String, DefaultMeta, DefaultPagination>>
}
