/*
 * Holds a Gson-mapped list of card offers: "data" fills a list of NewCardData, and "meta" carries
 * an optional host for account icon URLs. Both meta and that host may be null, while setDeposits
 * rejects null.
 */
package com.veldevo.online.legacy.service.model;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class OrderCardData {
    /**
     * Each element of "data" becomes one NewCardData, in response order.
     */
    @SerializedName("data")
    private ArrayList<NewCardData> deposits = new ArrayList<>();

    @SerializedName("meta")
    private Meta meta;

    public final ArrayList<NewCardData> getDeposits() {
        return this.deposits;
    }

    public final Meta getMeta() {
        return this.meta;
    }

    public final void setDeposits(ArrayList<NewCardData> deposits) {
        Intrinsics.checkNotNullParameter(deposits, "<set-?>");
        this.deposits = deposits;
    }

    public final void setMeta(Meta meta) {
        this.meta = meta;
    }

    public static final class Meta {
        @SerializedName("account_icons_url_host")
        private String account_icons_url_host;

        public final String getAccount_icons_url_host() {
            return this.account_icons_url_host;
        }

        public final void setAccount_icons_url_host(String account_icons_url_host) {
            this.account_icons_url_host = account_icons_url_host;
        }
    }
}
