/*
 * A mutable channel that carries a list of filter entries. Its Base takes its update behaviour
 * from Communication.PostUpdate rather than the single-post variant used for the date Intent.
 */
package com.veldevo.online.history.main.communication;

import com.veldevo.online.core_ui.communication.Communication;
import com.veldevo.online.history.main.model.HistoryFilterModel;

import java.util.List;

public interface HistoryFilterCommunication extends Communication.Mutable<List<? extends HistoryFilterModel.Filter>> {

    final class Base extends Communication.PostUpdate<List<? extends HistoryFilterModel.Filter>>
            implements HistoryFilterCommunication {

    }
}
