package com.veldevo.online.legacy.service.model;

import kotlinx.coroutines.f0_2;

import json.JsonKey;

/**
 * The JSON key is capitalised "Id", so a lowercase "id" in the response would leave this field
 * empty.
 */
public final class NewsItemData {
    @JsonKey("Id")
    private String id = "";

    @JsonKey("image")
    private String image;

    @JsonKey("title")
    private String title = "";

    /**
     * "short_description" fills body, while the detail model takes body from "description".
     */
    @JsonKey("short_description")
    private String body = "";

    @JsonKey("date")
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
        f0_2.n(body, "<set-?>");
        this.body = body;
    }

    public final void setDate(String date) {
        f0_2.n(date, "<set-?>");
        this.date = date;
    }

    public final void setId(String id) {
        f0_2.n(id, "<set-?>");
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setTitle(String title) {
        f0_2.n(title, "<set-?>");
        this.title = title;
    }
}
