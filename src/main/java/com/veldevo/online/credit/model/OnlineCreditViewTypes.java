/*
 * Declares four view-type constants and builds one Kotlin EnumEntries list from values() when the
 * class loads; getEntries returns that same list on every call.
 */
package com.veldevo.online.credit.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum OnlineCreditViewTypes {
    LINEAR,
    GRID,
    INPUT,
    DOUBLE_INPUT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
