package com.veldevo.online.modules.qr.model;

import c2.g_2;

import n9.a_2;

/**
 * Two states of the QR scanner.
 */
public enum ScannerState {
    RESUME,
    PAUSE;

    private static final a_2 $ENTRIES = g_2.k(values());

    private ScannerState() {
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
