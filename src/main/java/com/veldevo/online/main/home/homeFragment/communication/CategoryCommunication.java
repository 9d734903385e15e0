/*
 * Defines a mutable communication for a ServiceMenuData value; its Base implementation takes its
 * behaviour from Communication.PostUpdate.
 */
package com.veldevo.online.main.home.homeFragment.communication;

import com.veldevo.online.core.menu.model.ServiceMenuData;
import com.veldevo.online.core_ui.communication.Communication;

public interface CategoryCommunication extends Communication.Mutable<ServiceMenuData> {
    public static final class Base extends Communication.PostUpdate<ServiceMenuData>
            implements CategoryCommunication {}
}
