/*
 * Singleton error for HTTP 404 carrying "Not Found"; the constructor is private.
 */
package com.veldevo.online.legacy.mvvm.core.errors;

public final class NotFound extends com.veldevo.online.core.network.model.errors.Error {
    public static final NotFound INSTANCE = new NotFound();

    private NotFound() {
        super(404,"Not Found",null);
    }
}
