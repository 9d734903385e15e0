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

import k9.g_2;

import sb.s0;

import ub.a_2;
import ub.f_2;
import ub.o_2;
import ub.s_2;
import ub.y_2;

/**
 * Payment confirmation and retry endpoints. Each method is a suspend-style call whose last
 * parameter is the continuation. The result wraps the response envelope, so callers get HTTP
 * status as well as the body.
 */
public interface PaymentServiceApi {

    // Endpoints with a fixed path
    @o_2("orders/deposit/confirm")
    Object depositConfirm(
            @a_2 DepositConfirmBody body,
            g_2<? super s0<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>> continuation
    );

    /**
     * Same body type as deposit confirm, but for closing a deposit.
     */
    @o_2("orders/deposit/close/confirm")
    Object depositCloseConfirm(
            @a_2 DepositConfirmBody body,
            g_2<? super s0<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>> continuation
    );

    /**
     * order_id is put into the path, so it must be a non-empty identifier.
     */
    @f_2("orders/deposit/retry/{order_id}")
    Object depositRetry(
            @s_2("order_id") String orderId,
            g_2<? super s0<GlobalResponseModel<SendCodeBody, DefaultMeta, DefaultPagination>>> continuation
    );

    @f_2("orders/deposit/close/retry/{order_id}")
    Object depositCloseRetry(
            @s_2("order_id") String orderId,
            g_2<? super s0<GlobalResponseModel<SendCodeBody, DefaultMeta, DefaultPagination>>> continuation
    );

    @o_2("orders/cards/confirm")
    Object orderCardConfirm(
            @a_2 TransactionBody body,
            g_2<? super s0<GlobalResponseModel<TransactionResponse, DefaultMeta, DefaultPagination>>> continuation
    );

    /**
     * Retry for card orders; it returns a SendCodeBody like the other order retries.
     */
    @f_2("orders/cards/retry/{order_id}")
    Object orderCardRetry(
            @s_2("order_id") String orderId,
            g_2<? super s0<GlobalResponseModel<SendCodeBody, DefaultMeta, DefaultPagination>>> continuation
    );

    @o_2("transactions/confirm")
    Object transactionConfirm(
            @a_2 TransactionBody body,
            g_2<? super s0<GlobalResponseModel<TransactionResponse, DefaultMeta, DefaultPagination>>> continuation
    );

    /**
     * transaction_id fills the path; unlike the order retries this returns DefaultData.
     */
    @f_2("transactions/confirm/retry/{transaction_id}")
    Object confirmRetry(
            @s_2("transaction_id") String transactionId,
            g_2<? super s0<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>> continuation
    );

    @o_2("orders/account/confirm")
    Object accountConfirm(
            @a_2 DepositConfirmBody body,
            g_2<? super s0<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>> continuation
    );

    @f_2("orders/account/retry/{order_id}")
    Object accountRetry(
            @s_2("order_id") String orderId,
            g_2<? super s0<GlobalResponseModel<SendCodeBody, DefaultMeta, DefaultPagination>>> continuation
    );

    /**
     * The response data is a plain String rather than a model.
     */
    @o_2("favorites/add")
    Object favoritesAdd(
            @a_2 TemplateAddBody body,
            g_2<? super s0<GlobalResponseModel<String, DefaultMeta, DefaultPagination>>> continuation
    );

    // Endpoints with a dynamic URL
    @o_2
    Object depositConfirm(
            @y_2 String url,
            @a_2 DepositConfirmBody body,
            g_2<? super s0<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>> continuation
    );

    /**
     * These overloads take the full request URL at run time and ignore the fixed paths above; the
     * caller must supply a complete or base-relative URL.
     */
    @o_2
    Object transactionConfirm(
            @y_2 String url,
            @a_2 TransactionBody body,
            g_2<? super s0<GlobalResponseModel<TransactionResponse, DefaultMeta, DefaultPagination>>> continuation
    );

    /**
     * confirmResend and depositResend differ only in the data type they expect back.
     */
    @f_2
    Object confirmResend(
            @y_2 String url,
            g_2<? super s0<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>> continuation
    );

    @f_2
    Object depositResend(
            @y_2 String url,
            g_2<? super s0<GlobalResponseModel<SendCodeBody, DefaultMeta, DefaultPagination>>> continuation
    );
}
