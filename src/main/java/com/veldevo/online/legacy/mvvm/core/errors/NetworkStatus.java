/*
 * Two outcomes, SUCCESS and ERROR. The static block builds the EnumEntries list that getEntries
 * returns, once and from values().
 */
package com.veldevo.online.legacy.mvvm.core.errors;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NetworkStatus {
    SUCCESS,
    ERROR;

    private static final EnumEntries<NetworkStatus> entries;

    public static EnumEntries<NetworkStatus> getEntries() {
        return entries;
    }
    static {
        NetworkStatus[] values = values();
        entries = EnumEntriesKt.enumEntries(values);
    }
}
