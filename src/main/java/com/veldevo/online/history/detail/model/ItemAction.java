/*
 * Lists four item actions, with getEntries returning them as an EnumEntries list in declaration
 * order, COPY first and CREATE_AUTO_PAYMENT last.
 */
package com.veldevo.online.history.detail.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ItemAction {
    COPY,
    CHECK,
    TEMPLATE,
    CREATE_AUTO_PAYMENT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
