/*
 * Builds a paged stream of notification rows that mixes date headers with entries.
 * requestNotifications turns perPage into the page size and returns a Pager flow backed by
 * NotificationPagingSource, which reports server meta through the passed callback.
 */
package com.veldevo.online.modules.events.pagination

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.veldevo.online.core.deviceRepository.DeviceMetrics
import com.veldevo.online.modules.events.api.EventsApi
import com.veldevo.online.modules.events.model.BaseItemViewType
import com.veldevo.online.modules.events.model.PaginationModel
import kotlinx.coroutines.flow.Flow
import com.veldevo.online.modules.events.calbacks.NotificationsCallback

interface NotificationPagingRepository {

    fun requestNotifications(
        pagination: PaginationModel,
        callback: NotificationsCallback
    ): Flow<PagingData<BaseItemViewType>>

    class Base(
        private val service: EventsApi,
        private val deviceMetrics: DeviceMetrics
    ) : NotificationPagingRepository {

        override fun requestNotifications(
            pagination: PaginationModel,
            callback: NotificationsCallback
        ): Flow<PagingData<BaseItemViewType>> {
            // Only perPage is read here; the pagination model does not choose the starting page,
            // because the base loader begins at page 1 when no key is given.
            val config = PagingConfig(
                pageSize = pagination.perPage
            )

            val pager = Pager(config) {
                // Each refresh gets a new source, with its own header state.
                NotificationPagingSource(service, deviceMetrics, callback)
            }
            return pager.flow
        }

    }
}
