package com.veldevo.online.modules.service.notification.view;

import android.content.Context;

import kotlinx.coroutines.f0_2;

/**
 * Wraps a fresh PushBase, so each PushData owns its own inner PushBase built from the same
 * Context.
 */
public final class PushData extends PushCheckPermissions {
    public PushData(Context context) {
        // The inner PushBase must be built before super runs, because super takes it as an
        // argument.
        super(context, new PushBase(context));
        f0_2.n(context, "context");
    }
}
