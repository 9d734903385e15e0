/*
 * Declares the two Retrofit calls for a credit's repayment schedule. The GET's useful payload is
 * its own meta model, since its data slot is the default model, while the POST returns the
 * transaction list with a pagination model of its own. Both suspend and return the raw Response.
 */
package com.veldevo.online.deposit_detail.repayment_schedule.network

import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.deposit_detail.repayment_schedule.model.RepaymentScheduleBodyModel
import com.veldevo.online.deposit_detail.repayment_schedule.model.RepaymentScheduleMetaModel
import com.veldevo.online.deposit_detail.repayment_schedule.model.RepaymentSchedulePaginationModel
import com.veldevo.online.deposit_detail.repayment_schedule.model.RepaymentScheduleTransactionsModel



import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Paths resolve against the Retrofit base URL; a null accountId or body is rejected by Retrofit
 * before any request.
 */
interface RepaymentScheduleApi {
    /**
     * The accountId argument fills the path segment of the same name.
     */
    @GET("orders/credits/{accountId}/transactions/v2")
    suspend fun checkTransactionsJob(@Path("accountId") accountId: String?): Response<GlobalResponseModel<DefaultData, RepaymentScheduleMetaModel, DefaultPagination>>

    /**
     * The body model is sent as the request body; the response carries a list of transactions plus
     * pagination.
     */
    @POST("orders/credits/transactions/v2")
    suspend fun getRepaymentScheduleTransactions(@Body repaymentScheduleBodyModel: RepaymentScheduleBodyModel?): Response<GlobalResponseModel<List<RepaymentScheduleTransactionsModel>, DefaultMeta, RepaymentSchedulePaginationModel>>
}
