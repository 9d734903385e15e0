/*
 * Holds one statement entry: a date read from the JSON key doc_datetime, a currency name, several
 * amount and balance strings, an icon and a nested list of ParamsData. The string fields start
 * empty and their setters reject null. data starts null and setData accepts null, so callers must
 * treat getData as possibly null. The class is Serializable, and because data is not transient,
 * Java serialization of an instance also needs ParamsData to be serializable.
 */
package com.veldevo.online.legacy.service.model;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CreditStatementData implements Serializable {

    /**
     * The field name date differs from its JSON key doc_datetime; renaming the field keeps the
     * mapping, while editing the annotation changes it.
     */
    @SerializedName("doc_datetime")
    private String date = "";

    @SerializedName("curr_iso_name")
    private String curr_iso_name = "";

    /**
     * Amounts are kept as strings, so any arithmetic needs them parsed first, and nothing here
     * fixes their format.
     */
    @SerializedName("amount")
    private String amount = "";

    @SerializedName("amount_percentage")
    private String amount_percentage = "";

    @SerializedName("icon")
    private String icon = "";

    @SerializedName("amount_overdue")
    private String amount_overdue = "";

    @SerializedName("amount_all")
    private String amount_all = "";

    @SerializedName("balance_all")
    private String balance_all = "";

    /**
     * data has no initializer, so it is null when the JSON has no data key.
     */
    @SerializedName("data")
    private ArrayList<ParamsData> data;

    public final String getAmount() {
        return this.amount;
    }

    public final String getAmount_all() {
        return this.amount_all;
    }

    public final String getAmount_overdue() {
        return this.amount_overdue;
    }

    public final String getAmount_percentage() {
        return this.amount_percentage;
    }

    public final String getBalance_all() {
        return this.balance_all;
    }

    public final String getCurr_iso_name() {
        return this.curr_iso_name;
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

    /**
     * Each string setter rejects null through Intrinsics.checkNotNullParameter, so these fields keep a non-null value after
     * construction.
     */
    public final void setAmount(String amount) {
        Intrinsics.checkNotNullParameter(amount, "<set-?>");
        this.amount = amount;
    }

    public final void setAmount_all(String amount_all) {
        Intrinsics.checkNotNullParameter(amount_all, "<set-?>");
        this.amount_all = amount_all;
    }

    public final void setAmount_overdue(String amount_overdue) {
        Intrinsics.checkNotNullParameter(amount_overdue, "<set-?>");
        this.amount_overdue = amount_overdue;
    }

    public final void setAmount_percentage(String amount_percentage) {
        Intrinsics.checkNotNullParameter(amount_percentage, "<set-?>");
        this.amount_percentage = amount_percentage;
    }

    public final void setBalance_all(String balance_all) {
        Intrinsics.checkNotNullParameter(balance_all, "<set-?>");
        this.balance_all = balance_all;
    }

    public final void setCurr_iso_name(String curr_iso_name) {
        Intrinsics.checkNotNullParameter(curr_iso_name, "<set-?>");
        this.curr_iso_name = curr_iso_name;
    }

    /**
     * Unlike the string setters, setData takes null without a check.
     */
    public final void setData(ArrayList<ParamsData> data) {
        this.data = data;
    }

    public final void setDate(String date) {
        Intrinsics.checkNotNullParameter(date, "<set-?>");
        this.date = date;
    }

    public final void setIcon(String icon) {
        Intrinsics.checkNotNullParameter(icon, "<set-?>");
        this.icon = icon;
    }
}
