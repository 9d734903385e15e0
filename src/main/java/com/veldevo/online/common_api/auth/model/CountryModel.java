/*
 * Describes one international phone code entry read by Gson: dial code, display name, a regular
 * expression, an input mask, icon data and a default marker. Every string starts empty, so keys
 * missing from the JSON read as empty text rather than null. The mask getter turns each underscore
 * into a '#' placeholder on every read, while the stored text keeps its underscores.
 */
package com.veldevo.online.common_api.auth.model;


import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CountryModel implements Serializable {

    public final String getChars_mask() {
        // For a stored mask "(___) ___" this returns "(###) ###"; the setter stores text
        // unchanged, so conversion happens only on reading.
        return chars_mask.replace("_", "#");
    }

    public final String getCode() {
        return this.code;
    }

    public final boolean getFlag() {
        return this.flag;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getIconName() {
        return this.iconName;
    }

    public final String getIconsUrl() {
        return this.iconsUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRegexp() {
        return this.regexp;
    }

    /**
     * Getter named after the field; the matching setter is set_default.
     */
    public final boolean is_default() {
        return this.is_default;
    }

    public final void setChars_mask(String chars_mask) {
        Intrinsics.checkNotNullParameter(chars_mask, "<set-?>");
        this.chars_mask = chars_mask;
    }

    public final void setCode(String code) {
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }

    public final void setIcon(String icon) {
        Intrinsics.checkNotNullParameter(icon, "<set-?>");
        this.icon = icon;
    }

    public final void setIconName(String iconName) {
        Intrinsics.checkNotNullParameter(iconName, "<set-?>");
        this.iconName = iconName;
    }

    public final void setIconsUrl(String iconsUrl) {
        Intrinsics.checkNotNullParameter(iconsUrl, "<set-?>");
        this.iconsUrl = iconsUrl;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setRegexp(String regexp) {
        Intrinsics.checkNotNullParameter(regexp, "<set-?>");
        this.regexp = regexp;
    }

    public final void set_default(boolean is_default) {
        this.is_default = is_default;
    }

    @SerializedName("code")
    private String code = "";

    @SerializedName("is_default")
    private boolean is_default;

    @SerializedName("name")
    private String name = "";

    @SerializedName("regexp")
    private String regexp = "";

    @SerializedName("chars_mask")
    private String chars_mask = "";

    @SerializedName("icon")
    private String icon = "";

    @SerializedName("icon_name")
    private String iconName = "";
    /**
     * These two have no annotation, so Gson uses "iconsUrl" and "flag" as their JSON keys; flag
     * starts false.
     */
    private String iconsUrl = "";
    private boolean flag;
}
