/*
 * Builds the items of a bottom sheet of add-card actions from float-action-button records and
 * exposes them through LiveData. loadAddButtonData runs on a background dispatcher, reads the
 * locally stored button list, then requests fresh buttons from the cards API. The cached list and
 * the fetched list both go through initAddButtonData before they are posted, so one load can emit
 * two values. The fetched list is saved before it is posted.
 */
package com.veldevo.online.main.home.card.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.await
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.localRepository.MutableAddButton
import com.veldevo.online.core.serviceRepository.model.FloatActionButton
import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.main.home.card.api.HomeCardsApi

internal class AddButtonViewModel(private val api: HomeCardsApi,
                                  private val addButton: MutableAddButton,
                                  cloudRequest: HandleCloudRequest,
                                  fireBaseRepository: FireBaseRepository,
                                  dispatchers: Dispatchers) : BaseNetworkViewModel(
    cloudRequest, fireBaseRepository, dispatchers) {

    /**
     * Written only with postValue from the background block, so observers receive values on the
     * main thread.
     */
    private val _addButtonData: MutableLiveData<UniversalBottomSheetModel> = MutableLiveData()

    override fun screenName(): String? {
        return null
    }

    /**
     * Keeps only enabled buttons and preserves their order. For example, three buttons with the
     * second disabled give two items. An empty or all-disabled list gives a model with no items.
     */
    internal fun initAddButtonData(list: ArrayList<FloatActionButton>): UniversalBottomSheetModel {
        val itemsList = ArrayList<UniversalBottomSheetModel.ItemsModel>()
        for (actionButton in list) {
            if (actionButton.is_enabled) {
                // The button code becomes the item id, which the add-card screen switches on.
                itemsList.add(UniversalBottomSheetModel.ItemsModel(id = actionButton.code,
                    title = actionButton.name,
                    subTitle = actionButton.url,
                    serviceId = actionButton.serviceId))
            }
        }

        return UniversalBottomSheetModel(false, false, itemsList)
    }

    fun loadAddButtonData() {
        dispatchers.launchBackground {
            // Show the cached buttons first, then refresh them from the network
            val savedList = addButton.read().await()
            // A null cache skips this post, so only the network result appears.
            savedList?.let { _addButtonData.postValue(initAddButtonData(it)) }
            cloudResult({ model ->
                model?.let {
                    // A null model or null data leaves both the cache and the LiveData unchanged.
                    model.data?.let { addButtonList ->
                        addButton.save(addButtonList)
                        _addButtonData.postValue(initAddButtonData(addButtonList))
                    }
                }
            }, call = { api.addButton() })
        }
    }

    fun observeAddButtonData(lifecycleOwner: LifecycleOwner,
                             observer: Observer<UniversalBottomSheetModel>) {
        // A LiveData observer that becomes active after a value has been posted still receives the
        // latest value.
        _addButtonData.observe(lifecycleOwner, observer)
    }
}
