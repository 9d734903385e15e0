/*
 * Suspending Retrofit calls behind an account's action menu: loading the menu, renaming,
 * detaching, reading the contract and its PDF, toggling options, and starting a PIN change.
 * Fixed-path calls carry the account id as a path segment or query parameter, while the toggle
 * calls take a full URL from the caller. Every call returns the raw Response, so status checks
 * fall to the caller.
 */
package com.veldevo.online.modules.account_actions.card_actions.api

import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.modules.account_actions.card_actions.model.AccountActionData
import com.veldevo.online.modules.account_actions.card_actions.model.AccountActionMeta
import com.veldevo.online.modules.account_actions.card_actions.model.RenameBody
import com.veldevo.online.modules.account_actions.card_actions.model.ToggleBlock
import com.veldevo.online.modules.account_actions.card_actions.model.ToggleBody
import com.veldevo.online.modules.account_actions.card_actions.model.ToggleBodyDefault
import com.veldevo.online.modules.account_actions.change_pin_card.model.ChangePinCardMetaResponseModel
import com.veldevo.online.modules.account_actions.change_pin_card.model.ChangePinCardResponseDataModel
import com.veldevo.online.modules.account_actions.model.JobCheckMeta

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit endpoints for account actions; each takes a Continuation and so suspends.
 */
interface AccountApi {

    /**
     * Returns the menu as AccountActionData, with AccountActionMeta in the meta part, for the
     * account id substituted into the path.
     */
    @GET("accounts/{id}/actions_menu/v2")
    suspend fun accountActionMenu(
        @Path("id") id: String?
    ): Response<GlobalResponseModel<AccountActionData, AccountActionMeta, DefaultPagination>>

    /**
     * Posts a RenameBody to the edit endpoint of the account in the path.
     */
    @POST("accounts/{accountId}/edit")
    suspend fun rename(
        @Path("accountId") accountId: String?,
        @Body data: RenameBody?
    ): Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>

    /**
     * Detaches a card with a GET, not a POST.
     */
    @GET("accounts/cards/detach/{accountId}")
    suspend fun detachCard(
        @Path("accountId") accountId: String?
    ): Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>

    /**
     * Returns the contract as a single String in the response data.
     */
    @GET("accounts/{accountId}/contract")
    suspend fun getContract(
        @Path("accountId") accountId: String?
    ): Response<GlobalResponseModel<String, DefaultMeta, DefaultPagination>>

    /**
     * Same account path as getContract with a pdf suffix, but here the data part is DefaultData
     * rather than a String.
     */
    @GET("accounts/{accountId}/contract/pdf")
    suspend fun loadPdf(
        @Path("accountId") accountId: String?
    ): Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>


    /**
     * POSTs a ToggleBody to a caller-supplied URL, with JobCheckMeta in the response meta. Kotlin
     * picks the overload by argument count, so toggle(url) alone selects the bodiless GET form,
     * which returns DefaultMeta instead.
     */
    @POST
    suspend fun toggle(
        @Url url: String?,
        @Body body: ToggleBody?
    ): Response<GlobalResponseModel<DefaultData, JobCheckMeta, DefaultPagination>>

    /**
     * Same shape as toggle but with a ToggleBlock body; no path is fixed, so the URL alone decides
     * the target.
     */
    @POST
    suspend fun toggleBlock(
        @Url url: String?,
        @Body body: ToggleBlock?
    ): Response<GlobalResponseModel<DefaultData, JobCheckMeta, DefaultPagination>>

    /**
     * An overload of toggle without a body, sent as GET and returning DefaultMeta.
     */
    @GET
    suspend fun toggle(
        @Url url: String?
    ): Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>

    /**
     * A third POST variant with a ToggleBodyDefault body; all three POST toggles share the
     * JobCheckMeta response type.
     */
    @POST
    suspend fun toggleDefault(
        @Url url: String?,
        @Body body: ToggleBodyDefault?
    ): Response<GlobalResponseModel<DefaultData, JobCheckMeta, DefaultPagination>>

    /**
     * The account id is sent as the account_id query parameter here, not as a path segment.
     */
    @GET("accounts/cards/change_pin/get_info")
    suspend fun changePinCardInfo(
        @Query("account_id") id: String?
    ): Response<GlobalResponseModel<ChangePinCardResponseDataModel, DefaultMeta, DefaultPagination>>

    /**
     * Asks the server to send an SMS code for a PIN change; meta carries
     * ChangePinCardMetaResponseModel.
     */
    @POST("accounts/cards/change_pin/send/sms_code/{accountId}")
    suspend fun changePinCardSendSmsCode(
        @Path("accountId") id: String?
    ): Response<GlobalResponseModel<ChangePinCardResponseDataModel, ChangePinCardMetaResponseModel, DefaultPagination>>
}
