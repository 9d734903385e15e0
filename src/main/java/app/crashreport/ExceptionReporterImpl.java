/*
 * Passes exceptions to an ExceptionProcessor built from the context and a CrashesDirProvider.
 */
package app.crashreport;

import android.content.Context;

import com.yandex.metrica.rtm.client.ExceptionProcessor;

public final class ExceptionReporterImpl implements ExceptionReporter {
    public final ExceptionProcessor processor;

    public ExceptionReporterImpl(Context context) {
        this.processor = new ExceptionProcessor(context, new CrashesDirProvider());
    }

    @Override
    public final void reportException(String message, Throwable throwable) {
        // Catching Throwable keeps even errors from the processor inside this call.
        try {
            this.processor.onException(message, throwable);
        } catch (Throwable ignored) {
        }
    }
}
