/*
 * Holds the host for cashback icon URLs, which Gson reads from the cashback_icons_url_host JSON
 * key; the field starts as an empty string.
 */
package com.veldevo.online.main.home.cashback.model;

import com.google.gson.annotations.SerializedName;

public final class HomeCashBackMeta {

    @SerializedName("cashback_icons_url_host")
    private String cashback_icons_url_host = "";

    public final String getCashback_icons_url_host() {
        return this.cashback_icons_url_host;
    }

    public final void setCashback_icons_url_host(String cashbackIconsUrlHost) {
        this.cashback_icons_url_host = cashbackIconsUrlHost;
    }
}
