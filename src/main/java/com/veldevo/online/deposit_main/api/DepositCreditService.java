package com.veldevo.online.deposit_main.api;

import com.veldevo.online.core.network.model.DefaultMeta;
import com.veldevo.online.core.network.model.DefaultPagination;
import com.veldevo.online.core.network.model.GlobalResponseModel;
import com.veldevo.online.deposit_main.model.DepositAccountData;
import com.veldevo.online.deposit_main.model.DepositDataModel;
import com.veldevo.online.deposit_main.model.DepositHtml;
import com.veldevo.online.deposit_main.model.Meta;
import com.veldevo.online.jobcheck.model.JobCheckMetaModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DepositCreditService {
    /**
     * Lists accounts filtered by the type query value. The sync flag is sent as a boolean query
     * parameter, and the meta is job-check data used to report sync status.
     */
    @GET("accounts/")
    Object depositsAndCredits(@Query("type") String str, @Query("sync") boolean z, Continuation<? super Response<GlobalResponseModel<ArrayList<DepositAccountData>, JobCheckMetaModel, DefaultPagination>>> continuation);

    /**
     * The id is substituted into the path, so an empty id yields a request to the types path with
     * a trailing slash.
     */
    @GET("orders/deposits/types/{id}")
    Object depositPreview(@Path("id") String str, Continuation<? super Response<GlobalResponseModel<DepositHtml, DefaultMeta, DefaultPagination>>> continuation);

    /**
     * Fetches all deposit types in one call, with no paging parameters passed.
     */
    @GET("orders/deposits/types")
    Object depositTypes(Continuation<? super Response<GlobalResponseModel<List<DepositDataModel>, Meta, DefaultPagination>>> continuation);
}
