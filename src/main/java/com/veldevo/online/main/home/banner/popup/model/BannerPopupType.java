package com.veldevo.online.main.home.banner.popup.model;

import c2.g_2;

import n9.a_2;

/**
 * Distinguishes a popup holding one banner from one holding several.
 */
public enum BannerPopupType {
    SINGLE,
    MULTI;

    private static final a_2 $ENTRIES = g_2.k(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
