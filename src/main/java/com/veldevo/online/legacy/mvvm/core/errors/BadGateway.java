/*
 * Singleton error for HTTP 502 that passes its code and the text "Bad Gateway" to Error.
 */
package com.veldevo.online.legacy.mvvm.core.errors;

public final class BadGateway extends com.veldevo.online.core.network.model.errors.Error {
    public static final BadGateway INSTANCE = new BadGateway();

    private BadGateway() {
        super(502,"Bad Gateway",null);
    }
}
