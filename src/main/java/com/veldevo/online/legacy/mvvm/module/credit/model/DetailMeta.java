/*
 * Holds one string, mapped by Gson to the JSON key icons_url, set once in the constructor and only
 * read after that.
 */
package com.veldevo.online.legacy.mvvm.module.credit.model;

import com.google.gson.annotations.SerializedName;

public final class DetailMeta {
    @SerializedName("icons_url")
    private final String icons_url;

    public DetailMeta(String icons_url) {
        this.icons_url = icons_url;
    }

    public final String getIcons_url() {
        return icons_url;
    }
}
