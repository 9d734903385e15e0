/*
 * Loads a menu item with all its children by id on a background dispatcher and hands the result to
 * CategoryCommunication, which the screen subscribes to through observeCategories.
 */
package com.veldevo.online.modules.main_service.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.veldevo.online.autopayment.communication.CategoryCommunication
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.await
import com.veldevo.online.core.localRepository.ReadMenu
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.core_ui.vm.BaseViewModel

class ServiceListActivityViewModel(
    private val categoryCommunication: CategoryCommunication,
    private val readMenu: ReadMenu,
    fireBaseRepository: FireBaseRepository,
    dispatchers: Dispatchers
) : BaseViewModel(fireBaseRepository, dispatchers) {


    fun observeCategories(owner: LifecycleOwner, observer: Observer<ServiceMenuData>) {
        categoryCommunication.observe(owner, observer)
    }

    fun loadJson(stringExtra: String?, booleanExtra: Boolean) {
        dispatchers.launchBackground {
            // A null id ends the job without reading the menu or publishing anything.
            stringExtra ?: return@launchBackground
            val serviceMenuData = readMenu.readItemWithAllChildrenById(stringExtra, booleanExtra).await()
            // A null read result is not published, so observers keep whatever value they had.
            serviceMenuData?.let { categoryCommunication.map(it) }
        }
    }

    override fun screenName(): String? = null
}
