/*
 * Single shared 503 instance with reason "Service Unavailable", built at class load; other classes
 * share 503, so match on class, not code.
 */
package com.veldevo.online.core.network.model.errors;

public final class ServiceUnavailable extends Error {

    public static final ServiceUnavailable INSTANCE;

    private ServiceUnavailable() {
        super(503, "Service Unavailable", null);
    }

    static {
        final ServiceUnavailable serviceUnavailable = new ServiceUnavailable();
        INSTANCE = serviceUnavailable;
    }
}
