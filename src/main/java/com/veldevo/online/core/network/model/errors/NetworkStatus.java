package com.veldevo.online.core.network.model.errors;

import support.EnumSupport;

import enums.EntryList;

public enum NetworkStatus {
    SUCCESS,
    ERROR;

    /**
     * Built once from values(), so it always lists SUCCESS then ERROR.
     */
    private static final EntryList entries = EnumSupport.entriesOf(values());

    public static EntryList getEntries() {
        return entries;
    }
}
