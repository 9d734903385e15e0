/*
 * Loads a contact list of one type from ContactsApi, turns each entry into a bottom-sheet item and
 * publishes the result into one of two UniversalBottomSheetModelCommunication holders. Views
 * subscribe through the observer methods, and contacts(type) fills the holder that matches the
 * type. A filled holder also acts as a cache: once it has a value, later calls for that type
 * return without a request.
 */
package com.veldevo.online.core_ui.bottmSheetDialog.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.await
import com.veldevo.online.core.settingsRepository.SettingsRepository
import com.veldevo.online.core_ui.bottmSheetDialog.api.ContactsApi
import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel
import com.veldevo.online.core_ui.communication.UniversalBottomSheetModelCommunication
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel

class ContactBottomSheetBottomSheetViewModel(
    private val messengerUniversalBottomSheetModelCommunication: UniversalBottomSheetModelCommunication,
    private val phoneUniversalBottomSheetModelCommunication: UniversalBottomSheetModelCommunication,
    private val settingsRepository: SettingsRepository,
    private val contactsApi: ContactsApi,
    fireBaseRepository: FireBaseRepository,
    handleCloudRequest: HandleCloudRequest,
    dispatchers: Dispatchers
) : BaseNetworkViewModel(handleCloudRequest, fireBaseRepository, dispatchers) {
    override fun screenName(): String? = null

    companion object {
        /**
         * These values are passed unchanged to contactsApi.contacts and also choose which holder
         * receives the result.
         */
        const val MESSENGER = "messengers"
        const val PHONES = "phones"
    }

    fun contacts(type: String) {
        // Skips the request while loadingState is true, so repeated taps during a load start no
        // second request.
        if (loadingState.value == true) return
        if (type == MESSENGER && messengerUniversalBottomSheetModelCommunication.value() != null) return
        if (type == PHONES && phoneUniversalBottomSheetModelCommunication.value() != null) return
        // The API call and the success handler are both handed to cloudResult, which runs on the
        // background dispatcher.
        dispatchers.launchBackground {
            cloudResult(successResult = { responseModel ->
                val imageUrl = settingsRepository.getFullImageUrl(responseModel?.meta?.tools_icons_url_host).await()
                val hiddeStateIcon = responseModel?.data?.firstOrNull()?.url != null
                val items = arrayListOf<UniversalBottomSheetModel.ItemsModel>()
                responseModel?.data?.forEach {
                    // The title falls back from name to number to an empty string. The icon URL is
                    // the resolved host followed by the icon, so host "H" and icon "a.png" give
                    // "Ha.png". The state icon is hidden only when the first entry has a url, so
                    // an empty list leaves it shown.
                    items.add(
                        UniversalBottomSheetModel.ItemsModel(
                            it.url.orEmpty(),
                            imageUrl = "$imageUrl${it.icon}",
                            title = it.name ?: it.number.orEmpty()
                        )
                    )
                }
                val model = UniversalBottomSheetModel(
                    hiddeStateIcon,
                    false,
                    items
                )

                if (type == MESSENGER) {
                    messengerUniversalBottomSheetModelCommunication.map(model)
                } else {
                    // Any type other than MESSENGER lands here, including unknown strings. Those
                    // are never skipped by the cache checks above.
                    phoneUniversalBottomSheetModelCommunication.map(model)
                }
            }, call = {
                contactsApi.contacts(type)
            })
        }
    }

    fun observerMessenger(owner: LifecycleOwner, observer: Observer<UniversalBottomSheetModel>) {
        messengerUniversalBottomSheetModelCommunication.observe(owner, observer)
    }

    fun observerPhone(owner: LifecycleOwner, observer: Observer<UniversalBottomSheetModel>) {
        phoneUniversalBottomSheetModelCommunication.observe(owner, observer)
    }
}
