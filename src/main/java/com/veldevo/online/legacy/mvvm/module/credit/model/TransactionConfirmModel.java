/*
 * Mutable pair of a hash and an order id, mapped by Gson to the JSON keys hash and order_id. The
 * constructor's orderId argument fills order_id, and either setter can replace a value afterwards.
 */
package com.veldevo.online.legacy.mvvm.module.credit.model;

import com.google.gson.annotations.SerializedName;

public final class TransactionConfirmModel {
    @SerializedName("hash")
    private String hash;
    @SerializedName("order_id")
    private String order_id;

    public TransactionConfirmModel(String hash, String orderId) {
        this.hash = hash;
        this.order_id = orderId;
    }

    public final String getHash() {
        return hash;
    }

    public final void setHash(String hash) {
        this.hash = hash;
    }

    public final String getOrder_id() {
        return order_id;
    }

    public final void setOrder_id(String orderId) {
        this.order_id = orderId;
    }
}
