/*
 * Three outcomes of a job status check; ENTRIES wraps values() once, so getEntries returns the
 * same list every call.
 */
package com.veldevo.online.deposit_main.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum JobCheckStatus {
    SUCCESS_EMPTY,
    NOT_SUCCESS,
    SUCCESS;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
