/*
 * Loads the list of deposit types off the main thread and turns each model's icon into a full
 * address. That address is built from the response's meta host and the device's display metrics.
 * The list is then published through a communication that screens observe via observeData. Because
 * icons are rewritten on the models themselves before mapping, observers only see the rewritten
 * values.
 */
package com.veldevo.online.deposit_main.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.deviceRepository.DeviceMetrics
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.deposit_main.api.DepositCreditService
import com.veldevo.online.deposit_main.communication.DepositTypeCommunication
import com.veldevo.online.deposit_main.model.DepositDataModel

class DepositTypeViewModel(
    private val metrics: DeviceMetrics,
    private val depositCreditService: DepositCreditService,
    private val depositTypeCommunication: DepositTypeCommunication,
    handleCloudRequest: HandleCloudRequest,
    dataAnalyticsSystemRepository: DataAnalyticsSystemRepository,
    dispatchers: Dispatchers
) : BaseNetworkViewModel(handleCloudRequest, dataAnalyticsSystemRepository, dispatchers) {

    fun depositTypes() {
        dispatchers.launchBackground {
            // Icon example: host "h/", display metrics "xhdpi" and icon "a.png" give
            // "h/xhdpi/a.png". A null data list skips both the rewrite and the publish.
            cloudResult(
                successResult = { data ->
                    data?.data?.forEach { model ->
                        model.icon = "${data.meta?.accountIconsUrlHost}${metrics.displayMetrics()}/${model.icon}"
                    }
                    data?.data?.let(depositTypeCommunication::map)
                },
                call = { depositCreditService.depositTypes() }
            )
        }
    }

    /**
     * Observers get the list exactly as depositTypes mapped it, with icons already rewritten.
     */
    fun observeData(lifecycleOwner: LifecycleOwner, observer: Observer<List<DepositDataModel>>) = depositTypeCommunication.observe(lifecycleOwner, observer)

    /**
     * Returning null gives the base class no screen name for this view model.
     */
    override fun screenName(): String? = null
}
