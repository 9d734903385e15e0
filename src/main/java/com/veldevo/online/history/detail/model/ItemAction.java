package com.veldevo.online.history.detail.model;

import c2.g_2;

import n9.a_2;

public enum ItemAction {
    COPY,
    CHECK,
    TEMPLATE,
    CREATE_AUTO_PAYMENT;

    /**
     * Built once from values(), so the entries keep declaration order.
     */
    private static final a_2 $ENTRIES = g_2.k(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
