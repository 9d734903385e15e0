/*
 * Turns popup banner actions into navigation events: parseJson reads an ActionModel from a JSON
 * string and publishes it for observeAction, and navigate resolves the model's data field to a
 * menu child and routes it with a Bundle. Category and service results go through two separately
 * injected ServiceCategoryCommunication fields, each watched by its own observe method, so an
 * observer receives only the branch it subscribed to.
 */
package com.veldevo.online.main.home.banner.popup.vm

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository
import com.veldevo.online.core.await
import com.veldevo.online.core.localRepository.ReadMenu
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.core.parser.JsonParseRepository
import com.veldevo.online.core_ui.vm.BaseViewModel
import com.veldevo.online.main.home.banner.popup.communication.ActionModelCommunication
import com.veldevo.online.main.home.banner.popup.communication.ServiceCategoryCommunication
import com.veldevo.online.main.home.banner.popup.model.ActionModel

class SinglePopupBannerViewModel(
    dataAnalyticsSystemRepository: DataAnalyticsSystemRepository,
    dispatchers: Dispatchers,
    private val categoryCommunication: ServiceCategoryCommunication,
    private val serviceCommunication: ServiceCategoryCommunication,
    private val actionModelCommunication: ActionModelCommunication,
    private val readMenu: ReadMenu,
    private val jsonParseRepository: JsonParseRepository
) : BaseViewModel(dataAnalyticsSystemRepository, dispatchers) {

    fun navigate(model: ActionModel?, bundle: Bundle) {
        dispatchers.launchBackground {
            // Nothing is published when the model or its data is null, when no menu child matches
            // the id, or when the action is neither service nor category.
            if (model == null) return@launchBackground
            val id = model.data ?: return@launchBackground
            val child = readMenu.readChildById(id).await()

            if (child != null) {
                // The action string is compared exactly, so a value such as "Service" or
                // "categories" matches neither branch and is ignored.
                when (model.action) {
                    "service" -> {
                        serviceCommunication.map(Pair(child, bundle))
                    }
                    "category" -> {
                        categoryCommunication.map(Pair(child, bundle))
                    }
                }
            }
        }
    }

    fun observeAction(owner: LifecycleOwner, observer: Observer<ActionModel>) {
        actionModelCommunication.observe(owner, observer)
    }

    fun observeCategory(owner: LifecycleOwner, observer: Observer<Pair<ServiceMenuData, Bundle>>) {
        categoryCommunication.observe(owner, observer)
    }

    fun observeService(owner: LifecycleOwner, observer: Observer<Pair<ServiceMenuData, Bundle>>) {
        serviceCommunication.observe(owner, observer)
    }

    fun parseJson(json: String) {
        // Parsing runs on the default dispatcher, and the parsed model is published unchanged for
        // whatever observeAction has registered.
        dispatchers.launchDefault {
            val action = jsonParseRepository.fromJson(json, ActionModel::class.java)
            actionModelCommunication.map(action)
        }
    }

    override fun screenName(): String? = null
}
