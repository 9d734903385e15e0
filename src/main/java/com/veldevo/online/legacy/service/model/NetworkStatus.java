package com.veldevo.online.legacy.service.model;

import c2.g_2;

import enums.FragmentObserver;

/**
 * Outcome of a network request, including the LOADING state.
 */
public enum NetworkStatus {
    SUCCESS,
    DISCONNECTED,
    BAD_URL,
    NOT_A_FEED,
    UNKNOWN,
    ERROR,
    LOADING;

    /**
     * Built once from values(), so it holds the constants in declaration order.
     */
    private static final FragmentObserver $ENTRIES = g_2.k(values());

    public static FragmentObserver getEntries() {
        return $ENTRIES;
    }
}
