/*
 * Immutable message-and-duration pair for a toast; the message must be non-null, while the
 * duration is stored as given with no range check.
 */
package com.veldevo.online.modules.qr.model;

import kotlin.jvm.internal.Intrinsics;

public final class ToastModel {
    private final String message;
    private final int duration;

    public ToastModel(String message, int duration) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.duration = duration;
    }

    public final String getMessage() {
        return message;
    }

    public final int getDuration() {
        return duration;
    }
}
