/*
 * Singleton error for HTTP 500 with the message "Internal Server Error"; INSTANCE is its only
 * object.
 */
package com.veldevo.online.legacy.mvvm.core.errors;

public final class InternalServerError extends com.veldevo.online.core.network.model.errors.Error {
    public static final InternalServerError INSTANCE = new InternalServerError();

    private InternalServerError() {
        super(500,"Internal Server Error",null);
    }
}
