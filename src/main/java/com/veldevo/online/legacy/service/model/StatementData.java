package com.veldevo.online.legacy.service.model;

import java.io.Serializable;
import java.util.ArrayList;

import kotlinx.coroutines.f0_2;

import json.JsonKey;

/**
 *Аналитика
 */
public final class StatementData implements Serializable {
    /**
     * Has no default, so it stays null until the response or setData supplies it. The string
     * fields below start as "" instead.
     */
    @JsonKey("data")
    private ArrayList<ParamsData> data;
    @JsonKey("doc_datetime")
    private String date = "";
    @JsonKey("amount")
    private String amount = "";
    @JsonKey("icon")
    private String icon = "";
    @JsonKey("cont_name")
    private String name = "";
    @JsonKey("type")
    private String type = "";
    /**
     * Has no JsonKey and defaults to true. It is set only through setHasLine, as a display flag
     * for the row separator.
     */
    private boolean isHasLine = true;

    public final String getAmount() {
        return this.amount;
    }

    public final ArrayList<ParamsData> getData() {
        return this.data;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    public final boolean isHasLine() {
        return this.isHasLine;
    }

    public final void setAmount(String amount) {
        f0_2.n(amount, "<set-?>");
        this.amount = amount;
    }

    /**
     * Accepts null, unlike the other setters in this class.
     */
    public final void setData(ArrayList<ParamsData> data) {
        this.data = data;
    }

    public final void setDate(String date) {
        f0_2.n(date, "<set-?>");
        this.date = date;
    }

    public final void setHasLine(boolean isHasLine) {
        this.isHasLine = isHasLine;
    }

    public final void setIcon(String icon) {
        f0_2.n(icon, "<set-?>");
        this.icon = icon;
    }

    public final void setName(String name) {
        f0_2.n(name, "<set-?>");
        this.name = name;
    }

    public final void setType(String type) {
        f0_2.n(type, "<set-?>");
        this.type = type;
    }
}
