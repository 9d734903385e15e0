package com.veldevo.online.cashback.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

/**
 * Extension helpers for the cashback views.
 */
public final class ExtensionsKt {

    /**
     * Inflates into the group without attaching it; the call always ends by throwing, so it only
     * works when inlined.
     */
    public static final <V extends View> V inflate(ViewGroup group, @LayoutRes
    int layoutRes) {
        LayoutInflater.from(group.getContext()).inflate(layoutRes,
                group, false);
        // Reified in Kotlin: only usable inline, a direct call throws.
        throw null;
    }
}
