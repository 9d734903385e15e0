/*
 * Declares the Retrofit endpoints for merchants: a paged list fetched by POST with a request body,
 * and one merchant fetched by id. Both are suspend calls that return the raw Response, so callers
 * check the status and body themselves.
 */
package com.veldevo.online.cashback.services

import com.veldevo.online.cashback.model.CashbackModel
import com.veldevo.online.cashback.model.CashbackRequestData
import com.veldevo.online.cashback.model.MerchantModel
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

interface CashbackService {
    /**
     * Called with no arguments, this asks for page 1 with a default-built CashbackRequestData
     * body.
     */
    @POST("merchants/")
    suspend fun getMerchantsByPage(
        @Query("page") page: Int = 1,
        @Body data: CashbackRequestData? = CashbackRequestData()
    ): Response<GlobalResponseModel<CashbackModel.DataModel, CashbackModel.MetaModel, CashbackModel.PaginationModel>>

    @GET("merchants/{id}")
    suspend fun getMerchantById(
        @Path("id") id: String?
    ): Response<GlobalResponseModel<MerchantModel.DataModel, MerchantModel.MetaModel, DefaultPagination>>
}
