/*
 * Declares a mutable channel whose value is a list of UserTopServicesData or any subtype; Base
 * inherits everything from Communication.PostUpdate for that list type and defines only a
 * constructor.
 */
package com.veldevo.online.main.home.menu.often_used_services.communication;

import com.veldevo.online.core_ui.communication.Communication;
import com.veldevo.online.main.home.menu.often_used_services.model.UserTopServicesData;

import java.util.List;

/**
 * Interface for communicate with services.
 */
public interface ServicesCommunication extends Communication.Mutable<List<? extends UserTopServicesData>> {
    final class Base extends Communication.PostUpdate<List<? extends UserTopServicesData>> implements ServicesCommunication {
        public Base() {
            super();
        }
    }
}
