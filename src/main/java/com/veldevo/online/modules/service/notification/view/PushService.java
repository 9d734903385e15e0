/*
 * Contract for showing a PushModel's data together with a PendingIntent.
 */
package com.veldevo.online.modules.service.notification.view;

import android.app.PendingIntent;

import com.veldevo.online.modules.service.notification.model.PushModel;

public interface PushService {
    void showData(PushModel data, PendingIntent pendingIntent);
}
