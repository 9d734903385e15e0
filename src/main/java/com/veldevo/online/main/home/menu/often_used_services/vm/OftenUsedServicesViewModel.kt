/*
 * Fetches the user's most-used services from the cloud when the view model is created, prefixes
 * each icon with a host URL from settings, pads the list to a fixed number of slots and publishes
 * it to servicesCommunication. Views subscribe through the observe methods, which only register
 * observers on the shared communications. Taps go through openService, which looks the id up in
 * the local menu and publishes the match for opening, while deleteServices sends a removal
 * request.
 */
package com.veldevo.online.main.home.menu.often_used_services.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.await
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.localRepository.ReadMenu
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.core.settingsRepository.SettingsRepository
import com.veldevo.online.core_ui.communication.BooleanCommunication
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.main.home.menu.often_used_services.api.OftenUsedServicesApi
import com.veldevo.online.main.home.menu.often_used_services.communication.OpenServiceCommunication
import com.veldevo.online.main.home.menu.often_used_services.communication.ServicesCommunication
import com.veldevo.online.main.home.menu.often_used_services.model.UserTopServicesData

class OftenUsedServicesViewModel(
    private val servicesCommunication: ServicesCommunication,
    private val openServiceCommunication: OpenServiceCommunication,
    private val oftenUsedServicesApi: OftenUsedServicesApi,
    private val settingsRepository: SettingsRepository,
    private val readMenu: ReadMenu,
    private val iconVisibleCommunication: BooleanCommunication,
    fireBaseRepository: FireBaseRepository,
    handleCloudRequest: HandleCloudRequest,
    dispatchers: Dispatchers
) : BaseNetworkViewModel(handleCloudRequest, fireBaseRepository, dispatchers) {

    init {
        initData()
    }

    private fun initData() {
       // Runs once per view model instance, in the background.
       dispatchers.launchBackground {
           cloudResult(
               successResult = { result ->
                   val list = result?.data
                   val baseUrl = result?.meta?.serviceIconsUrlHost
                   if (list == null) {
                       // A null list publishes nothing, because initializeStateList acts only on a
                       // non-null list.
                       initializeStateList(list)
                       return@cloudResult
                   }
                   list.forEach {
                       // The host URL is awaited again for every item, and the host from the
                       // response meta is passed even when it is null.
                       it.icon = settingsRepository.getFullImageUrl(baseUrl).await() + it.icon
                   }
                   initializeStateList(list)
               },
               call = oftenUsedServicesApi::getOftenUsedServices
           )
       }
    }

    private fun initializeStateList(users: List<UserTopServicesData>?) {
        val listUsers = mutableListOf<UserTopServicesData>()
        if (users != null) {
            // An empty response yields five placeholder slots and sets icon visibility to true. No
            // other path emits that flag.
            if (users.isEmpty()) {
                for (index in 0 until 5) listUsers.add(UserTopServicesData(null, null))
                iconVisibleCommunication.map(true)
            } else {
                listUsers.addAll(users)
                // Together these two checks just mean at most 10 items. For example, 3 items get 2
                // placeholders to make 5, and 7 items get 3 to make 10.
                if (users.size <= 5 || users.size in 6..10) {
                    // Pad with empty slots up to 5, or up to 10 when there are more than 5
                    val size = (if (users.size <= 5) 5 else 10) - users.size
                    for (index in 0 until size) listUsers.add(UserTopServicesData(null, null))
                } else {
                    // With more than 10 items, only the first 10 are published, with no padding.
                    servicesCommunication.map(listUsers.take(10))
                    return
                }
            }
            servicesCommunication.map(listUsers)
        }
    }

    fun deleteServices(serviceId: String) {
        logEvent("often_used_remove")
        dispatchers.launchBackground {
            cloudResult(
                successResult = { },
                call = { oftenUsedServicesApi.deleteServices(serviceId) }
            )
        }
    }

    fun observeCategoryData(owner: LifecycleOwner, observable: Observer<List<UserTopServicesData>>) {
        servicesCommunication.observe(owner, observable)
    }

    fun observeIconVisibleCommunication(owner: LifecycleOwner, observable: Observer<Boolean>) {
        iconVisibleCommunication.observe(owner, observable)
    }

    fun observeServiceCommunication(owner: LifecycleOwner, observable: Observer<ServiceMenuData>) {
        openServiceCommunication.observe(owner, observable)
    }

    fun openService(id: String) {
        logEvent("often_used_pay")
        dispatchers.launchBackground {
            // If no menu entry matches the id, nothing is published.
            readMenu.readChildById(id).await()?.let {
                openServiceCommunication.map(it)
            }
        }
    }

    override fun screenName(): String? = null
}
