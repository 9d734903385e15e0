/*
 * Logs at debug and error levels, each with and without a message beside the throwable.
 */
package com.veldevo.online.data.repository;

public interface LogRepository {
    void d(String tag, String message, Throwable exception);

    void d(String tag, Throwable exception);

    void e(String tag, String message, Throwable exception);

    void e(String tag, Throwable exception);
}
