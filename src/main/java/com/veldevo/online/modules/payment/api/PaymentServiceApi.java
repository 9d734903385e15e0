package com.veldevo.online.modules.payment.api;

import com.veldevo.online.core.network.model.DefaultData;
import com.veldevo.online.core.network.model.DefaultMeta;
import com.veldevo.online.core.network.model.DefaultPagination;
import com.veldevo.online.core.network.model.GlobalResponseModel;
import com.veldevo.online.modules.payment.model.DepositConfirmBody;
import com.veldevo.online.modules.payment.model.SendCodeBody;
import com.veldevo.online.modules.payment.model.TemplateAddBody;
import com.veldevo.online.modules.payment.model.TransactionBody;
import com.veldevo.online.modules.payment.model.TransactionResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

/**
 * Payment confirmation and retry endpoints. Each method is a suspend-style call whose last
 * parameter is the continuation. The result wraps the response envelope, so callers get HTTP
 * status as well as the body.
 */
public interface PaymentServiceApi {

    // Endpoints with a fixed path
    @POST("orders/deposit/confirm")
    Object depositConfirm(
            @Body DepositConfirmBody body,
            Continuation<? super Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>> continuation
    );

    /**
     * Same body type as deposit confirm, but for closing a deposit.
     */
    @POST("orders/deposit/close/confirm")
    Object depositCloseConfirm(
            @Body DepositConfirmBody body,
            Continuation<? super Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>> continuation
    );

    /**
     * order_id is put into the path, so it must be a non-empty identifier.
     */
    @GET("orders/deposit/retry/{order_id}")
    Object depositRetry(
            @Path("order_id") String orderId,
            Continuation<? super Response<GlobalResponseModel<SendCodeBody, DefaultMeta, DefaultPagination>>> continuation
    );

    @GET("orders/deposit/close/retry/{order_id}")
    Object depositCloseRetry(
            @Path("order_id") String orderId,
            Continuation<? super Response<GlobalResponseModel<SendCodeBody, DefaultMeta, DefaultPagination>>> continuation
    );

    @POST("orders/cards/confirm")
    Object orderCardConfirm(
            @Body TransactionBody body,
            Continuation<? super Response<GlobalResponseModel<TransactionResponse, DefaultMeta, DefaultPagination>>> continuation
    );

    /**
     * Retry for card orders; it returns a SendCodeBody like the other order retries.
     */
    @GET("orders/cards/retry/{order_id}")
    Object orderCardRetry(
            @Path("order_id") String orderId,
            Continuation<? super Response<GlobalResponseModel<SendCodeBody, DefaultMeta, DefaultPagination>>> continuation
    );

    @POST("transactions/confirm")
    Object transactionConfirm(
            @Body TransactionBody body,
            Continuation<? super Response<GlobalResponseModel<TransactionResponse, DefaultMeta, DefaultPagination>>> continuation
    );

    /**
     * transaction_id fills the path; unlike the order retries this returns DefaultData.
     */
    @GET("transactions/confirm/retry/{transaction_id}")
    Object confirmRetry(
            @Path("transaction_id") String transactionId,
            Continuation<? super Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>> continuation
    );

    @POST("orders/account/confirm")
    Object accountConfirm(
            @Body DepositConfirmBody body,
            Continuation<? super Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>> continuation
    );

    @GET("orders/account/retry/{order_id}")
    Object accountRetry(
            @Path("order_id") String orderId,
            Continuation<? super Response<GlobalResponseModel<SendCodeBody, DefaultMeta, DefaultPagination>>> continuation
    );

    /**
     * The response data is a plain String rather than a model.
     */
    @POST("favorites/add")
    Object favoritesAdd(
            @Body TemplateAddBody body,
            Continuation<? super Response<GlobalResponseModel<String, DefaultMeta, DefaultPagination>>> continuation
    );

    // Endpoints with a dynamic URL
    @POST
    Object depositConfirm(
            @Url String url,
            @Body DepositConfirmBody body,
            Continuation<? super Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>> continuation
    );

    /**
     * These overloads take the full request URL at run time and ignore the fixed paths above; the
     * caller must supply a complete or base-relative URL.
     */
    @POST
    Object transactionConfirm(
            @Url String url,
            @Body TransactionBody body,
            Continuation<? super Response<GlobalResponseModel<TransactionResponse, DefaultMeta, DefaultPagination>>> continuation
    );

    /**
     * confirmResend and depositResend differ only in the data type they expect back.
     */
    @GET
    Object confirmResend(
            @Url String url,
            Continuation<? super Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>> continuation
    );

    @GET
    Object depositResend(
            @Url String url,
            Continuation<? super Response<GlobalResponseModel<SendCodeBody, DefaultMeta, DefaultPagination>>> continuation
    );
}
