/*
 * Mutable channel carrying a ServiceMenuData paired with a Bundle. Unlike the other popup
 * channels, its Base extends Communication.PostUpdate rather than SinglePostUpdate.
 */
package com.veldevo.online.main.home.banner.popup.communication;

import android.os.Bundle;

import com.veldevo.online.core.menu.model.ServiceMenuData;
import com.veldevo.online.core_ui.communication.Communication;

import kotlin.Pair;

public interface ServiceCategoryCommunication extends Communication.Mutable<Pair<ServiceMenuData, Bundle>> {

    final class Base extends Communication.PostUpdate<Pair<ServiceMenuData, Bundle>> implements ServiceCategoryCommunication {
        public Base() {
            super();
        }
    }
}
