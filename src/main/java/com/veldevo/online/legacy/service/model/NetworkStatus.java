/*
 * Enum of seven constants; getEntries exposes them as a Kotlin EnumEntries list built once from
 * values().
 */
package com.veldevo.online.legacy.service.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum NetworkStatus {
    SUCCESS,
    DISCONNECTED,
    BAD_URL,
    NOT_A_FEED,
    UNKNOWN,
    ERROR,
    LOADING;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
