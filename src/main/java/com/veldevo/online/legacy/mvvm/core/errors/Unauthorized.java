/*
 * Singleton error for HTTP 401 with the text "Unauthorized", reached only through INSTANCE.
 */
package com.veldevo.online.legacy.mvvm.core.errors;

public final class Unauthorized extends com.veldevo.online.core.network.model.errors.Error {
    public static final Unauthorized INSTANCE = new Unauthorized();

    private Unauthorized() {
        super(401,"Unauthorized",null);
    }
}
