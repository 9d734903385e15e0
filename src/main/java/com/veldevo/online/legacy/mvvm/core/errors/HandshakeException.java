/*
 * Singleton error with code 503 and a null message, the same values that NoInternetConnection
 * passes.
 */
package com.veldevo.online.legacy.mvvm.core.errors;

public final class HandshakeException extends com.veldevo.online.core.network.model.errors.Error {
    public static final HandshakeException INSTANCE = new HandshakeException();

    private HandshakeException() {
        super(503,null,null);
    }
}
