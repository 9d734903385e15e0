/*
 * Declares a mutable communication that carries paged transfer rows (PagingData of
 * TransfersItemData), with Base taking all its behaviour from Communication.PostUpdate.
 */
package com.veldevo.online.modules.transfers.communication;

import androidx.paging.PagingData;

import com.veldevo.online.core_ui.communication.Communication;
import com.veldevo.online.modules.transfers.model.TransfersItemData;

public interface TransfersCommunication extends Communication.Mutable<PagingData<TransfersItemData>> {

    final class Base extends Communication.PostUpdate<PagingData<TransfersItemData>> implements TransfersCommunication {}
}
