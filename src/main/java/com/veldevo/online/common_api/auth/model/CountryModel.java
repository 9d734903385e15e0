package com.veldevo.online.common_api.auth.model;

import ba.l_2;

import java.io.Serializable;

import kotlinx.coroutines.f0_2;

import q5.b_2;

/**
 * One entry of international_phone_codes. The icon URL and flag fields are not mapped from the
 * JSON and are set locally.
 */
public final class CountryModel implements Serializable {

    public final String getChars_mask() {
        // Returns the mask with underscores converted to the hash form. For example, a stored
        // value of "__ ___" yields "## ###". The stored field keeps its underscores.
        return l_2.T(chars_mask, "_", "#");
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

    public final boolean is_default() {
        return this.is_default;
    }

    public final void setChars_mask(String chars_mask) {
        f0_2.n(chars_mask, "<set-?>");
        this.chars_mask = chars_mask;
    }

    public final void setCode(String code) {
        f0_2.n(code, "<set-?>");
        this.code = code;
    }

    public final void setIcon(String icon) {
        f0_2.n(icon, "<set-?>");
        this.icon = icon;
    }

    public final void setIconName(String iconName) {
        f0_2.n(iconName, "<set-?>");
        this.iconName = iconName;
    }

    public final void setIconsUrl(String iconsUrl) {
        f0_2.n(iconsUrl, "<set-?>");
        this.iconsUrl = iconsUrl;
    }

    public final void setName(String name) {
        f0_2.n(name, "<set-?>");
        this.name = name;
    }

    public final void setRegexp(String regexp) {
        f0_2.n(regexp, "<set-?>");
        this.regexp = regexp;
    }

    public final void set_default(boolean is_default) {
        this.is_default = is_default;
    }

    /**
     * All string fields default to empty, so an entry missing from the JSON gives empty strings
     * rather than null.
     */
    @b_2("code")
    private String code = "";

    @b_2("is_default")
    private boolean is_default;

    @b_2("name")
    private String name = "";

    @b_2("regexp")
    private String regexp = "";

    @b_2("chars_mask")
    private String chars_mask = "";

    @b_2("icon")
    private String icon = "";

    @b_2("icon_name")
    private String iconName = "";
    private String iconsUrl = "";
    private boolean flag;
}
