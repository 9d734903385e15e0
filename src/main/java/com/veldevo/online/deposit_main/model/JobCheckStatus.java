package com.veldevo.online.deposit_main.model;

import c2.g_2;

import n9.a_2;

/**
 * Outcome of a sync job. SUCCESS_EMPTY is kept apart from SUCCESS so an empty result can be shown
 * differently from a failure.
 */
public enum JobCheckStatus {
    SUCCESS_EMPTY,
    NOT_SUCCESS,
    SUCCESS;

    /**
     * Built once from values(), so the enum constants do not need to be copied on each access.
     */
    private static final a_2 ENTRIES = g_2.k(values());

    public static a_2 getEntries() {
        return ENTRIES;
    }
}
