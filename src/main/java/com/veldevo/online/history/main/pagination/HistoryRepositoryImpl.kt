/*
 * Exposes transaction history as a Flow of PagingData through a Pager whose factory builds a new
 * HistoryPagingSource each time Paging asks for one, with the page size taken from
 * pagination.perPage.
 */
package com.veldevo.online.history.main.pagination

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.veldevo.online.history.main.api.HistoryApi
import com.veldevo.online.history.main.callback.HistoryCallback
import com.veldevo.online.history.main.model.HistoryFilterModel
import com.veldevo.online.history.main.model.HistoryItemData

import kotlinx.coroutines.flow.Flow

class HistoryRepositoryImpl(private val historyApi: HistoryApi)
    : HistoryRepository {
    override fun getHistory(
        pagination: HistoryFilterModel.Pagination,
        imageUrl: String,
        historyCallback: HistoryCallback
    ): Flow<PagingData<HistoryItemData>> {
        // Each new source starts from the pagination passed here, not the pagination an earlier
        // source got from the server, and with an empty lastHead.
        return Pager(
            pagingSourceFactory = {
                HistoryPagingSource(historyApi, pagination, imageUrl, historyCallback)
            },
            config = PagingConfig(pagination.perPage)
        ).flow
    }
}
