package com.veldevo.online.legacy.service.model;

import java.io.Serializable;

import kotlinx.coroutines.f0_2;

import json.JsonKey;

/**
 * One transfer row. Every JSON field starts as "" so getters never return null unless set
 * reflectively.
 */
public final class TransferData implements Serializable {
    /**
     * Разделитель
     */
    private boolean isHasLine;
    @JsonKey("id")
    private String id = "";
    @JsonKey("doc_datetime")
    private String doc_datetime = "";
    @JsonKey("name")
    private String name = "";
    @JsonKey("image")
    private String image = "";
    @JsonKey("icon")
    private String icon = "";
    /**
     * Kept as the server's text rather than a number, so formatting and parsing are left to the
     * caller.
     */
    @JsonKey("amount")
    private String amount = "";

    public final String getAmount() {
        return this.amount;
    }

    public final String getDoc_datetime() {
        return this.doc_datetime;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isHasLine() {
        return this.isHasLine;
    }

    public final void setAmount(String amount) {
        f0_2.n(amount, "<set-?>");
        this.amount = amount;
    }

    public final void setDoc_datetime(String doc_datetime) {
        f0_2.n(doc_datetime, "<set-?>");
        this.doc_datetime = doc_datetime;
    }

    public final void setHasLine(boolean isHasLine) {
        this.isHasLine = isHasLine;
    }

    public final void setIcon(String icon) {
        f0_2.n(icon, "<set-?>");
        this.icon = icon;
    }

    public final void setId(String id) {
        f0_2.n(id, "<set-?>");
        this.id = id;
    }

    public final void setImage(String image) {
        f0_2.n(image, "<set-?>");
        this.image = image;
    }

    public final void setName(String name) {
        f0_2.n(name, "<set-?>");
        this.name = name;
    }
}
