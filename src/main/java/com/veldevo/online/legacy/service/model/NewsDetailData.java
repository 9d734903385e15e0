package com.veldevo.online.legacy.service.model;

import kotlinx.coroutines.f0_2;

import json.JsonKey;

/**
 * News detail; the "description" key fills body, and image may be null.
 */
public final class NewsDetailData {
    @JsonKey("description")
    private String body = "";

    @JsonKey("image")
    private String image;

    @JsonKey("title")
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
        f0_2.n(body, "<set-?>");
        this.body = body;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setTitle(String title) {
        f0_2.n(title, "<set-?>");
        this.title = title;
    }
}
