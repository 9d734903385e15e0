/*
 * Static helpers that forward adapter events to a SettingsRecyclerAdapter.OnCheckedChangeListener,
 * with notifyItemSelected casting an untyped item to MultiType first.
 */
package com.veldevo.online.modules.settings.adapter;

import com.veldevo.online.common.MultiType;

import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsAdapterListeners {
    public static void checkItem(SettingsRecyclerAdapter.OnCheckedChangeListener onCheckedChangeListener, MultiType item, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
    }

    public static void notifyItemSelected(SettingsRecyclerAdapter.OnCheckedChangeListener onCheckedChangeListener, Object multiType, int position) {
        // Throws ClassCastException if multiType is not a MultiType, and NullPointerException if
        // the listener is null.
        onCheckedChangeListener.onItemSelected((MultiType) multiType, position);
    }
}
