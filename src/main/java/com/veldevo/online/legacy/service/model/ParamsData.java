/*
 * Holds one key and value pair with optional colour strings and an icon, as mapped by Gson, and
 * implements Serializable. Key and value start empty and their setters reject null. The colour
 * fields and icon have no defaults and their setters take null, so those getters may return null.
 */
package com.veldevo.online.legacy.service.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ParamsData implements Serializable {

    @SerializedName("color_key")
    private String color_key;

    @SerializedName("color_value")
    private String color_value;

    @SerializedName("icon")
    private String icon;

    @SerializedName("key")
    private String key = "";

    @SerializedName("value")
    private String value = "";

    public final String getColor_key() {
        return this.color_key;
    }

    public final String getColor_value() {
        return this.color_value;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setColor_key(String color_key) {
        this.color_key = color_key;
    }

    public final void setColor_value(String color_value) {
        this.color_value = color_value;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final void setKey(String key) {
        Intrinsics.checkNotNullParameter(key, "<set-?>");
        this.key = key;
    }

    public final void setValue(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }
}
