/*
 * Declares a mutable channel for an ArrayList of service menu entries. Base implements it with the
 * plain post-update variant, not the single-post one.
 */
package com.veldevo.online.autopayment.communication;

import com.veldevo.online.core.menu.model.ServiceMenuData;
import com.veldevo.online.core_ui.communication.Communication;

import java.util.ArrayList;

public interface CategoriesCommunication extends Communication.Mutable<ArrayList<ServiceMenuData>> {
    final class Base extends Communication.PostUpdate<ArrayList<ServiceMenuData>> implements CategoriesCommunication {
    }
}
