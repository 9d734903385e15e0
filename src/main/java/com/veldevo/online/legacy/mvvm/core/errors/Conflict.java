/*
 * Singleton error for HTTP 409; the private constructor keeps INSTANCE the only object.
 */
package com.veldevo.online.legacy.mvvm.core.errors;

public final class Conflict extends com.veldevo.online.core.network.model.errors.Error {
    public static final Conflict INSTANCE = new Conflict();

    private Conflict() {
        super(409,"Conflict",null);
    }
}
