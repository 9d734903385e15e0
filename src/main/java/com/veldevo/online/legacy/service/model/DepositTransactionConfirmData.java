/*
 * Holds the data for confirming a deposit transaction: an order id, a contract URL, an is_otp
 * flag, a hash and a list of Review rows. Each Review row carries an icon, a title and a value.
 * order_id and is_otp are final with no setters, so they are assigned only by the constructor or
 * by reflective deserialization. Of the other fields, only reviews can be set from code.
 */
package com.veldevo.online.legacy.service.model;


import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class DepositTransactionConfirmData implements Serializable {

    @SerializedName("order_id")
    private final String order_id;

    /**
     * contract_url and hash have no setters and no initializers, so they are null unless the JSON
     * supplies them.
     */
    @SerializedName("contract_url")
    private String contract_url;

    @SerializedName("is_otp")
    private final boolean is_otp;

    @SerializedName("hash")
    private String hash;

    @SerializedName("review")
    private ArrayList<Review> reviews;

    public static final class Review implements Serializable {

        @SerializedName("icon")
        private final String icon;

        @SerializedName("title")
        private final String title;

        @SerializedName("value")
        private final String value;

        /**
         * All three arguments must be non-null, and the fields are final, so a Review cannot
         * change after construction.
         */
        public Review(String icon, String title, String value) {
            Intrinsics.checkNotNullParameter(icon, "icon");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(value, "value");
            this.icon = icon;
            this.title = title;
            this.value = value;
        }

        public final String getIcon() {
            return this.icon;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getValue() {
            return this.value;
        }
    }

    /**
     * The no-arg constructor gives is_otp true and order_id an empty string, so these are the
     * values seen when the JSON leaves the keys out of an instance built this way.
     */
    public DepositTransactionConfirmData() {
        this.is_otp = true;
        this.order_id = "";
    }

    public final String getContract_url() {
        return this.contract_url;
    }

    public final String getHash() {
        return this.hash;
    }

    public final String getOrder_id() {
        return this.order_id;
    }

    public final ArrayList<Review> getReviews() {
        return this.reviews;
    }

    public final boolean is_otp() {
        return this.is_otp;
    }

    /**
     * setReviews accepts null, and reviews starts null.
     */
    public final void setReviews(ArrayList<Review> reviews) {
        this.reviews = reviews;
    }
}
