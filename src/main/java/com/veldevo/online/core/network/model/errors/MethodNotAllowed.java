/*
 * Shared single instance for status 405 "Method Not Allowed", created once by the static
 * initializer.
 */
package com.veldevo.online.core.network.model.errors;

public final class MethodNotAllowed extends Error {

    public static final MethodNotAllowed INSTANCE;

    private MethodNotAllowed() {
        super(405, "Method Not Allowed", null);
    }

    static {
        final MethodNotAllowed methodNotAllowed = new MethodNotAllowed();
        INSTANCE = methodNotAllowed;
    }
}
