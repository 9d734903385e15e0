/*
 * Adds no members to IServiceReporter; DataSenderReporter creates one for each DataSender.
 */
package app.crashreport;

import com.yandex.metrica.rtm.client.IServiceReporter;

public final class ServiceReporterImpl implements IServiceReporter {}
