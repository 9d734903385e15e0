/*
 * Declares the contract for loading paged history: one call returns a Flow of PagingData built
 * from a pagination filter, a service name and a callback.
 */
package com.veldevo.online.history.main.pagination;

import com.veldevo.online.history.main.callback.HistoryCallback;
import com.veldevo.online.history.main.model.HistoryFilterModel;

import kotlinx.coroutines.flow.Flow;

public interface HistoryRepository {
    Flow<androidx.paging.PagingData<com.veldevo.online.history.main.model.HistoryItemData>> getHistory(HistoryFilterModel.Pagination filterModel, String serviceName, HistoryCallback callback);
}
