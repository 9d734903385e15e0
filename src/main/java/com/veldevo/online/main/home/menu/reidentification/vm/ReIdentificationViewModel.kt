/*
 * Fetches a user's re-identification data and sends a request to correct user data through the
 * main API. Each result is handed to one of two observable communications that a screen subscribes
 * to. Each request runs in a background launch through the inherited cloudResult wrapper. On
 * success the response's data or message is forwarded, and a null response or field forwards
 * nothing.
 */
package com.veldevo.online.main.home.menu.reidentification.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core_ui.communication.StringCommunication
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.main.api.MainActivitiyApi
import com.veldevo.online.main.home.menu.communication.ReIdentificationDataCommunication
import com.veldevo.online.main.home.menu.reidentification.model.ReIdentification

class ReIdentificationViewModel(
    private val reIdentificationDataCommunication: ReIdentificationDataCommunication,
    private val messageCommunication: StringCommunication,
    handleCloudRequest: HandleCloudRequest,
    dataAnalyticsSystemRepository: DataAnalyticsSystemRepository,
    dispatchers: Dispatchers,
    private val api: MainActivitiyApi
) : BaseNetworkViewModel(
    handleCloudRequest, dataAnalyticsSystemRepository, dispatchers
) {

    /**
     * The observer receives the ReIdentification values that reIdentificationData maps in.
     */
    fun observeReIdentificationData(owner: LifecycleOwner, observable: Observer<ReIdentification>) {
        reIdentificationDataCommunication.observe(owner, observable)
    }

    /**
     * The observer receives the message from correctUserData. Only non-null messages are mapped,
     * despite the nullable type.
     */
    fun observeSuccessUserData(owner: LifecycleOwner, observable: Observer<String?>) {
        messageCommunication.observe(owner, observable)
    }

    fun reIdentificationData() {
        dispatchers.launchBackground {
            // The success lambda takes a possibly null response, and the safe calls skip mapping
            // when it or its data is null.
            cloudResult(
                successResult = {
                    it?.data?.let { data ->
                        reIdentificationDataCommunication.map(data)
                    }
                },
                call = { api.reIdentificationUserData() }
            )
        }
    }

    fun correctUserData() {
        dispatchers.launchBackground {
            // This mirrors reIdentificationData, but forwards the response's message instead of
            // its data.
            cloudResult(
                successResult = {
                    it?.message?.let { data ->
                        messageCommunication.map(data)
                    }
                },
                call = { api.correctUserData() }
            )
        }
    }

    /**
     * Returns null, so no screen name is supplied to the base class.
     */
    override fun screenName(): String? = null
}
