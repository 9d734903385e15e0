package com.veldevo.online.modules.account_statement.api

import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.modules.account_statement.model.PickedDateBodyModel
import com.veldevo.online.modules.account_statement.model.StatementMeta
import com.veldevo.online.modules.account_statement.model.StatementsDataHeaders
import com.veldevo.online.modules.events.model.PaginationModel

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit-style service for account statement endpoints; each method is a suspend call taking a
 * continuation, so the declared Object return is the coroutine result or a suspension marker.
 */
interface AccountStatementApi {
    /**
     * The id is substituted into the path and page is sent as a query parameter, so each page of
     * transactions is a separate request.
     */
    @GET("orders/accounts/{id}/transactions")
    suspend fun requestAccountStatement(
        @Path("id") id: String?,
        @Query("page") pageNumber: Int
    ): Response<GlobalResponseModel<StatementsDataHeaders, DefaultMeta, PaginationModel>>

    /**
     * Sends the picked date range in the request body; the response carries its result in the meta
     * part rather than in data.
     */
    @POST("orders/accounts/transactions")
    suspend fun postFormToExtractAccountStatement(
        @Body pickedDateBodyModel: PickedDateBodyModel?
    ): Response<GlobalResponseModel<DefaultData, StatementMeta, DefaultPagination>>

}
