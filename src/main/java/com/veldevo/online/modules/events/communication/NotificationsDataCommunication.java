/*
 * Narrows the generic mutable communication to PagingData of BaseItemViewType items. Base extends
 * Communication.PostUpdate and adds only a no-argument constructor.
 */
package com.veldevo.online.modules.events.communication;

import androidx.paging.PagingData;

import com.veldevo.online.core_ui.communication.Communication;
import com.veldevo.online.modules.events.model.BaseItemViewType;

public interface NotificationsDataCommunication extends Communication.Mutable<PagingData<BaseItemViewType>> {
    final class Base extends Communication.PostUpdate<PagingData<BaseItemViewType>>
            implements NotificationsDataCommunication {

        public Base() {
            super();
        }
    }
}
