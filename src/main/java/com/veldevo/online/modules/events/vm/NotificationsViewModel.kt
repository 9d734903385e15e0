/*
 * Drives the notifications screen: a paged item list, its meta data, and resolving a tapped
 * notification to a menu category. On construction it starts collecting a paging flow that begins
 * at page 1 with 20 items per page. That flow is pushed into NotificationsDataCommunication. The
 * ViewModel passes itself as the repository's callback, so meta data arrives separately through
 * setMetaModel. findCategory looks up a menu entry by the notification's action id and publishes
 * it through CategoryCommunication. Views subscribe to the three streams through the observe
 * methods.
 */
package com.veldevo.online.modules.events.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.veldevo.online.autopayment.communication.CategoryCommunication
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository
import com.veldevo.online.core.await
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.localRepository.ReadMenu
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.modules.events.communication.NotificationMetaCommunication
import com.veldevo.online.modules.events.communication.NotificationsDataCommunication
import com.veldevo.online.modules.events.model.BaseItemViewType
import com.veldevo.online.modules.events.model.NotificationsDataModel
import com.veldevo.online.modules.events.model.NotificationsMetaModel
import com.veldevo.online.modules.events.model.PaginationModel
import com.veldevo.online.modules.events.pagination.NotificationPagingRepository

import com.veldevo.online.modules.events.calbacks.NotificationsCallback

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class NotificationsViewModel(
    handleCloudRequest: HandleCloudRequest,
    dataAnalyticsSystemRepository: DataAnalyticsSystemRepository,
    dispatchers: Dispatchers,
    private val notificationPagingRepository: NotificationPagingRepository,
    private val communication: NotificationsDataCommunication,
    private val metaCommunication: NotificationMetaCommunication,
    private val readMenu: ReadMenu,
    private val categoryCommunication: CategoryCommunication,
) : BaseNetworkViewModel(handleCloudRequest, dataAnalyticsSystemRepository, dispatchers),
    NotificationsCallback {

    /**
     * Collection starts once per ViewModel instance. It keeps running in the background scope for
     * as long as the StateFlow keeps emitting.
     */
    init {
        dispatchers.launchBackground {
            newPagingSource().collect {
                communication.map(it)
            }
        }
    }

    /**
     * cachedIn keeps loaded pages in viewModelScope, so they survive re-collection. stateIn with
     * Eagerly starts upstream work at once and seeds the flow with empty PagingData. That means
     * the first value mapped is an empty list.
     */
    private fun newPagingSource() = notificationPagingRepository
        .requestNotifications(pagination = PaginationModel(currentPage = 1, perPage = 20), callback = this)
        .cachedIn(viewModelScope)
        .stateIn(viewModelScope, SharingStarted.Eagerly, PagingData.empty())

    fun findCategory(data: NotificationsDataModel) {
        dispatchers.launchBackground {
            // The lookup is skipped silently if the notification has no action or the action has
            // no id.
            val action = data.action ?: return@launchBackground
            val id = action.id ?: return@launchBackground
            // Waits for the local menu read to finish. If no child matches the id, no category is
            // emitted.
            readMenu.readChildById(itemID = id).await()?.let {
                categoryCommunication.map(it)
            }
        }
    }

    /**
     * Called by the paging repository through NotificationsCallback, since this ViewModel is passed as
     * callback; it forwards meta data separately from the item stream.
     */
    override fun setMetaModel(model: NotificationsMetaModel) {
        metaCommunication.map(model)
    }

    fun observeNotificationsData(
        lifecycleOwner: LifecycleOwner,
        observer: Observer<PagingData<BaseItemViewType>>
    ) {
        // The observer receives each PagingData snapshot mapped in by the init collector, starting
        // with the empty one.
        communication.observe(lifecycleOwner, observer)
    }

    fun observeNotificationsMeta(
        lifecycleOwner: LifecycleOwner,
        observer: Observer<NotificationsMetaModel>
    ) {
        // Emits only after the paging repository calls setMetaModel, so it may stay silent until
        // the first page loads.
        metaCommunication.observe(lifecycleOwner, observer)
    }

    fun observerCategory(owner: LifecycleOwner, observer: Observer<ServiceMenuData>) {
        // Receives the menu entry found by findCategory.
        categoryCommunication.observe(owner, observer)
    }

    /**
     * Reports the fully qualified class name as the screen name.
     */
    override fun screenName() = NotificationsViewModel::class.java.name

}
