/*
 * Shared single instance for status 500 with reason "Internal Server Error", created once when the
 * class first loads.
 */
package com.veldevo.online.core.network.model.errors;

public final class InternalServerError extends Error {

    public static final InternalServerError INSTANCE;

    private InternalServerError() {
        super(500, "Internal Server Error", null);
    }

    static {
        final InternalServerError internalServerError = new InternalServerError();
        INSTANCE = internalServerError;
    }
}
