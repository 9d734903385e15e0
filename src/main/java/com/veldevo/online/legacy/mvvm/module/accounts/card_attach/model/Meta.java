/*
 * Gson model for the "icons_url" key; the string stays null until Gson or setIcons_url assigns it.
 */
package com.veldevo.online.legacy.mvvm.module.accounts.card_attach.model;

import com.google.gson.annotations.SerializedName;

public final class Meta {
    @SerializedName("icons_url")
    private String icons_url;

    public final String getIcons_url() {
        return this.icons_url;
    }

    public final void setIcons_url(String icons_url) {
        this.icons_url = icons_url;
    }
}
