/*
 * Shared single instance for status 502 with reason "Bad Gateway", created once when the class is
 * first loaded.
 */
package com.veldevo.online.core.network.model.errors;

public final class BadGateway extends Error {

    public static final BadGateway INSTANCE;

    private BadGateway() {
        super(502, "Bad Gateway", null);
    }

    static {
        final BadGateway badGateway = new BadGateway();
        INSTANCE = badGateway;
    }
}
