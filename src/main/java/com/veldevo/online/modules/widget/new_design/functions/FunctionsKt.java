package com.veldevo.online.modules.widget.new_design.functions;

import android.app.PendingIntent;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionsKt {
    /**
     * Never returns: calling this compiled form always throws, so callers must use the inlined
     * generic form that knows the provider class.
     */
    public static final <T extends AppWidgetProvider> PendingIntent getPendingSelfIntent(Context context, String action, Integer appWidgetId) {
        // Stub of a function with a reified type parameter; only its inlined form can run
        Intrinsics.throwUndefinedForReified();
        throw null;
    }
}
