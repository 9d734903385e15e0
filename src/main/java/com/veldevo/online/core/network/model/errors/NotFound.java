/*
 * Shared single instance for status 404 "Not Found", created once when the class loads.
 */
package com.veldevo.online.core.network.model.errors;

public final class NotFound extends Error {

    public static final NotFound INSTANCE;

    private NotFound() {
        super(404, "Not Found", null);
    }

    static {
        final NotFound notFound = new NotFound();
        INSTANCE = notFound;
    }
}
