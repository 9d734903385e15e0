/*
 * Two states a QR scanner can be in, resumed or paused, with a cached Kotlin entries list.
 */
package com.veldevo.online.modules.qr.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ScannerState {
    RESUME,
    PAUSE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private ScannerState() {
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
