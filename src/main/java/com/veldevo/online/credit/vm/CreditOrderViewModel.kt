/*
 * Fetches the credit types on a background dispatcher, rewrites each item's icon into a full URL
 * from the response's icons path, and pushes the list into a shared communication object. Screens
 * receive that list by registering through observeCreditTypes.
 */
package com.veldevo.online.credit.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository
import com.veldevo.online.core.await
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.settingsRepository.SettingsRepository
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.credit.api.CreditOnlineApi
import com.veldevo.online.credit.communication.CreditTypesCommunication
import com.veldevo.online.credit.model.CreditTypesDataModel

class CreditOrderViewModel(
    handleCloudRequest: HandleCloudRequest,
    dispatchers: Dispatchers,
    dataAnalyticsSystemRepository: DataAnalyticsSystemRepository,
    private val creditOnlineApi: CreditOnlineApi,
    private val creditTypesCommunication: CreditTypesCommunication,
    private val settingsRepository: SettingsRepository
) : BaseNetworkViewModel(handleCloudRequest, dataAnalyticsSystemRepository, dispatchers) {

    override fun screenName(): String? = null

    fun creditTypes() {
        dispatchers.launchBackground {
            // The base class's cloudResult runs the call; only the success branch is handled here.
            cloudResult(
                call = { creditOnlineApi.creditTypes() },
                successResult = {
                    val list = it?.data
                    // Icon paths are relative; prefix them with the full icons base URL
                    val baseUrl = settingsRepository.getFullImageUrl(it?.meta?.iconsUrl).await()
                    list?.let { l -> l.forEach { dataModel -> dataModel.icon = baseUrl + dataModel.icon }}
                    list?.let { creditTypesCommunication.map(it) }
                }
            )
        }
    }

    /**
     * Observers get whatever creditTypes later publishes, scoped to the owner's lifecycle.
     */
    fun observeCreditTypes(owner: LifecycleOwner, observer: Observer<ArrayList<CreditTypesDataModel>>) =
        creditTypesCommunication.observe(owner, observer)
}
