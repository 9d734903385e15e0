/*
 * Declares the history endpoints: two paged POSTs to the same transactions/histories path, a
 * detail GET by transaction id, and a POST that saves a transaction to favorites. The two paged
 * methods send the same page query and HistoryRequestData body. They differ only in the meta type
 * their answer is parsed into.
 */
package com.veldevo.online.history.main.api

import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.history.detail.model.HistoryDetailData
import com.veldevo.online.history.detail.model.HistoryDetailResponseBody
import com.veldevo.online.history.main.model.HistoryFilterModel
import com.veldevo.online.history.main.model.HistoryMetaModel
import com.veldevo.online.history.main.model.HistoryRequestData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service for transaction history. Each method is a suspend function that returns the
 * raw Response.
 */
interface HistoryApi {

    /**
     * The page number goes in the query, and the filters go in the body. The answer's meta is
     * parsed as HistoryMetaModel.
     */
    @POST("transactions/histories")
    suspend fun transactionHistoriesByPage(
        @Query("page") page: Int,
        @Body historyRequestData: HistoryRequestData
    ): Response<GlobalResponseModel<HistoryFilterModel, HistoryMetaModel, HistoryFilterModel.Pagination>>

    /**
     * Sends the same request as transactionHistoriesByPage, but the meta is parsed as DefaultMeta
     * instead.
     */
    @POST("transactions/histories")
    suspend fun transactionHistoryByAccount(
        @Query("page") page: Int,
        @Body historyRequestData: HistoryRequestData
    ): Response<GlobalResponseModel<HistoryFilterModel, DefaultMeta, HistoryFilterModel.Pagination>>

    /**
     * The id fills the {id} path segment, and Retrofit URL-encodes it.
     */
    @GET("transactions/{id}")
    suspend fun transactionDetailInfo(
        @Path("id") id: String
    ): Response<GlobalResponseModel<HistoryDetailData, DefaultMeta, DefaultPagination>>

    /**
     * Posts the detail body to favorites/add. The answer's data comes back as a String.
     */
    @POST("favorites/add")
    suspend fun saveTransactionTemplate(
        @Body historyDetailResponseBody: HistoryDetailResponseBody
    ): Response<GlobalResponseModel<String, DefaultMeta, DefaultPagination>>
}
