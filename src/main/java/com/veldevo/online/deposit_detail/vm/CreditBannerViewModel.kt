/*
 * A view model that builds on the base network view model and marks a caller-given key as true in
 * local storage, with the write done on a background dispatcher.
 */
package com.veldevo.online.deposit_detail.vm

import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.localRepository.SaveLocalData
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel

class CreditBannerViewModel(
        handleCloudRequest: HandleCloudRequest,
        dataAnalyticsSystemRepository: DataAnalyticsSystemRepository,
        dispatchers: Dispatchers,
        private val saveLocalData: SaveLocalData) :

        BaseNetworkViewModel(handleCloudRequest, dataAnalyticsSystemRepository, dispatchers) {

    /**
     * Returns the fully qualified class name, so the value changes if the class is renamed or
     * moved.
     */
    override fun screenName(): String? {
        return CreditBannerViewModel::class.java.name
    }

    fun saveSecondBanner(key:String) {
        // The write is launched without waiting, so the caller returns before it completes;
        // repeated calls with the same key just store true again.
        dispatchers.launchBackground { saveLocalData.saveBoolean(key, true) }
    }


}
