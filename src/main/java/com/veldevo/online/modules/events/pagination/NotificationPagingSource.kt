/*
 * Loads notification pages through the shared base loader and flattens each page into display
 * rows, putting a date header before the first entry of each new date. fetchData requests one page
 * by number, and the base load passes the body to getData, which forwards meta, builds icon URLs
 * and sets the neighbouring page keys. The last header date is kept on the instance, so header
 * placement follows the order in which pages are loaded.
 */
package com.veldevo.online.modules.events.pagination

import androidx.paging.PagingSource
import com.veldevo.online.core.deviceRepository.DeviceMetrics
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.modules.events.api.EventsApi
import com.veldevo.online.modules.events.model.BaseItemViewType
import com.veldevo.online.modules.events.model.HeaderModel
import com.veldevo.online.modules.events.model.NotificationsDataModel
import com.veldevo.online.modules.events.model.NotificationsMetaModel
import com.veldevo.online.modules.events.model.PaginationModel
import com.veldevo.online.modules.events.pagination.base_paging.BasePagingSource
import retrofit2.Response
import com.veldevo.online.modules.events.calbacks.NotificationsCallback

internal class NotificationPagingSource(
    private val eventsApi: EventsApi,
    private val deviceMetrics: DeviceMetrics,
    private val callback: NotificationsCallback
) : BasePagingSource.Base<NotificationsDataModel, NotificationsMetaModel, BaseItemViewType>() {

    /**
     * Held per instance, so a refresh or a second list starts with no date and shows its first
     * header.
     */
    // Date of the last inserted header, shared across loaded pages
    private var currentDate = ""

    override suspend fun fetchData(page: Int): Response<GlobalResponseModel<List<NotificationsDataModel>, NotificationsMetaModel, PaginationModel>> {
        return eventsApi.notifications(page)
    }

    override fun error(exception: Exception) {

    }

    override fun getData(
        model: GlobalResponseModel<List<NotificationsDataModel>, NotificationsMetaModel, PaginationModel>?,
        page: Int?
    ): PagingSource.LoadResult<Int, BaseItemViewType>? {

        model?.meta?.let {
            callback.setMetaModel(it)
        }
        val list = mutableListOf<BaseItemViewType>()

        model?.data?.run {
            forEach {
                // Because currentDate outlives a single page, a page whose first entry has the
                // same date as the previous page's last entry gets no repeated header; entries
                // dated A, A, B give rows header A, entry, entry, header B, entry.
                if (currentDate != it.date) {
                    currentDate = it.date
                    list.add(HeaderModel(currentDate))
                }
                // The icon URL is the meta host, then the display metrics value, then a slash and
                // the icon name.
                val url = StringBuilder()
                    .append(model.meta?.newsIconsUrlHost)
                    .append(deviceMetrics.displayMetrics())
                    .append('/')
                    .append(it.icon)
                    .toString()

                list.add(
                    NotificationsDataModel(
                        title = it.title,
                        body = it.body,
                        icon = url,
                        time = it.time,
                        date = it.date,
                        action = it.action
                    )
                )
            }
            // Page 3 with entries gives prevKey 2 and nextKey 4; an empty data list ends paging
            // with nextKey null. nextKey checks the raw data list, not the rows with headers
            // added.
            page?.let {
                return PagingSource.LoadResult.Page(
                    data = list,
                    prevKey = if (it > 1) it - 1 else null,
                    nextKey = if (isNotEmpty()) it + 1 else null
                )
            }
        }
        // This is reached when the body, its data or the page key is null; the base loader then
        // turns it into an error for the response.
        return null
    }
}
