/*
 * Holds a deposits response: a list of AccountsData under the JSON key data and a meta block. The
 * meta block carries an icon URL host, sync parameters and a list of add buttons. Each
 * FloatActionButton describes one button by service id, name, code, url, an enabled flag and a
 * message. Meta and FloatActionButton are static nested classes, so either can be created without
 * a DepositData instance.
 */
package com.veldevo.online.legacy.service.model;

import com.veldevo.online.common.AccountsData;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class DepositData {

    @SerializedName("meta")
    private Meta meta;

    /**
     * The field name deposits differs from its JSON key data, and it starts null, as meta does.
     */
    @SerializedName("data")
    private ArrayList<AccountsData> deposits;

    public static final class Meta {

        /**
         * account_icons_url_host and syncParams start null and their setters accept null.
         */
        @SerializedName("account_icons_url_host")
        private String account_icons_url_host;

        @SerializedName("sync_params")
        private SyncParams syncParams;

        /**
         * add_button starts as an empty list and its setter rejects null, so it stays non-null
         * unless deserialization writes null into it.
         */
        @SerializedName("add_button")
        private ArrayList<FloatActionButton> add_button = new ArrayList<>();

        public final String getAccount_icons_url_host() {
            return this.account_icons_url_host;
        }

        public final ArrayList<FloatActionButton> getAdd_button() {
            return this.add_button;
        }

        public final SyncParams getSyncParams() {
            return this.syncParams;
        }

        public final void setAccount_icons_url_host(String account_icons_url_host) {
            this.account_icons_url_host = account_icons_url_host;
        }

        public final void setAdd_button(ArrayList<FloatActionButton> add_button) {
            Intrinsics.checkNotNullParameter(add_button, "<set-?>");
            this.add_button = add_button;
        }

        public final void setSyncParams(SyncParams syncParams) {
            this.syncParams = syncParams;
        }
    }

    public final ArrayList<AccountsData> getDeposits() {
        return this.deposits;
    }

    public final Meta getMeta() {
        return this.meta;
    }

    public final void setDeposits(ArrayList<AccountsData> deposits) {
        this.deposits = deposits;
    }

    public final void setMeta(Meta meta) {
        this.meta = meta;
    }

    /**
     * FloatActionButton is neither final nor an inner class, so it can be subclassed and created
     * on its own. It implements Serializable while DepositData does not.
     */
    public static class FloatActionButton implements Serializable {

        @SerializedName("service_id")
        private String serviceId;

        @SerializedName("name")
        private String name = "";

        @SerializedName("code")
        private String code = "";

        @SerializedName("url")
        private String url;

        /**
         * A primitive boolean defaults to false, so is_enabled() reads false when the JSON omits
         * is_enabled.
         */
        @SerializedName("is_enabled")
        private boolean is_enabled;

        @SerializedName("message")
        private String message;

        public final String getCode() {
            return this.code;
        }

        public final String getMessage() {
            return this.message;
        }

        public final String getName() {
            return this.name;
        }

        public final String getServiceId() {
            return this.serviceId;
        }

        public final String getUrl() {
            return this.url;
        }

        public final boolean is_enabled() {
            return this.is_enabled;
        }

        /**
         * Only code and name reject null; serviceId, url and message accept it and have no
         * initializer.
         */
        public final void setCode(String code) {
            Intrinsics.checkNotNullParameter(code, "<set-?>");
            this.code = code;
        }

        public final void setMessage(String message) {
            this.message = message;
        }

        public final void setName(String name) {
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            this.name = name;
        }

        public final void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public final void setUrl(String url) {
            this.url = url;
        }

        public final void set_enabled(boolean is_enabled) {
            this.is_enabled = is_enabled;
        }
    }
}
