/*
 * Declares the Retrofit calls behind an account's detail views, all suspending and returning the
 * raw Response around GlobalResponseModel, whose three type arguments set the data, meta and
 * pagination shapes. Callers check the status and unwrap the body themselves. Fixed paths resolve
 * against the Retrofit base URL, while two calls take a caller-built address through @Url. Every
 * @Path, @Body and @Url argument is nullable here, but Retrofit rejects a null one before sending,
 * whereas a null @Query value is simply left out.
 */
package com.veldevo.online.deposit_detail.api

import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.deposit_detail.model.AccountActionData
import com.veldevo.online.deposit_detail.model.AccountActionMeta
import com.veldevo.online.deposit_detail.model.CreditBannerData
import com.veldevo.online.deposit_detail.model.CreditStatementBody
import com.veldevo.online.deposit_detail.model.DataResponseModel
import com.veldevo.online.deposit_detail.model.MetaIconsUrl
import com.veldevo.online.deposit_detail.model.PaginationModel
import com.veldevo.online.deposit_detail.model.ToggleBody
import com.veldevo.online.jobcheck.model.JobCheckMetaModel

import java.util.HashMap


import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit endpoints for the account detail screen. Each method is a Kotlin suspend function seen
 * from Java, so the trailing Continuation is filled in by the coroutine machinery and the Object
 * return is the suspension marker or the Response.
 */
interface DepositDetailService {
    /**
     * The contract arrives as a plain string in the data slot, with default meta and pagination.
     */
    @GET("accounts/{id}/contract")
    suspend fun contractDepositCredit(
        @Path("id") accountId: String?
    ): Response<GlobalResponseModel<String, DefaultMeta, DefaultPagination>>

    /**
     * Calls the v2 form of the actions menu, whose data and meta both use their own action models.
     */
    @GET("accounts/{id}/actions_menu/v2")
    suspend fun accountActionMenu(
        @Path("id") accountId: String?
    ): Response<GlobalResponseModel<AccountActionData, AccountActionMeta, DefaultPagination>>

    /**
     * The map is serialized as a JSON object, so each key and value becomes one field of the
     * rename body.
     */
    @POST("accounts/{id}/edit")
    suspend fun renameDepositCredit(
        @Path("id") accountId: String?,
        @Body name: HashMap<String, String>?
    ): Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>

    /**
     * A relative url is resolved against the base URL and an absolute one is used as it stands, so
     * the caller picks which toggle endpoint is hit.
     */
    @POST
    suspend fun toggle(
        @Url url: String?,
        @Body toggle: ToggleBody?
    ): Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>

    /**
     * The trailing slash is part of the path, and page and type are sent as query parameters, so
     * page 2 with type "all" becomes "?page=2&type=all".
     */
    @GET("orders/credits/{id}/transactions/")
    suspend fun creditStatementByPage(
        @Path("id") accountId: String?,
        @Query("page") page: Int,
        @Query("type") type: String?
    ): Response<GlobalResponseModel<DataResponseModel, DefaultMeta, PaginationModel>>

    /**
     * The address is supplied whole by the caller, and the meta carries icon URLs along with the
     * banner list.
     */
    @GET
    suspend fun getDataBannerCredit(
        @Url url: String?
    ): Response<GlobalResponseModel<List<CreditBannerData>, MetaIconsUrl, DefaultPagination>>

    /**
     * Its meta is a job check model, unlike the other calls, which return default meta.
     */
    @POST("orders/credits/transactions")
    suspend fun statementOrder(
        @Body creditStatementBody: CreditStatementBody?
    ): Response<GlobalResponseModel<DefaultData, JobCheckMetaModel, DefaultPagination>>
}
