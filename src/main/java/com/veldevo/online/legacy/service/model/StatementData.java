/*
 * Holds one statement row as Gson reads it: date, amount, icon, name and type strings, a list of
 * ParamsData details, and a local separator flag. The class has an implicit no-argument
 * constructor, so Gson runs the field initializers. A key missing from the response therefore
 * leaves an empty string rather than null. The string setters reject null, which keeps those
 * fields non-null once set in code; data has no default and may stay null.
 */
package com.veldevo.online.legacy.service.model;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 *Аналитика
 */
public final class StatementData implements Serializable {
    @SerializedName("data")
    private ArrayList<ParamsData> data;
    /**
     * The Java names differ from the JSON keys: date holds doc_datetime, and name below holds
     * cont_name.
     */
    @SerializedName("doc_datetime")
    private String date = "";
    @SerializedName("amount")
    private String amount = "";
    @SerializedName("icon")
    private String icon = "";
    @SerializedName("cont_name")
    private String name = "";
    @SerializedName("type")
    private String type = "";
    /**
     * Has no SerializedName and defaults to true. It is set only through setHasLine, as a display flag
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
        Intrinsics.checkNotNullParameter(amount, "<set-?>");
        this.amount = amount;
    }

    public final void setData(ArrayList<ParamsData> data) {
        this.data = data;
    }

    public final void setDate(String date) {
        Intrinsics.checkNotNullParameter(date, "<set-?>");
        this.date = date;
    }

    public final void setHasLine(boolean isHasLine) {
        this.isHasLine = isHasLine;
    }

    public final void setIcon(String icon) {
        Intrinsics.checkNotNullParameter(icon, "<set-?>");
        this.icon = icon;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }
}
