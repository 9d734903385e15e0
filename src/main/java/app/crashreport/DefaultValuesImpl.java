/*
 * Adds no members to DefaultValuesProvider; an instance goes to EventToReporterProxy.
 */
package app.crashreport;

import com.yandex.metrica.rtm.service.DefaultValuesProvider;

public final class DefaultValuesImpl implements DefaultValuesProvider {}
