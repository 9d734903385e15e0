/*
 * Singleton error for HTTP 405 with the text "Method Not Allowed", reached through INSTANCE.
 */
package com.veldevo.online.legacy.mvvm.core.errors;

public final class MethodNotAllowed extends com.veldevo.online.core.network.model.errors.Error {
    public static final MethodNotAllowed INSTANCE = new MethodNotAllowed();

    private MethodNotAllowed() {
        super(405,"Method Not Allowed",null);
    }
}
