/*
 * Declares the Retrofit calls of the confirmation flow: POST calls send a confirmation body for
 * deposits, deposit closing, card orders, transactions and account orders, GET retry calls take an
 * order or transaction id in the path, and favoritesAdd posts a template. Every call returns the
 * raw Retrofit Response, so an HTTP error arrives as a response with an error body rather than a
 * thrown exception, and callers must check isSuccessful before reading body(); only network and
 * conversion failures throw.
 */
package com.veldevo.online.modules.payment.api

import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.modules.payment.model.DepositConfirmBody
import com.veldevo.online.modules.payment.model.SendCodeBody
import com.veldevo.online.modules.payment.model.TemplateAddBody
import com.veldevo.online.modules.payment.model.TransactionBody
import com.veldevo.online.modules.payment.model.TransactionResponse


import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

/**
 * Payment confirmation and retry endpoints. Each method is a suspend-style call whose last
 * parameter is the continuation. The result wraps the response envelope, so callers get HTTP
 * status as well as the body.
 */
interface PaymentServiceApi {

    // Endpoints with a fixed path
    @POST("orders/deposit/confirm")
    suspend fun depositConfirm(
        @Body body: DepositConfirmBody?
    ): Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>

    /**
     * Same body type as deposit confirm, but for closing a deposit.
     */
    @POST("orders/deposit/close/confirm")
    suspend fun depositCloseConfirm(
        @Body body: DepositConfirmBody?
    ): Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>

    /**
     * order_id is put into the path, so it must be a non-empty identifier.
     */
    @GET("orders/deposit/retry/{order_id}")
    suspend fun depositRetry(
        @Path("order_id") orderId: String?
    ): Response<GlobalResponseModel<SendCodeBody, DefaultMeta, DefaultPagination>>

    @GET("orders/deposit/close/retry/{order_id}")
    suspend fun depositCloseRetry(
        @Path("order_id") orderId: String?
    ): Response<GlobalResponseModel<SendCodeBody, DefaultMeta, DefaultPagination>>

    /**
     * Card orders send a TransactionBody rather than a DepositConfirmBody and get a
     * TransactionResponse back, like transactionConfirm.
     */
    @POST("orders/cards/confirm")
    suspend fun orderCardConfirm(
        @Body body: TransactionBody?
    ): Response<GlobalResponseModel<TransactionResponse, DefaultMeta, DefaultPagination>>

    /**
     * Retry for card orders; it returns a SendCodeBody like the other order retries.
     */
    @GET("orders/cards/retry/{order_id}")
    suspend fun orderCardRetry(
        @Path("order_id") orderId: String?
    ): Response<GlobalResponseModel<SendCodeBody, DefaultMeta, DefaultPagination>>

    @POST("transactions/confirm")
    suspend fun transactionConfirm(
        @Body body: TransactionBody?
    ): Response<GlobalResponseModel<TransactionResponse, DefaultMeta, DefaultPagination>>

    /**
     * transaction_id fills the path; unlike the order retries this returns DefaultData.
     */
    @GET("transactions/confirm/retry/{transaction_id}")
    suspend fun confirmRetry(
        @Path("transaction_id") transactionId: String?
    ): Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>

    /**
     * Account orders confirm with the same DepositConfirmBody and DefaultData reply as deposits.
     */
    @POST("orders/account/confirm")
    suspend fun accountConfirm(
        @Body body: DepositConfirmBody?
    ): Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>

    /**
     * Account retry returns a SendCodeBody, as the deposit and card retries do.
     */
    @GET("orders/account/retry/{order_id}")
    suspend fun accountRetry(
        @Path("order_id") orderId: String?
    ): Response<GlobalResponseModel<SendCodeBody, DefaultMeta, DefaultPagination>>

    /**
     * The response data is a plain String rather than a model.
     */
    @POST("favorites/add")
    suspend fun favoritesAdd(
        @Body body: TemplateAddBody?
    ): Response<GlobalResponseModel<String, DefaultMeta, DefaultPagination>>

    // Endpoints with a dynamic URL
    @POST
    suspend fun depositConfirm(
        @Url url: String?,
        @Body body: DepositConfirmBody?
    ): Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>

    /**
     * These overloads take the full request URL at run time and ignore the fixed paths above; the
     * caller must supply a complete or base-relative URL.
     */
    @POST
    suspend fun transactionConfirm(
        @Url url: String?,
        @Body body: TransactionBody?
    ): Response<GlobalResponseModel<TransactionResponse, DefaultMeta, DefaultPagination>>

    /**
     * confirmResend and depositResend differ only in the data type they expect back.
     */
    @GET
    suspend fun confirmResend(
        @Url url: String?
    ): Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>

    @GET
    suspend fun depositResend(
        @Url url: String?
    ): Response<GlobalResponseModel<SendCodeBody, DefaultMeta, DefaultPagination>>
}
