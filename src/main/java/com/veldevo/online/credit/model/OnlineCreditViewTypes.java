package com.veldevo.online.credit.model;

import c2.g_2;

import n9.a_2;

public enum OnlineCreditViewTypes {
    LINEAR,
    GRID,
    INPUT,
    DOUBLE_INPUT;

    /**
     * Built once from values(), so every getEntries call returns the same shared object instead of
     * a new array copy.
     */
    private static final a_2 $ENTRIES = g_2.k(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
