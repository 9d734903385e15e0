/*
 * Final PushAbstract built from a Context, which is checked for null only after the superclass
 * constructor has received it.
 */
package com.veldevo.online.modules.service.notification.view;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class PushBase extends PushAbstract {
    public PushBase(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
