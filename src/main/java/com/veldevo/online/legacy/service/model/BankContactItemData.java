/*
 * One bank contact entry holding icon, name, url and number strings, mapped to JSON keys of the
 * same names.
 */
package com.veldevo.online.legacy.service.model;

import com.google.gson.annotations.SerializedName;

public final class BankContactItemData {
    @SerializedName("icon")
    private String icon = "";
    @SerializedName("name")
    private final String name;
    @SerializedName("url")
    private final String url;
    @SerializedName("number")
    private final String number;

    /**
     * Gives the three final fields empty strings. They have no setters, so icon is the only field
     * this code can change after construction.
     */
    public BankContactItemData() {
        name = "";
        url = "";
        number = "";
    }

    // Getter for icon
    public final String getIcon() {
        return icon;
    }

    // Setter for icon
    public final void setIcon(String icon) {
        this.icon = icon;
    }

    // Getter for name
    public final String getName() {
        return name;
    }

    // Getter for url
    public final String getUrl() {
        return url;
    }

    // Getter for number
    public final String getNumber() {
        return number;
    }
}
