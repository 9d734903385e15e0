/*
 * One suspending Retrofit call that lists the user's accounts of a given type, with meta in the
 * card_and_account Meta model. The raw Response is returned, so the caller checks the HTTP status
 * before reading the ArrayList in data.
 */
package com.veldevo.online.modules.card_and_account.api

import com.veldevo.online.common.AccountsData
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.modules.card_and_account.model.Meta

import java.util.ArrayList

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Query

interface CardAndAccountService {
    /**
     * Requests accounts of the given type; sync is sent as a query flag, and the call suspends
     * through the continuation.
     */
    @GET("accounts/")
    suspend fun cardAndAccounts(@Query("type") type: String?, @Query("sync") sync: Boolean): Response<GlobalResponseModel<ArrayList<AccountsData>, Meta, DefaultPagination>>
}
