/*
 * Enum of three video scaling modes, whose entries list is built once from values() and returned
 * by getEntries().
 */
package com.veldevo.online.legacy.mvvm.module.profile.ar;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum VideoScaleType {
    FitXY,
    CenterCrop,
    CenterInside;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
