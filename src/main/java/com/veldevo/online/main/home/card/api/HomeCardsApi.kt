/*
 * Declares the suspend calls behind the home cards. Retrofit builds the implementation, and each
 * result is the raw Response, so the HTTP status and a null body are left to the caller. Both
 * query parameters of the account call are required, so every request sends type and sync.
 */
package com.veldevo.online.main.home.card.api

import com.veldevo.online.common.AccountsData
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.core.serviceRepository.model.FloatActionButton
import com.veldevo.online.main.home.card.model.AccountsMetaModel

import java.util.ArrayList

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Endpoints for the home cards: accounts by type and sync flag, and the items for the add button.
 */
interface HomeCardsApi {

    /**
     * The account list comes with AccountsMetaModel as its meta, while the add-button call uses
     * DefaultMeta.
     */
    @GET("accounts")
    suspend fun userAccounts(
        @Query("type") type: String,
        @Query("sync") sync: Boolean
    ): Response<GlobalResponseModel<ArrayList<AccountsData>, AccountsMetaModel, DefaultPagination>>

    /**
     * Takes no arguments; the FloatActionButton items come back in the data part of the envelope.
     */
    @GET("accounts/add_button")
    suspend fun addButton(): Response<GlobalResponseModel<ArrayList<FloatActionButton>, DefaultMeta, DefaultPagination>>

}
