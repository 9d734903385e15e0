/*
 * Finds the service id of the "order_card_button" entry among the locally stored add buttons and
 * passes it to observers. loadServiceID reads that list on the default dispatcher and pushes any
 * match into stringCommunication. The screen receives the value through observeServiceID.
 * mapToSingle is called once at construction, before any value can be mapped.
 */
package com.veldevo.online.modules.select_card.OrderSelectedCardDetailInformation.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.await
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.localRepository.ReadAddButton
import com.veldevo.online.core_ui.communication.StringCommunication
import com.veldevo.online.core_ui.vm.BaseViewModel

class OrderSelectedCardDetailInformationFragmentViewModel(
    private val readAddButton: ReadAddButton,
    private val stringCommunication: StringCommunication,
    fireBaseRepository: FireBaseRepository,
    dispatchers: Dispatchers
) : BaseViewModel(fireBaseRepository, dispatchers){

    init {
        stringCommunication.mapToSingle()
    }

    // Publishes the service id of the "order card" button, if present
    fun loadServiceID() {
        dispatchers.launchDefault {
            // await suspends until the stored list is read. If the list is null, map is never
            // called.
            val servicesList = readAddButton.read().await()
            servicesList?.forEach {
                // Every entry with this code is mapped in list order, so two matching entries give
                // two map calls.
                if(it.code == "order_card_button") {
                    stringCommunication.map(it.serviceId)
                }
            }
        }
    }

    fun observeServiceID(owner: LifecycleOwner, observer: Observer<String>) {
        stringCommunication.observe(owner, observer)
    }

    override fun screenName(): String? = null

}
