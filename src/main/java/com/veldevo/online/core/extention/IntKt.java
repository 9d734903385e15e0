/*
 * Int helpers converting between pixels and density-independent pixels, each call building a fresh
 * DeviceMetrics.Base from the given context to do the conversion.
 */
package com.veldevo.online.core.extention;

import android.content.Context;

import com.veldevo.online.core.deviceRepository.DeviceMetrics;

public final class IntKt {
    public static final int toDp(int i, Context context) {
        return new DeviceMetrics.Base(context).pxToDp(i);
    }

    public static final int toPX(int i, Context context) {
        return new DeviceMetrics.Base(context).dpToPx(i);
    }
}
