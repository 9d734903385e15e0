/*
 * Runnable whose constructor index picks the work: 0 calls MainActivity.runDeferredAction, and any
 * other index calls the static a() on AlarmManagerSchedulerBroadcastReceiver. The index is the
 * only state, so one instance can be posted repeatedly.
 */
package com.veldevo.online.legacy.view.ui.activities;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class SwitchRunnable implements Runnable {
    public final int which;

    public SwitchRunnable(int i) {
        this.which = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.which) {
            case 0:
                MainActivity.runDeferredAction();
                return;
            default:
                AlarmManagerSchedulerBroadcastReceiver.a();
                return;
        }
    }
}
