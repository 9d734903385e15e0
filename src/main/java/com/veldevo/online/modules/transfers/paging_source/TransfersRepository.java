/*
 * Exposes transfer history as a Flow of PagingData rows, given pagination settings, an image URL
 * prefix and the same ErrorCallBack type that TransfersPagingSource takes.
 */
package com.veldevo.online.modules.transfers.paging_source;

import androidx.paging.PagingData;

import com.veldevo.online.modules.events.model.PaginationModel;
import com.veldevo.online.modules.transfers.model.TransfersItemData;

import kotlinx.coroutines.flow.Flow;

public interface TransfersRepository {

    Flow<PagingData<TransfersItemData>> getTransfers(PaginationModel paginationModel,
                                                     String imageUrl,
                                                     TransfersPagingSource.ErrorCallBack callBack);
}
