/*
 * Builds a paged stream of news items. requestNews takes the page size from the given pagination's
 * perPage and returns a Pager flow. That flow's source factory creates a NewsPagingSource from the
 * stored API, device metrics and callback.
 */
package com.veldevo.online.modules.events.pagination

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.veldevo.online.core.deviceRepository.DeviceMetrics
import com.veldevo.online.modules.events.api.EventsApi
import com.veldevo.online.modules.events.calbacks.NewsCallback
import com.veldevo.online.modules.events.model.NewsDataModel
import com.veldevo.online.modules.events.model.PaginationModel
import kotlinx.coroutines.flow.Flow

interface NewsPagingRepository {

    fun requestNews(
        pagination: PaginationModel,
        callback: NewsCallback
    ): Flow<PagingData<NewsDataModel>>

    class Base(
        private val service: EventsApi,
        private val deviceMetrics: DeviceMetrics
    ) : NewsPagingRepository {

        override fun requestNews(
            pagination: PaginationModel,
            callback: NewsCallback
        ): Flow<PagingData<NewsDataModel>> {
            val config = PagingConfig(
                pageSize = pagination.perPage
            )

            // The factory runs again on every refresh or invalidation, so each load sequence gets
            // a fresh source instance.
            val pager = Pager(config) {
                NewsPagingSource(service, deviceMetrics, callback)
            }
            return pager.flow
        }

    }
}
