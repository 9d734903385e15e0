package com.veldevo.online.legacy.service.model;

import c2.g_2;

import enums.FragmentObserver;

/**
 * HTTP verb used for a request.
 */
public enum RequestMethod {
    GET,
    POST,
    PUT,
    DELETE;

    /**
     * Built once from values(), so it holds the constants in declaration order.
     */
    private static final FragmentObserver $ENTRIES = g_2.k(values());

    public static FragmentObserver getEntries() {
        return $ENTRIES;
    }
}
