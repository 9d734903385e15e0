/*
 * Describes one cashback entry for display: image, title and percentage strings, a list of tag
 * strings, a list of CashbackDetailItem attributes, and an icon host string. Every field has a
 * getter and a setter, and each setter replaces the field outright.
 */
package com.veldevo.online.legacy.service.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import com.veldevo.online.cashback.model.CashbackDetailItem;

/**
 * The lists and strings start empty; only cashback_icons_url_host has no SerializedName mapping and starts as
 * null.
 */
public final class CashbackDetail {
    @SerializedName("img")
    private String img = "";
    @SerializedName("title")
    private String title = "";
    @SerializedName("percentage")
    private String percentage = "";
    /**
     * Both list fields start as empty raw ArrayLists, so callers can iterate them without null
     * checks until a setter passes in null.
     */
    @SerializedName("tags")
    private ArrayList<String> tags = new ArrayList();
    @SerializedName("attributes")
    private ArrayList<CashbackDetailItem> attributes = new ArrayList();
    /**
     * Without a SerializedName, this field can only be matched by its own field name. Otherwise it
     * is filled only through setCashback_icons_url_host.
     */
    private String cashback_icons_url_host;

    // Getters
    public final String getImg() {
        return img;
    }

    public final String getTitle() {
        return title;
    }

    public final String getPercentage() {
        return percentage;
    }

    public final ArrayList<String> getTags() {
        return tags;
    }

    public final ArrayList<CashbackDetailItem> getAttributes() {
        return attributes;
    }

    public final String getCashback_icons_url_host() {
        return cashback_icons_url_host;
    }

    // Setters
    public final void setImg(String img) {
        this.img = img;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public final void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public final void setAttributes(ArrayList<CashbackDetailItem> attributes) {
        this.attributes = attributes;
    }

    public final void setCashback_icons_url_host(String cashback_icons_url_host) {
        this.cashback_icons_url_host = cashback_icons_url_host;
    }
}
