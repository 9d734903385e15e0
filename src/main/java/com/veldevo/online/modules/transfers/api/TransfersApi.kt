package com.veldevo.online.modules.transfers.api

import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.legacy.service.model.ParamsData
import com.veldevo.online.modules.events.model.PaginationModel
import com.veldevo.online.modules.transfers.model.TransferModel

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoints for the transfers list and one transfer's details; each is a suspend call
 * that receives a coroutine continuation and returns its result through it.
 */
interface TransfersApi {

    /**
     * Pages are requested by number through the "page" query parameter; the paging source passes
     * its current key here.
     */
    @GET("orders/transfers")
    suspend fun transfers(
        @Query("page") page: Int
    ): Response<GlobalResponseModel<List<TransferModel>, DefaultMeta, PaginationModel>>

    /**
     * The id is placed into the URL path, and the reply carries a list of parameter entries for
     * that transfer.
     */
    @GET("orders/transfers/{id}")
    suspend fun getTransfers(
        @Path("id") id: String?
    ): Response<GlobalResponseModel<List<ParamsData>, DefaultMeta, DefaultPagination>>
}
