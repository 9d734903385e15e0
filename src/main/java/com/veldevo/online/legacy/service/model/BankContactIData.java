/*
 * Groups a list of bank contact items with a host string for tool icons; neither field carries a
 * SerializedName annotation.
 */
package com.veldevo.online.legacy.service.model;

import java.util.ArrayList;
import java.util.List;

public final class BankContactIData {
    private String tools_icons_url_host;
    /**
     * Starts as an empty raw ArrayList, so getArrayList returns a non-null list until setArrayList
     * replaces it, possibly with null.
     */
    private List<BankContactItemData> arrayList = new ArrayList();

    // Getter for tools_icons_url_host
    public final String getTools_icons_url_host() {
        return tools_icons_url_host;
    }

    // Setter for tools_icons_url_host
    public final void setTools_icons_url_host(String tools_icons_url_host) {
        this.tools_icons_url_host = tools_icons_url_host;
    }

    // Getter for arrayList
    public final List<BankContactItemData> getArrayList() {
        return arrayList;
    }

    // Setter for arrayList
    public final void setArrayList(List<BankContactItemData> arrayList) {
        this.arrayList = arrayList;
    }
}
