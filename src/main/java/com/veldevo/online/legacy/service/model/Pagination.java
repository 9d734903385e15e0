/*
 * Holds paging numbers mapped by Gson, as used by NewsData and NotificationsData. Every field is
 * an int that defaults to 0 when not set. The class stores each value as given and checks no
 * relation between them, so, for instance, current_page is not kept at or below last_page. Callers
 * deciding whether another page exists have to compare those fields themselves.
 */
package com.veldevo.online.legacy.service.model;

import com.google.gson.annotations.SerializedName;

public final class Pagination {
    @SerializedName("current_page")
    private int current_page;

    @SerializedName("first_item")
    private int first_item;

    @SerializedName("last_item")
    private int last_item;

    @SerializedName("last_page")
    private int last_page;

    @SerializedName("per_page")
    private int per_page;

    @SerializedName("total")
    private int total;

    public final int getCurrent_page() {
        return this.current_page;
    }

    public final int getFirst_item() {
        return this.first_item;
    }

    public final int getLast_item() {
        return this.last_item;
    }

    public final int getLast_page() {
        return this.last_page;
    }

    public final int getPer_page() {
        return this.per_page;
    }

    public final int getTotal() {
        return this.total;
    }

    public final void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public final void setFirst_item(int first_item) {
        this.first_item = first_item;
    }

    public final void setLast_item(int last_item) {
        this.last_item = last_item;
    }

    public final void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public final void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public final void setTotal(int total) {
        this.total = total;
    }
}
