/*
 * Single shared 503 instance with no message; two other classes also use 503, so only the class
 * distinguishes them.
 */
package com.veldevo.online.core.network.model.errors;

public final class HandshakeException extends Error {

    public static final HandshakeException INSTANCE;

    private HandshakeException() {
        super(503, null, null);
    }

    static {
        final HandshakeException handshakeException = new HandshakeException();
        INSTANCE = handshakeException;
    }
}
