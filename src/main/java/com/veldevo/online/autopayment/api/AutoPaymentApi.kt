/*
 * Declares the autopayment calls: list, status change and delete by id, all on paths relative to
 * the Retrofit base URL. Each returns the raw Response around GlobalResponseModel with DefaultMeta
 * and DefaultPagination, so callers check the HTTP status and a possibly null body themselves. The
 * data slot differs per call: AutoPaymentModelDTO, ChangeStatusResponseModel or DefaultData.
 */
package com.veldevo.online.autopayment.api

import com.veldevo.online.autopayment.model.AutoPaymentModelDTO
import com.veldevo.online.autopayment.model.ChangeStatusBodyModel
import com.veldevo.online.autopayment.model.ChangeStatusResponseModel
import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit service for autopayments; every call is a suspend function.
 */
interface AutoPaymentApi {

    /**
     * Takes no arguments; the data slot holds one AutoPaymentModelDTO, not a list, and paging
     * details sit in DefaultPagination.
     */
    @GET("autopayments")
    suspend fun autoPayments(): Response<GlobalResponseModel<AutoPaymentModelDTO, DefaultMeta, DefaultPagination>>

    /**
     * Body serialization is left to the converter registered with the Retrofit instance that
     * NetworkRepository builds.
     */
    @POST("autopayments/status")
    suspend fun changeStatus(
        @Body body: ChangeStatusBodyModel
    ): Response<GlobalResponseModel<ChangeStatusResponseModel, DefaultMeta, DefaultPagination>>

    /**
     * The id is put into the path as given. An id holding "/" or other reserved characters gets
     * URL-encoded by Retrofit's default Path handling.
     */
    @POST("autopayments/{id}/delete")
    suspend fun delete(
        @Path("id") id: String
    ): Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>
}
