/*
 * Requests the SMS to the old phone number on the IO dispatcher and returns a new LiveData for
 * each call. That LiveData receives the response meta only after a successful request, and a
 * failed request posts nothing.
 */
package com.veldevo.online.modules.profile_phone_change.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veldevo.online.core.BaseViewModel
import com.veldevo.online.modules.profile_phone_change.model.PhoneChangeResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OldPhoneNumberSmsViewModel : BaseViewModel() {

    fun sendSmsToOldNumber(): LiveData<PhoneChangeResponseModel> = MutableLiveData<PhoneChangeResponseModel>().also {
        viewModelScope.launch(Dispatchers.IO) {

            var sendSmsResponse: PhoneChangeResponseModel? = null

            val response = getGenericResult {
                apiService.sendSmsToOldNumber()
            }
            if (response.isSuccess) {
                sendSmsResponse = response.body?.meta
                // Each call creates its own LiveData, so the observer must be attached to the one
                // returned for this request.
                it.postValue(sendSmsResponse)
            }
        }
    }

    fun hideBalance(switch: Boolean) {
        viewModelScope.launch() {

        }
    }

}
