/*
 * Declares a mutable channel for one ServiceMenuData value; Base takes all of its behaviour from
 * Communication.PostUpdate and adds nothing besides a no-argument constructor.
 */
package com.veldevo.online.main.home.menu.often_used_services.communication;

import com.veldevo.online.core.menu.model.ServiceMenuData;
import com.veldevo.online.core_ui.communication.Communication;

/**
 * Interface for open service communication.
 */
public interface OpenServiceCommunication extends Communication.Mutable<ServiceMenuData> {
    final class Base extends Communication.PostUpdate<ServiceMenuData> implements OpenServiceCommunication {
        public Base() {
            super();
        }
    }
}
