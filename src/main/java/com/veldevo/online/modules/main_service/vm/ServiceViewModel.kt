/*
 * Backs a service-menu screen: it loads one menu node with its children, builds a flat list of
 * services and categories, and filters that list by typed text. Results go to two communication
 * objects, which the screen watches through observeCategories and observeAllService.
 * readAllService fills the cached services list that findService searches, so a search run before
 * loading publishes an empty list.
 */
package com.veldevo.online.modules.main_service.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.veldevo.online.autopayment.communication.CategoriesCommunication
import com.veldevo.online.autopayment.communication.CategoryCommunication
import com.veldevo.online.common.extention.copy
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.await
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.localRepository.ReadMenu
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.core_ui.vm.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import java.util.Locale

class ServiceViewModel(
	private val categoryCommunication: CategoryCommunication,
	private val categories: CategoriesCommunication,
	private val readMenu: ReadMenu,
	fireBaseRepository: FireBaseRepository,
	dispatchers: Dispatchers
) : BaseViewModel(fireBaseRepository, dispatchers) {
	
	private val services = arrayListOf<ServiceMenuData>()
	/**
	 * Holds the pending search, so each new query cancels the one before it.
	 */
	private var job: Job? = null
	
	fun observeCategories(lifecycleOwner: LifecycleOwner, observer: Observer<ServiceMenuData>) =
		categoryCommunication.observe(lifecycleOwner, observer)
	
	fun observeAllService(
		lifecycleOwner: LifecycleOwner,
		observer: Observer<ArrayList<ServiceMenuData>>
	) =
		categories.observe(lifecycleOwner, observer)
	
	fun findService(text: String?) {
		job?.cancel()
		// Null or blank text publishes the full cached list at once, with no delay.
		if (text.isNullOrBlank().not()) {
			job = dispatchers.launchDefault {
				// debounce while the user is typing
				delay(400)
				// Keyed by id, so entries that share an id appear once; the result order follows
				// the hash map, not the services order.
				val result = hashMapOf<String, ServiceMenuData>()
				for (data in services) {
					if (data.name.lowercase(Locale.ROOT).trim().contains(text?.lowercase(Locale.ROOT)?.trim() ?: "")) {
						result[data.id] = data
					}
				}
				categories.map(ArrayList(result.values))
			}
		} else categories.map(services)
	}
	
	fun loadJson(menuPath: String?, isAutoPayment: Boolean) {
		dispatchers.launchBackground {
			// A null path publishes nothing.
			menuPath ?: return@launchBackground
			val data = readMenu.readChildById(menuPath, isAutoPayment).await() ?: return@launchBackground
			// Fills the children of each direct child only, one level deep.
			for (category in data.child) {
				val categories = readMenu.readChildrenByParentID(category.id, isAutoPayment).await()
					?: emptyList()
				category.child = ArrayList(categories)
			}
			categoryCommunication.map(data)
		}
	}
	
	fun readAllService(isAutoPayment: Boolean) {
		dispatchers.launchBackground {
			val categories = categories.value()
			when {
				// already loaded: publish a copy of the cached services
				categories.isNullOrEmpty().not() -> {
					this@ServiceViewModel.categories.map(services.copy())
				}
				else -> {
					val types = arrayOf("service", "category")
					// Publishes after each type, so observers first see the services alone, then
					// the services plus the categories.
					for (type in types) {
						val services = readMenu.readChildrenByType(type, isAutoPayment).await()
						if (services == null) continue
						this@ServiceViewModel.services.addAll(services.copy())
						this@ServiceViewModel.categories.map(this@ServiceViewModel.services)
					}
				}
			}
		}
	}
	
	/**
	 * Recursively collects items of type "service" and descends only into non-service items that
	 * have children.
	 */
	@Suppress("unused")
	private fun readServices(result: List<ServiceMenuData>?) {
		if (result.isNullOrEmpty()) return
		for (data in result) {
			when {
				data.type == "service" -> {
					services.add(data)
				}
				data.child.isNullOrEmpty().not() -> {
					readServices(data.child)
				}
			}
		}
	}
	
	override fun screenName(): String? = null
}
