/*
 * Builds a PopupBannerDto from banner data and publishes it through PopupBannerDataCommunication,
 * which UI code watches via observePopupBannerData. Data comes either from a list the caller
 * already holds, passed to banners, or from fetching one banner by id on a background dispatcher.
 * Both paths go through mapping, so SINGLE or MULTI is decided by list size alone.
 */
package com.veldevo.online.main.home.banner.popup.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.main.home.banner.popup.api.PopupBannerApi
import com.veldevo.online.main.home.banner.popup.communication.PopupBannerDataCommunication
import com.veldevo.online.main.home.banner.popup.model.BannerPopupType
import com.veldevo.online.main.home.banner.popup.model.ItemPopupBanner

class PopupBannerViewModel(
    handleCloudRequest: HandleCloudRequest,
    dataAnalyticsSystemRepository: DataAnalyticsSystemRepository,
    dispatchers: Dispatchers,
    private val api: PopupBannerApi,
    private val popupDataCommunication: PopupBannerDataCommunication,
) : BaseNetworkViewModel(handleCloudRequest, dataAnalyticsSystemRepository, dispatchers) {

    /**
     * A list of exactly one item gives SINGLE; any other size, such as three items or an empty
     * list, gives MULTI.
     */
    private fun mapping(
        data: ArrayList<ItemPopupBanner>,
    ) = if (data.size == 1) {
        ItemPopupBanner.PopupBannerDto(BannerPopupType.SINGLE, data)
    } else {
        ItemPopupBanner.PopupBannerDto(BannerPopupType.MULTI, data)
    }

    fun bannerById(id: String) {
        dispatchers.launchBackground {
            // A null response or null data publishes nothing; a fetched banner is wrapped in a
            // one-item list, so this path always yields SINGLE.
            cloudResult({
                it?.data?.let { data ->
                    popupDataCommunication.map(mapping(arrayListOf(data)))
                }
            }) { api.bannersById(id) }
        }
    }

    fun banners(banners: ArrayList<ItemPopupBanner>) {
        popupDataCommunication.map(mapping(banners))
    }

    fun observePopupBannerData(owner: LifecycleOwner, observer: Observer<ItemPopupBanner.PopupBannerDto>) {
        popupDataCommunication.observe(owner, observer)
    }

    override fun screenName(): String? = null
}
