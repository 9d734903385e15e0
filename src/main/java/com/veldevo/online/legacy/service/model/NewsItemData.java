/*
 * Holds one entry of a news list as mapped by Gson, read through NewsData.getNews. Strings start
 * empty except image, which may be null, and every setter except setImage rejects null.
 */
package com.veldevo.online.legacy.service.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class NewsItemData {
    /**
     * Gson matches the key exactly as "Id" with a capital I, so a lowercase "id" in the JSON would
     * leave this empty.
     */
    @SerializedName("Id")
    private String id = "";

    @SerializedName("image")
    private String image;

    @SerializedName("title")
    private String title = "";

    /**
     * Filled from "short_description", so getBody returns the short text, not the full article
     * text.
     */
    @SerializedName("short_description")
    private String body = "";

    @SerializedName("date")
    private String date = "";

    public final String getBody() {
        return this.body;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setBody(String body) {
        Intrinsics.checkNotNullParameter(body, "<set-?>");
        this.body = body;
    }

    public final void setDate(String date) {
        Intrinsics.checkNotNullParameter(date, "<set-?>");
        this.date = date;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
