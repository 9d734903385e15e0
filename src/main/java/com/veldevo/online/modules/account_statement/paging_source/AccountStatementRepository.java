/*
 * Loads statement items as a Flow of PagingData for the range dateFrom to dateTo, takes paging
 * settings from PaginationModel, and reports side results through the given callback.
 */
package com.veldevo.online.modules.account_statement.paging_source;

import androidx.paging.PagingData;

import com.veldevo.online.modules.account_statement.model.StatementsItemData;
import com.veldevo.online.modules.events.model.PaginationModel;

import kotlinx.coroutines.flow.Flow;

public interface AccountStatementRepository {
    Flow<PagingData<StatementsItemData>> getTransfers(PaginationModel paginationModel, String dateFrom, String dateTo, AccountStatementCallBack callBack);
}
