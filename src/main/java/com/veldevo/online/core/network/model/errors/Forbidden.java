/*
 * Shared single instance for status 403 "Forbidden", created once by the static initializer at
 * class load.
 */
package com.veldevo.online.core.network.model.errors;

public final class Forbidden extends Error {

    public static final Forbidden INSTANCE;

    private Forbidden() {
        super(403, "Forbidden", null);
    }

    static {
        final Forbidden forbidden = new Forbidden();
        INSTANCE = forbidden;
    }
}
