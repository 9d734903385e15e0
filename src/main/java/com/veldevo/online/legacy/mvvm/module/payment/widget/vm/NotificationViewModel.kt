/*
 * Requests exchange limits on the IO dispatcher, either by service and account ids or by a request
 * body. Both paths post a successful result's data as the notification list and send anything else
 * to errorHandler.
 */
package com.veldevo.online.legacy.mvvm.module.payment.widget.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.veldevo.online.core.BaseViewModel
import com.veldevo.online.data.network.model.ExchangeLimitsBodyData
import com.veldevo.online.legacy.mvvm.module.payment.widget.model.NotificationModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationViewModel : BaseViewModel() {

    /**
     * Written with postValue because the requests finish off the main thread.
     */
    private val _notificationData = MutableLiveData<ArrayList<NotificationModel>>()
    val notificationData: LiveData<ArrayList<NotificationModel>> = _notificationData

    /**
     * Each call starts its own coroutine, so with overlapping calls the last one to finish sets
     * the list.
     */
    fun limit(service_id: String, account_id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = getResult { apiService.exchangeLimit(service_id, account_id) }
            if (result.isSucces()) {
                _notificationData.postValue(result.data as ArrayList<NotificationModel>)
            } else {
                errorHandler.postValue(result.data)
            }
        }
    }

    fun limitNew(bodyData: ExchangeLimitsBodyData) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = getResult { apiService.exchangeLimitNew(bodyData) }
            if (result.isSucces()) {
                _notificationData.postValue(result.data as ArrayList<NotificationModel>)
            } else {
                errorHandler.postValue(result.data)
            }
        }
    }
}
