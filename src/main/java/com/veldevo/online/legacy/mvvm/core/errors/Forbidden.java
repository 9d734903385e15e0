/*
 * Singleton error carrying 403 and "Forbidden"; reach it through INSTANCE, since the constructor
 * is private.
 */
package com.veldevo.online.legacy.mvvm.core.errors;

public final class Forbidden extends com.veldevo.online.core.network.model.errors.Error {
    public static final Forbidden INSTANCE = new Forbidden();

    private Forbidden() {
        super(403,"Forbidden",null);
    }
}
