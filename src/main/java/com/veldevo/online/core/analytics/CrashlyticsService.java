/*
 * Declares one method that accepts a Throwable to be recorded.
 */
package com.veldevo.online.core.analytics;

public interface CrashlyticsService {
    void recordException(Throwable throwable);
}
