/*
 * Hands PushCheckPermissions a fresh PushBase for the same Context, so each PushData owns its own
 * PushBase; the context null check runs after both constructors.
 */
package com.veldevo.online.modules.service.notification.view;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class PushData extends PushCheckPermissions {
    public PushData(Context context) {
        super(context, new PushBase(context));
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
