/*
 * Declares the Retrofit calls for the deposits and credits overview, covering the account list
 * with its sync flag, a single deposit type's preview and the full type list. Each suspends and
 * returns the raw Response around GlobalResponseModel, whose type arguments set the data, meta and
 * pagination shapes.
 */
package com.veldevo.online.deposit_main.api

import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.deposit_main.model.DepositAccountData
import com.veldevo.online.deposit_main.model.DepositDataModel
import com.veldevo.online.deposit_main.model.DepositHtml
import com.veldevo.online.deposit_main.model.Meta
import com.veldevo.online.jobcheck.model.JobCheckMetaModel

import java.util.ArrayList


import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * A null type is dropped from the query by Retrofit, while a null id is rejected before sending;
 * the boolean sync is always sent, as true or false.
 */
interface DepositCreditService {
    /**
     * Lists accounts filtered by the type query value. The sync flag is sent as a boolean query
     * parameter, and the meta is job-check data used to report sync status.
     */
    @GET("accounts/")
    suspend fun depositsAndCredits(@Query("type") type: String?, @Query("sync") sync: Boolean): Response<GlobalResponseModel<ArrayList<DepositAccountData>, JobCheckMetaModel, DefaultPagination>>

    /**
     * The id is substituted into the path, so an empty id yields a request to the types path with
     * a trailing slash.
     */
    @GET("orders/deposits/types/{id}")
    suspend fun depositPreview(@Path("id") id: String?): Response<GlobalResponseModel<DepositHtml, DefaultMeta, DefaultPagination>>

    /**
     * Fetches all deposit types in one call, with no paging parameters passed.
     */
    @GET("orders/deposits/types")
    suspend fun depositTypes(): Response<GlobalResponseModel<List<DepositDataModel>, Meta, DefaultPagination>>
}
