/*
 * Supplies the home account screen with card data. requestBalance runs a balance request on the IO
 * dispatcher and sends success to a fresh LiveData or failure to the inherited errorHandler.
 * getAddCardActionList turns the shared add-button entries into bottom sheet items.
 */
package com.veldevo.online.legacy.mvvm.module.main.home.card.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veldevo.online.core_ui.jobJeck.model.JobJsonModel
import com.veldevo.online.legacy.mvvm.core.BaseViewModel
import com.veldevo.online.legacy.mvvm.module.utils.BottomSheetDialog.model.BottomSheetItemData
import com.veldevo.online.legacy.service.repository.remote.repositories.CardsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeAccountViewModel(application: Application) : BaseViewModel(application) {

    val cardsRepository = CardsRepository(application)

    /**
     * Each call returns its own LiveData, so observers see only this request's result. On failure
     * nothing is posted to it. postValue is required because the request runs off the main thread.
     */
    fun requestBalance(uuid: String): LiveData<JobJsonModel?> {
        val data = MutableLiveData<JobJsonModel?>()
        viewModelScope.launch(Dispatchers.IO) {
            val responseData = cardsRepository.requestBalance(uuid)
            if (responseData.isSuccess()) {
                data.postValue(responseData.data as JobJsonModel)
            } else {
                errorHandler.postValue(responseData)
            }
        }
        return data
    }

    /**
     * Builds a new list on each call and returns it empty when add_button is null. Each kept entry
     * passes name, code and url, with the first and third slots left null.
     */
    fun getAddCardActionList(): ArrayList<BottomSheetItemData> {
        val list = ArrayList<BottomSheetItemData>()
        singletonRepository.add_button?.forEach {
            // enabled actions, or disabled ones that still carry a message
            if ((it.is_enabled)||(!it.is_enabled && !it.message.isNullOrEmpty())) {
                list.add(
                    BottomSheetItemData(
                        null,
                        it.name,
                        null,
                        it.code,
                        it.url
                        ))
            }

        }
        return list
    }

}
