/*
 * Loads a single news item by id and exposes it as LiveData for the screen. loadNewsById runs the
 * request on a background dispatcher through the base class's cloudResult. On success it rewrites
 * the item's image path with a display-metrics prefix and posts the item. Each call builds its own
 * LiveData, so callers must observe the instance they get back.
 */
package com.veldevo.online.modules.events.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.deviceRepository.DeviceMetrics
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.modules.events.api.EventsApi
import com.veldevo.online.modules.events.model.NewsDetailModel

class NewsDetailViewModel(
    handleCloudRequest: HandleCloudRequest,
    dispatchers: Dispatchers,
    dataAnalyticsSystemRepository: DataAnalyticsSystemRepository,
    private val eventsApi: EventsApi,
    private val deviceMetrics: DeviceMetrics
) : BaseNetworkViewModel(handleCloudRequest, dataAnalyticsSystemRepository, dispatchers) {

    /**
     * A new LiveData is made on every call. If the response or its data is null, nothing is posted
     * and the observer never fires.
     */
    fun loadNewsById(id: String): LiveData<NewsDetailModel> = MutableLiveData<NewsDetailModel>().apply {
        dispatchers.launchBackground {
            cloudResult(
                successResult = {
                    it?.data?.let { detailModel ->
                        detailModel.image = deviceMetrics.displayMetrics() + "/" + detailModel.image
                        // Uses postValue because this runs on a background dispatcher. this@apply
                        // targets the returned LiveData instead of an inner receiver.
                        this@apply.postValue(detailModel)
                    }
                },
                call = {
                    eventsApi.newsDetailById(id)
                }
            )
        }
    }


    /**
     * Reports the fully qualified class name as the screen name.
     */
    override fun screenName() = NewsDetailViewModel::class.java.name
}
