/*
 * Adds no members to CrashesDirectoryProvider; instances are handed to EventToReporterProxy and
 * ExceptionProcessor.
 */
package app.crashreport;

import com.yandex.metrica.rtm.client.CrashesDirectoryProvider;

public final class CrashesDirProvider implements CrashesDirectoryProvider {}
