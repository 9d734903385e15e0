/*
 * Declares a mutable communication that carries a list of ParamsData entries for transfer details,
 * with Base taking all its behaviour from Communication.PostUpdate.
 */
package com.veldevo.online.modules.transfers.communication;

import com.veldevo.online.core_ui.communication.Communication;
import com.veldevo.online.legacy.service.model.ParamsData;

import java.util.List;

public interface DetailTransfersCommunication extends Communication.Mutable<List<? extends ParamsData>> {

    final class Base extends Communication.PostUpdate<List<? extends ParamsData>> implements DetailTransfersCommunication {}
}
