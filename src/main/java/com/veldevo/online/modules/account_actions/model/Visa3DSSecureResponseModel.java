/*
 * Gson response body holding one order_id string, read back through getOrder_id.
 */
package com.veldevo.online.modules.account_actions.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class Visa3DSSecureResponseModel {

    /**
     * Gson fills this from the JSON key order_id; when Gson creates the object reflectively, it
     * skips the constructor and its null check.
     */
    @SerializedName("order_id")
    private final String order_id;

    public Visa3DSSecureResponseModel(String order_id) {
        Intrinsics.checkNotNullParameter(order_id, "order_id");
        this.order_id = order_id;
    }

    public final String getOrder_id() {
        return this.order_id;
    }
}
