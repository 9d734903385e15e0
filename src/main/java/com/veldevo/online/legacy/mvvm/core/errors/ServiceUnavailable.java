/*
 * Singleton error for 503 with the text "Service Unavailable". Unlike the other 503 errors, it
 * sets a message.
 */
package com.veldevo.online.legacy.mvvm.core.errors;

public final class ServiceUnavailable extends com.veldevo.online.core.network.model.errors.Error {
    public static final ServiceUnavailable INSTANCE = new ServiceUnavailable();

    private ServiceUnavailable() {
        super(503,"Service Unavailable",null);
    }
}
