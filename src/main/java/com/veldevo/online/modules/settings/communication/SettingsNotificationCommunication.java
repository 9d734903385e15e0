/*
 * Typed Communication channel carrying the settings list as ArrayList<MultiType>; Base takes all
 * of its behaviour from Communication.PostUpdate and adds nothing.
 */
package com.veldevo.online.modules.settings.communication;

import com.veldevo.online.common.MultiType;
import com.veldevo.online.core_ui.communication.Communication;

import java.util.ArrayList;

public interface SettingsNotificationCommunication extends Communication.Mutable<ArrayList<MultiType>> {
    final class Base extends Communication.PostUpdate<ArrayList<MultiType>> implements SettingsNotificationCommunication {

    }
}
