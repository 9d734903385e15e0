/*
 * Loads offer details for an action URL in a coroutine on the IO dispatcher and publishes them
 * through read-only LiveData. Failed results go to the inherited errorHandler instead.
 */
package com.veldevo.online.legacy.mvvm.module.credit.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veldevo.online.core.BaseViewModel
import com.veldevo.online.legacy.mvvm.module.credit.model.OffersInfoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreditWebViewViewModel : BaseViewModel() {

    private val mOffers: MutableLiveData<OffersInfoModel> = MutableLiveData()
    val offers: LiveData<OffersInfoModel> = mOffers

    fun getOffersInfo(actionUrl: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = getResult { apiService.getOfferInfo(actionUrl) }
            // postValue is needed because this runs off the main thread. A successful result with
            // null data posts nothing, so observers keep their previous value.
            if (result.isSucces()) {
                (result.data as OffersInfoModel?)?.let { mOffers.postValue(it) }
            } else {
                errorHandler.postValue(result)
            }
        }
    }
}
