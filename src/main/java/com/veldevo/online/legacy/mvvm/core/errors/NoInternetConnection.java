/*
 * Singleton error with code 503 and a null message, so its code matches HandshakeException and
 * ServiceUnavailable.
 */
package com.veldevo.online.legacy.mvvm.core.errors;

public final class NoInternetConnection extends com.veldevo.online.core.network.model.errors.Error {
    public static final NoInternetConnection INSTANCE = new NoInternetConnection();

    private NoInternetConnection() {
        super(503,null,null);
    }
}
