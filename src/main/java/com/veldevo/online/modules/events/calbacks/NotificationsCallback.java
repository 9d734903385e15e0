/*
 * A single-method callback, so a lambda can implement it from either Kotlin or Java.
 */
package com.veldevo.online.modules.events.calbacks;

import com.veldevo.online.modules.events.model.NotificationsMetaModel;

public interface NotificationsCallback {
    /**
     * Passes the meta part of a loaded notifications page (links, icon host) to whoever shows it.
     */
    void setMetaModel(NotificationsMetaModel model);
}
