/*
 * Posts the data part of a change-PIN-card response to a LiveData that the caller supplies.
 */
package com.veldevo.online.modules.account_actions.card_actions.vm

import androidx.lifecycle.MutableLiveData
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.modules.account_actions.change_pin_card.model.ChangePinCardResponseDataModel

class ChangePinCardInfoCallback(private val result: MutableLiveData<ChangePinCardResponseDataModel>){
    suspend operator fun invoke(model: GlobalResponseModel<ChangePinCardResponseDataModel, DefaultMeta, DefaultPagination>?) {
        // postValue can be called from a background coroutine, and a null response or null data
        // posts null to observers.
        result.postValue(model?.data)
    }
}
