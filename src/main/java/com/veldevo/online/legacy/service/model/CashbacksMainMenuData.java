/*
 * Holds a response section made of a title, a more_action string, a body list of
 * HomeCashbackModel.CashbackItem entries and a meta block carrying an icon URL host. Gson fills
 * each field from the JSON key in its annotation, and the body list is read and replaced through
 * getArrayList and setArrayList.
 */
package com.veldevo.online.legacy.service.model;

import com.veldevo.online.main.home.cashback.model.HomeCashbackModel;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class CashbacksMainMenuData {

    @SerializedName("title")
    private String title = "";

    @SerializedName("more_action")
    private String more_action = "";

    @SerializedName("body")
    private ArrayList<HomeCashbackModel.CashbackItem> arrayList = new ArrayList<>();

    /**
     * meta has no initializer, so getMeta returns null whenever the JSON has no meta key.
     */
    @SerializedName("meta")
    private Meta meta;

    /**
     * Meta is a non-static inner class, so creating one needs an enclosing CashbacksMainMenuData
     * instance.
     */
    public final class Meta {

        @SerializedName("cashback_icons_url_host")
        private String cashback_icons_url_host = "";

        public final String getCashback_icons_url_host() {
            return this.cashback_icons_url_host;
        }

        public final void setCashback_icons_url_host(String cashback_icons_url_host) {
            this.cashback_icons_url_host = cashback_icons_url_host;
        }
    }

    public final ArrayList<HomeCashbackModel.CashbackItem> getArrayList() {
        return this.arrayList;
    }

    public final Meta getMeta() {
        return this.meta;
    }

    public final String getMore_action() {
        return this.more_action;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * None of the setters here check for null, so arrayList can become null even though it starts
     * as an empty list.
     */
    public final void setArrayList(ArrayList<HomeCashbackModel.CashbackItem> arrayList) {
        this.arrayList = arrayList;
    }

    public final void setMeta(Meta meta) {
        this.meta = meta;
    }

    public final void setMore_action(String more_action) {
        this.more_action = more_action;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
