/*
 * Fetches an HTML preview for one deposit id off the main thread and publishes the html text to a
 * string communication. Screens receive that text by registering an observer through observeHtml.
 */
package com.veldevo.online.deposit_main.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core_ui.communication.StringCommunication
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.deposit_main.api.DepositCreditService

class DepositPreviewViewModel(
    private val depositCreditService: DepositCreditService,
    private val stringCommunication: StringCommunication,
    handleCloudRequest: HandleCloudRequest,
    dataAnalyticsSystemRepository: DataAnalyticsSystemRepository,
    dispatchers: Dispatchers
) : BaseNetworkViewModel(handleCloudRequest, dataAnalyticsSystemRepository, dispatchers) {


    /**
     * The request is passed to cloudResult together with a success callback. If the response, its
     * data or its html is null, nothing is published.
     */
    fun depositPreview(id : String) {
        dispatchers.launchBackground {
            cloudResult({ result ->
                result?.data?.html?.let(stringCommunication::map)
            }, call = { depositCreditService.depositPreview(id) })
        }
    }

    /**
     * Delegates to the shared string communication, so the observer only receives html that
     * depositPreview has mapped.
     */
    fun observeHtml(lifecycleOwner: LifecycleOwner, observer: Observer<String>) = stringCommunication.observe(lifecycleOwner, observer)

    override fun screenName(): String? = null
}
