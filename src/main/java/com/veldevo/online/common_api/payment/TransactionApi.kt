/*
 * Creates an online credit order from TransactionData and returns TransactionConfirmData as data,
 * with default meta and pagination.
 */
package com.veldevo.online.common_api.payment

import com.veldevo.online.common.model.transaction.TransactionConfirmData
import com.veldevo.online.common.model.transaction.TransactionData
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Suspend endpoint. The response wraps the confirm data for the created online credit order, and
 * the returned Object may be the suspended marker.
 */
interface TransactionApi {
    /**
     * Posts to orders/online_credits/create relative to the base URL; a null credit is rejected by
     * Retrofit before the request is sent.
     */
    @POST("orders/online_credits/create")
    suspend fun creatTracsaction(@Body credit: TransactionData?): Response<GlobalResponseModel<TransactionConfirmData, DefaultMeta, DefaultPagination>>
}
