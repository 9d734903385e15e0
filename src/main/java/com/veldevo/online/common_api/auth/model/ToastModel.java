/*
 * Immutable pair of a message and a duration; the message must not be null, and the duration is
 * stored as given with no range check.
 */
package com.veldevo.online.common_api.auth.model;

import kotlin.jvm.internal.Intrinsics;

public final class ToastModel {
    private final int duration;
    private final String message;

    public ToastModel(String message, int duration) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.duration = duration;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final String getMessage() {
        return this.message;
    }
}
