/*
 * Callback taking a message and the Throwable to report.
 */
package app.crashreport;

public interface ExceptionReporter {
    void reportException(String message, Throwable throwable);
}
