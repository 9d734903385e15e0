/*
 * Builds a DataSender from a new ServiceReporterImpl and a ReporterDescriptor made from the two
 * arguments; the sender is not kept in a field.
 */
package app.crashreport;

import com.yandex.metrica.rtm.client.DataSender;
import com.yandex.metrica.rtm.client.ReporterDescriptor;

public final class DataSenderReporter implements ReportSink {
    public DataSenderReporter(String descriptorName, boolean descriptorFlag) {
        new DataSender(new ServiceReporterImpl(), new ReporterDescriptor(descriptorName, descriptorFlag));
    }
}
