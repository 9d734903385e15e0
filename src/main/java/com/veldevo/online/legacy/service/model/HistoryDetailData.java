/*
 * Holds the details of one history entry as Gson reads them from JSON, with each field bound to
 * its key by @SerializedName. Apart from setParams, the outer class has only getters, so its
 * values come from deserialization or from the field initializers. The nested Param,
 * TransactionStatus and TransactionType types hold the list of extra parameters and the coded
 * status and type. Each nested constructor rejects null arguments through Kotlin's parameter
 * checks.
 */
package com.veldevo.online.legacy.service.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryDetailData {

    @SerializedName("service_id")
    private String service_id;
    @SerializedName("service_name")
    private String service_name;
    /**
     * Kept as a float, so an amount with cents is stored as the nearest binary value rather than
     * exactly; for example 0.1 is held as about 0.100000001.
     */
    @SerializedName("amount")
    private float amount;
    /**
     * Starts as the empty string; deserialization replaces it when the JSON has a date.
     */
    @SerializedName("date")
    private String date = "";
    /**
     * Has no initializer, so it stays null unless the JSON carries a params array or setParams
     * assigns a list; callers of getParams must handle null.
     */
    @SerializedName("params")
    private ArrayList<Param> params;
    @SerializedName("is_reverse_payment")
    private boolean is_reverse_payment;
    /**
     * Both flags start as true; no setter exists, so only deserialization can change them.
     */
    @SerializedName("add_to_favorite")
    private boolean add_to_favorite = true;
    @SerializedName("is_payment_repeatable")
    private boolean is_payment_repeatable = true;
    /**
     * Like transaction_type and session_number, this has no initializer and stays null when the
     * JSON lacks the key.
     */
    @SerializedName("transaction_status")
    private TransactionStatus transaction_status;
    @SerializedName("transaction_type")
    private TransactionType transaction_type;
    @SerializedName("session_number")
    private String session_number;

    public final String getService_id() {
        return this.service_id;
    }

    public final String getService_name() {
        return this.service_name;
    }

    public final float getAmount() {
        return this.amount;
    }

    public final String getDate() {
        return this.date;
    }

    public final ArrayList<Param> getParams() {
        return this.params;
    }

    public final boolean is_reverse_payment() {
        return this.is_reverse_payment;
    }

    public final boolean getAdd_to_favorite() {
        return this.add_to_favorite;
    }

    public final boolean is_payment_repeatable() {
        return this.is_payment_repeatable;
    }

    public final TransactionStatus getTransaction_status() {
        return this.transaction_status;
    }

    public final TransactionType getTransaction_type() {
        return this.transaction_type;
    }

    public final String getSession_number() {
        return this.session_number;
    }

    /**
     * The only setter in the class; it stores the given list itself, so later changes made through
     * the caller's reference show up in getParams.
     */
    public final void setParams(ArrayList<Param> arrayList) {
        this.params = arrayList;
    }

    /**
     * One extra detail line of the entry; the icon field is filled from the JSON key icon_url, not
     * icon.
     */
    public final class Param {
        @SerializedName("label")
        private final String label;
        @SerializedName("name")
        private final String name;
        @SerializedName("icon_url")
        private final String icon;
        @SerializedName("key")
        private final String key;
        @SerializedName("value")
        private final String value;

        /**
         * Each of the five arguments is checked in turn, key first; the first null one makes the
         * check throw with that parameter's name, before any field is set.
         */
        public Param(String key, String value, String label, String name, String icon) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(icon, "icon");
            this.key = key;
            this.value = value;
            this.label = label;
            this.name = name;
            this.icon = icon;
        }

        public final String getKey() {
            return this.key;
        }

        public final String getValue() {
            return this.value;
        }

        public final String getLabel() {
            return this.label;
        }

        public final String getName() {
            return this.name;
        }

        public final String getIcon() {
            return this.icon;
        }
    }

    /**
     * Pairs a status code with its name, both read from JSON and both required to be non-null by
     * the constructor.
     */
    public final class TransactionStatus {
        @SerializedName("code")
        private final String code;
        @SerializedName("name")
        private final String name;

        public TransactionStatus(String code, String name) {
            Intrinsics.checkNotNullParameter(code, "code");
            Intrinsics.checkNotNullParameter(name, "name");
            this.code = code;
            this.name = name;
        }

        public final String getCode() {
            return this.code;
        }

        public final String getName() {
            return this.name;
        }
    }

    public final class TransactionType {
        @SerializedName("code")
        private final String code;

        public TransactionType(String code) {
            Intrinsics.checkNotNullParameter(code, "code");
            this.code = code;
        }

        public final String getCode() {
            return this.code;
        }
    }
}
