/*
 * Maps the transfers module's interfaces to their concrete classes: each method takes the
 * implementation as its parameter and returns it as the interface type, so requests for the
 * interface get that class.
 */
package com.veldevo.online.modules.transfers.di;

import com.veldevo.online.modules.transfers.communication.DetailTransfersCommunication;
import com.veldevo.online.modules.transfers.communication.TransfersCommunication;
import com.veldevo.online.modules.transfers.paging_source.TransfersRepository;
import com.veldevo.online.modules.transfers.paging_source.TransfersRepositoryImpl;

public interface BindCardAttach {

    TransfersCommunication transfersCommunication(TransfersCommunication.Base communication);

    DetailTransfersCommunication detailTransfersCommunication(DetailTransfersCommunication.Base communication);

    /**
     * Requests for TransfersRepository are served by TransfersRepositoryImpl.
     */
    TransfersRepository bindHistoryRepository(TransfersRepositoryImpl historyRepositoryImpl);
}
