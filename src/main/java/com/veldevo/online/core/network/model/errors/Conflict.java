/*
 * Shared single instance for status 409 "Conflict", created once when the class loads.
 */
package com.veldevo.online.core.network.model.errors;

public final class Conflict extends Error {

    public static final Conflict INSTANCE;

    private Conflict() {
        super(409, "Conflict", null);
    }

    static {
        final Conflict conflict = new Conflict();
        INSTANCE = conflict;
    }
}
