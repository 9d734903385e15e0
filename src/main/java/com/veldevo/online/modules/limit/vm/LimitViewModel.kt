/*
 * Fetches an account's limits on the background dispatcher through limitsApi and hands the
 * response's data to limitsCommunication, which screens subscribe to via
 * observeLimitsCommunication with their lifecycle owner. Errors and the request itself go through
 * the inherited cloudResult wrapper. Separately, sendAnalyticsData logs an event whose name
 * depends on the account type code.
 */
package com.veldevo.online.modules.limit.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.modules.limit.api.LimitsApi
import com.veldevo.online.modules.limit.communication.LimitsCommunication
import com.veldevo.online.modules.limit.model.LimitData
import java.util.ArrayList

class LimitViewModel(
    handleCloudRequest: HandleCloudRequest,
    dataAnalyticsSystemRepository: DataAnalyticsSystemRepository,
    dispatchers: Dispatchers,
    private val limitsApi: LimitsApi,
    private val limitsCommunication: LimitsCommunication
) : BaseNetworkViewModel(handleCloudRequest, dataAnalyticsSystemRepository, dispatchers) {
    companion object {
        private const val EWALLET_BONUS = "EWALLET_BONUS"
    }
    fun limits(accountId:String) {
        dispatchers.launchBackground {
            cloudResult(
                successResult = {
                    it?.data?.let {
                        limitsCommunication.map(it)
                    }
                },
                call = {
                    limitsApi.accountInfoLimit(accountId)
                })
        }
    }
    fun observeLimitsCommunication(
        owner: LifecycleOwner,
        observer: Observer<ArrayList<LimitData>>
    ) = limitsCommunication.observe(owner, observer)

    override fun screenName(): String? = null

    fun sendAnalyticsData(accountTypeCode: String) {
        // Only the exact code EWALLET_BONUS gives "limits_wallet_bonus"; any other code, including
        // an empty string, gives "limits_wallet".
        val screenName = when(accountTypeCode) {
            EWALLET_BONUS -> "limits_wallet_bonus"
            else -> "limits_wallet"
        }
        logEvent(screenName)
    }

}
