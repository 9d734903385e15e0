package com.veldevo.online.modules.card_and_account.api;

import com.veldevo.online.common.AccountsData;
import com.veldevo.online.core.network.model.DefaultPagination;
import com.veldevo.online.core.network.model.GlobalResponseModel;
import com.veldevo.online.modules.card_and_account.model.Meta;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CardAndAccountService {
    /**
     * Requests accounts of the given type; sync is sent as a query flag, and the call suspends
     * through the continuation.
     */
    @GET("accounts/")
    Object cardAndAccounts(@Query("type") String type, @Query("sync") boolean sync, Continuation<? super Response<GlobalResponseModel<ArrayList<AccountsData>, Meta, DefaultPagination>>> continuation);
}
