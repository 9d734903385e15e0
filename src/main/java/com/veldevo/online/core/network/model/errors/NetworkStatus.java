/*
 * Two-value status enum, SUCCESS then ERROR; entries holds an immutable Kotlin list of both, built
 * once at class load.
 */
package com.veldevo.online.core.network.model.errors;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum NetworkStatus {
    SUCCESS,
    ERROR;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
