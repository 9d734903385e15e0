/*
 * Immutable pair of a toast message and its duration. Both are set once in the constructor and
 * only read afterwards.
 */
package com.veldevo.online.modules.multiple_qr_scanner.model;

import androidx.annotation.NonNull;

public final class ToastModel {

    private final String message;
    private final int duration;

    public ToastModel(final @NonNull String message, final int duration) {
        this.message = message;
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    @NonNull
    public String getMessage() {
        return message;
    }
}
