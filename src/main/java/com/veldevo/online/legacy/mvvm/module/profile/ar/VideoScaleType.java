package com.veldevo.online.legacy.mvvm.module.profile.ar;

import c2.g_2;

import n9.a_2;

/**
 * The order of the constants fixes their ordinals.
 */
public enum VideoScaleType {
    FitXY,
    CenterCrop,
    CenterInside;

    /**
     * Built once from values(), so the order matches the declaration order.
     */
    private static final a_2 $ENTRIES = g_2.k(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
