/*
 * Declares a mutable channel for a single ServiceMenuData entry. Base implements it with the plain
 * post-update variant.
 */
package com.veldevo.online.autopayment.communication;

import com.veldevo.online.core.menu.model.ServiceMenuData;
import com.veldevo.online.core_ui.communication.Communication;

public interface CategoryCommunication extends Communication.Mutable<ServiceMenuData> {
    final class Base extends Communication.PostUpdate<ServiceMenuData> implements CategoryCommunication {
    }
}
