/*
 * Single shared 503 instance with no message, built once at class load; its code matches
 * HandshakeException and ServiceUnavailable, so compare by class.
 */
package com.veldevo.online.core.network.model.errors;

public final class NoInternetConnection extends Error {

    public static final NoInternetConnection INSTANCE;

    private NoInternetConnection() {
        super(503, null, null);
    }

    static {
        final NoInternetConnection noInternetConnection = new NoInternetConnection();
        INSTANCE = noInternetConnection;
    }
}
