/*
 * Shared single instance for status 401 "Unauthorized", created once by the static initializer at
 * class load.
 */
package com.veldevo.online.core.network.model.errors;

public final class Unauthorized extends Error {

    public static final Unauthorized INSTANCE;

    private Unauthorized() {
        super(401, "Unauthorized", null);
    }

    static {
        final Unauthorized unauthorized = new Unauthorized();
        INSTANCE = unauthorized;
    }
}
