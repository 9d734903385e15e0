/*
 * Single-method callback taking a Bundle of data to report.
 */
package app.crashreport;

import android.os.Bundle;

public interface DataReporter {
    void reportData(Bundle bundle);
}
