/*
 * Loads the popular cashback list once and publishes it through a shared communication holder that
 * fragments observe. On construction, if the holder has no value yet, a background request to the
 * cashback API runs through cloudResult. Each returned item's img is then prefixed with the meta
 * icon host plus the device display metrics string. The payload is mapped into the holder only
 * when the list is non-empty, and observeHomeCashBack attaches observers to that holder.
 */
package com.veldevo.online.main.home.cashback.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.deviceRepository.DeviceMetrics
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.core.settingsRepository.SettingsRepository
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.main.home.cashback.api.HomeCashBackApi
import com.veldevo.online.main.home.cashback.communication.HomeCashBackCommunication
import com.veldevo.online.main.home.cashback.model.HomeCashBackMeta
import com.veldevo.online.main.home.cashback.model.HomeCashbackModel

class HomeCashBackFragmentViewModel(
    private val homeCashBackApi: HomeCashBackApi,
    private val homeCashBackCommunication: HomeCashBackCommunication,
    private val settingsRepository: SettingsRepository,
    private val deviceMetrics: DeviceMetrics,
    handleCloudRequest: HandleCloudRequest,
    fireBaseAnalyticsService: FireBaseRepository,
    dispatchers: Dispatchers,
) : BaseNetworkViewModel(
    handleCloudRequest,
    fireBaseAnalyticsService,
    dispatchers
) {

    init {
        // The request runs only while the holder is empty, so an instance sharing a holder that
        // already has data skips the network call.
        if (homeCashBackCommunication.value() == null) {
            dispatchers.launchBackground {
                cloudResult({ it: GlobalResponseModel<HomeCashbackModel, HomeCashBackMeta, DefaultPagination>? ->
                    val meta = it?.meta
                    val data = it?.data
                    var cashbacks: ArrayList<HomeCashbackModel.CashbackItem>? = null
                    if (it != null && data != null) {
                        cashbacks = data.arrayList
                    }

                    // Each image path becomes host + metrics + img; for example, host "h/",
                    // metrics "x" and img "a.png" give "h/xa.png".
                    val iconUrl = meta?.cashback_icons_url_host + deviceMetrics.displayMetrics()
                    cashbacks?.forEach {
                        // img is rewritten in place on the response items, so the payload mapped
                        // below already carries the full URLs.
                        it.img = buildString { append(iconUrl); append(it.img) }
                    }

                    // A missing or empty list leaves the holder untouched, so it stays null and
                    // the next instance requests again.
                    if (cashbacks?.isNotEmpty() == true) {
                        it?.data?.let { payload ->
                            homeCashBackCommunication.map(payload)
                        }
                    }
                }) { homeCashBackApi.popular() }
            }
        }
    }

    override fun screenName(): String? {
        return null
    }

    fun observeHomeCashBack(owner: LifecycleOwner, observer: Observer<HomeCashbackModel>) {
        homeCashBackCommunication.observe(owner, observer)
    }

}
