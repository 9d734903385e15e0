/*
 * Names the two popup banner layouts, single item and multiple items, and exposes them as a cached
 * entries list.
 */
package com.veldevo.online.main.home.banner.popup.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BannerPopupType {
    SINGLE,
    MULTI;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
