/*
 * A mutable channel that carries an Intent. Its Base implementation gets its posting behaviour
 * from Communication.SinglePostUpdate in the core UI module.
 */
package com.veldevo.online.history.main.communication;

import android.content.Intent;

import com.veldevo.online.core_ui.communication.Communication;

public interface HistoryCustomDateFilterCommunication extends Communication.Mutable<Intent> {

    final class Base extends Communication.SinglePostUpdate<Intent>
            implements HistoryCustomDateFilterCommunication {
    }
}
