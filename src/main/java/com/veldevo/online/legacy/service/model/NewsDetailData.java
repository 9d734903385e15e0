/*
 * Holds one news article's detail as mapped by Gson. The body field is filled from the
 * "description" key, while image has no default and may be null; title and body setters reject
 * null.
 */
package com.veldevo.online.legacy.service.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class NewsDetailData {
    @SerializedName("description")
    private String body = "";

    @SerializedName("image")
    private String image;

    @SerializedName("title")
    private String title = "";

    public final String getBody() {
        return this.body;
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

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
