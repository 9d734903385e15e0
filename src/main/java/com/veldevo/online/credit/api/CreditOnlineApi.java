package com.veldevo.online.credit.api;

import com.veldevo.online.common.model.transaction.TransactionConfirmData;
import com.veldevo.online.core.network.model.DefaultData;
import com.veldevo.online.core.network.model.DefaultMeta;
import com.veldevo.online.core.network.model.DefaultPagination;
import com.veldevo.online.core.network.model.GlobalResponseModel;
import com.veldevo.online.credit.model.CreditTypesDataModel;
import com.veldevo.online.credit.model.CreditTypesMetaModel;
import com.veldevo.online.credit.model.OnlineCreditConfirm;
import com.veldevo.online.credit.model.StepData;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit interface for the online credit flow; each method is a suspend call returning the raw
 * Response, so callers must check the HTTP status themselves.
 */
public interface CreditOnlineApi {
    /**
     * Starts an application for the credit with this id; confirmation is sent separately through
     * confirm.
     */
    @POST("credit/{id}/apply")
    Object apply(@Path("id") String id, Continuation<? super Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>> continuation);

    @POST("credit/apply/confirm")
    Object confirm(@Body OnlineCreditConfirm onlineCreditConfirm, Continuation<? super Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>> continuation);

    /**
     * Returns the ordered list of steps that drive the credit questionnaire.
     */
    @GET("services/online/credit")
    Object creditData(Continuation<? super Response<GlobalResponseModel<ArrayList<StepData>, DefaultMeta, DefaultPagination>>> continuation);

    /**
     * The meta object here is credit-specific, unlike the default meta of the other calls.
     */
    @GET("orders/credit/types")
    Object creditTypes(Continuation<? super Response<GlobalResponseModel<ArrayList<CreditTypesDataModel>, CreditTypesMetaModel, DefaultPagination>>> continuation);

    /**
     * These id-based POSTs send no body; the id in the path is the only input.
     */
    @POST("credit/{id}/delete")
    Object deleteCredit(@Path("id") String id, Continuation<? super Response<GlobalResponseModel<String, DefaultMeta, DefaultPagination>>> continuation);

    @GET("credit/{id}/denied/text")
    Object deniedText(@Path("id") String id, Continuation<? super Response<GlobalResponseModel<String, DefaultMeta, DefaultPagination>>> continuation);

    /**
     * The data comes back in the shared transaction-confirmation model.
     */
    @GET("credit/{id}/info")
    Object info(@Path("id") String id, Continuation<? super Response<GlobalResponseModel<TransactionConfirmData, DefaultMeta, DefaultPagination>>> continuation);

    @POST("credit/{id}/refusal")
    Object refusal(@Path("id") String id, Continuation<? super Response<GlobalResponseModel<String, DefaultMeta, DefaultPagination>>> continuation);

    @POST("credit/{id}/user/reject/info")
    Object reject(@Path("id") String id, Continuation<? super Response<GlobalResponseModel<String, DefaultMeta, DefaultPagination>>> continuation);
}
