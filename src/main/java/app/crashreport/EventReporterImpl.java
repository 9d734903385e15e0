/*
 * Forwards Bundles to an EventToReporterProxy built from the context, the given sn instance and
 * member-less provider implementations.
 */
package app.crashreport;

import android.content.Context;
import android.os.Bundle;

import com.yandex.metrica.impl.ob.sn;
import com.yandex.metrica.rtm.service.EventToReporterProxy;

public final class EventReporterImpl implements DataReporter {
    public final EventToReporterProxy proxy;

    public EventReporterImpl(Context context, sn metricaImpl) {
        this.proxy = new EventToReporterProxy(new CrashesDirProvider(), context, metricaImpl, new DefaultValuesImpl());
    }

    @Override
    public final void reportData(Bundle bundle) {
        // Any Throwable from the proxy, errors included, is swallowed, so reporting never fails
        // the caller.
        try {
            this.proxy.reportData(bundle);
        } catch (Throwable ignored) {
        }
    }
}
