package com.veldevo.online.legacy.service.model;

import androidx.room.a_2;

import java.io.Serializable;
import java.util.ArrayList;

import json.JsonKey;

/**
 * Result of preparing a deposit transaction, with review rows to show before the user confirms.
 */
public final class DepositTransactionConfirmData implements Serializable {

    @JsonKey("order_id")
    private final String order_id;

    @JsonKey("contract_url")
    private String contract_url;

    /**
     * order_id and is_otp are final and have no setters; only the no-arg constructor or
     * deserialization assigns them.
     */
    @JsonKey("is_otp")
    private final boolean is_otp;

    @JsonKey("hash")
    private String hash;

    @JsonKey("review")
    private ArrayList<Review> reviews;

    public static final class Review implements Serializable {

        @JsonKey("icon")
        private final String icon;

        @JsonKey("title")
        private final String title;

        @JsonKey("value")
        private final String value;

        public Review(String icon, String title, String value) {
            // Checks all three arguments for null together before assigning them.
            a_2.z(icon, "icon", title, "title", value, "value");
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

    public DepositTransactionConfirmData() {
        // Without a server value, an OTP step is assumed to be required.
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

    public final void setReviews(ArrayList<Review> reviews) {
        this.reviews = reviews;
    }
}
