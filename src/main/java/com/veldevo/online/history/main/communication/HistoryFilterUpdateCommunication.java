/*
 * A mutable channel that carries one filter entry instead of the whole list. Its Base takes its
 * posting behaviour from Communication.PostUpdate.
 */
package com.veldevo.online.history.main.communication;

import com.veldevo.online.core_ui.communication.Communication;
import com.veldevo.online.history.main.model.HistoryFilterModel;

public interface HistoryFilterUpdateCommunication extends Communication.Mutable<HistoryFilterModel.Filter> {

    final class Base extends Communication.PostUpdate<HistoryFilterModel.Filter>
            implements HistoryFilterUpdateCommunication {
    }
}
