/*
 * Narrows the generic mutable communication to NotificationsMetaModel values. Base gets its
 * behaviour by extending Communication.PostUpdate and adds only a no-argument constructor.
 */
package com.veldevo.online.modules.events.communication;

import com.veldevo.online.core_ui.communication.Communication;
import com.veldevo.online.modules.events.model.NotificationsMetaModel;

public interface NotificationMetaCommunication extends Communication.Mutable<NotificationsMetaModel> {
    final class Base extends Communication.PostUpdate<NotificationsMetaModel>
            implements NotificationMetaCommunication {

        public Base() {
            super();
        }
    }
}
