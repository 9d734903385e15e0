/*
 * Holds one card offer as mapped by Gson, with three float amounts and six strings. Besides plain
 * getters and setters, getValueByJsonParamterName looks up a field by its JSON key and returns it
 * as text. Callers can therefore read a field chosen at runtime by key name. String setters reject
 * null through Intrinsics, so the strings stay non-null through them; the float fields default to
 * 0 when not set.
 */
package com.veldevo.online.legacy.service.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class NewCardData implements Serializable {
    @SerializedName("amount")
    private float amount;

    @SerializedName("amount_insurance")
    private float amount_insurance;

    @SerializedName("currency")
    private String currency = "";

    @SerializedName("desc")
    private String desc = "";

    @SerializedName("icon")
    private String icon = "";

    @SerializedName("id")
    private String id = "";

    @SerializedName("name")
    private String name = "";

    @SerializedName("percentage")
    private float percentage;

    @SerializedName("sub_name")
    private String sub_name = "";

    public final float getAmount() {
        return this.amount;
    }

    public final float getAmount_insurance() {
        return this.amount_insurance;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final float getPercentage() {
        return this.percentage;
    }

    public final String getSub_name() {
        return this.sub_name;
    }

    /**
     * Returns the field whose SerializedName equals parametrName: string fields come back as
     * stored, float fields go through String.valueOf, and unknown keys give "". For example,
     * "amount" with amount 12.5f returns "12.5", "percentage" with 100f returns "100.0", and
     * "icon" returns "" because icon has no case.
     */
    public final String getValueByJsonParamterName(String parametrName) {
        // Runs before the switch, so a null key fails here instead of inside the string switch.
        Intrinsics.checkNotNullParameter(parametrName, "parametrName");
        // Only the three float cases assign this; every string case returns directly, so value is
        // read only after a float match.
        float value = 0.0f;
        switch (parametrName) {
            case "id":
                return this.id;
            case "name":
                return this.name;
            case "sub_name":
                return this.sub_name;
            // Placed mid-switch, but Java picks default only when no case matches, so its position
            // changes nothing.
            default:
                return "";
            case "desc":
                return this.desc;
            case "amount":
                value = this.amount;
                break;
            case "currency":
                return this.currency;
            case "percentage":
                value = this.percentage;
                break;
            case "amount_insurance":
                value = this.amount_insurance;
                break;
        }
        // Reached only by the "amount", "percentage" and "amount_insurance" cases through their
        // break statements.
        return String.valueOf(value);
    }

    public final void setAmount(float amount) {
        this.amount = amount;
    }

    public final void setAmount_insurance(float amount_insurance) {
        this.amount_insurance = amount_insurance;
    }

    public final void setCurrency(String currency) {
        Intrinsics.checkNotNullParameter(currency, "<set-?>");
        this.currency = currency;
    }

    public final void setDesc(String desc) {
        Intrinsics.checkNotNullParameter(desc, "<set-?>");
        this.desc = desc;
    }

    public final void setIcon(String icon) {
        Intrinsics.checkNotNullParameter(icon, "<set-?>");
        this.icon = icon;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setPercentage(float percentage) {
        this.percentage = percentage;
    }

    public final void setSub_name(String sub_name) {
        Intrinsics.checkNotNullParameter(sub_name, "<set-?>");
        this.sub_name = sub_name;
    }
}
