/*
 * Drives the step that confirms the SMS code sent to the old phone number, both checking the
 * entered code and asking for a new one. Each method launches its request on the IO dispatcher in
 * viewModelScope and returns a new LiveData. That LiveData gets one value only when the call
 * succeeds, so observers see nothing on failure.
 */
package com.veldevo.online.modules.profile_phone_change.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veldevo.online.core.BaseViewModel
import com.veldevo.online.modules.profile_phone_change.model.PhoneChangeBodyModel
import com.veldevo.online.modules.profile_phone_change.model.PhoneChangeResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OldPhoneNumberCodeConfirmViewModel : BaseViewModel() {

    fun confirmOldPhoneNumber(code: String): LiveData<PhoneChangeResponseModel> = MutableLiveData<PhoneChangeResponseModel>().also {
        viewModelScope.launch(Dispatchers.IO) {
            var confirmResponse: PhoneChangeResponseModel? = null

            // The code is never sent as typed: it is hashed together with the stored token, and
            // with no token the request body carries null instead.
            val encryptedCode: String? = tokenRepository.getToken()?.let { userRepository.getHash(it, code) }

            val response = getGenericResult {
                apiService.confirmOldPhoneNumber(PhoneChangeBodyModel(encryptedCode))
            }
            if (response.isSuccess) {
                confirmResponse = response.body?.meta

                // Icon names become full URLs for the current screen density
                confirmResponse?.internationalCode?.forEach { icon ->
                    icon.iconName =
                        confirmResponse?.iconsUrl +
                        deviceRepository.displayMetrics +
                        "/" + icon.iconName
                }

                // postValue is needed because this runs off the main thread; the posted meta may
                // itself be null if the body had none.
                it.postValue(confirmResponse)
            }
        }
    }

    fun resendCodeToOldPhoneNumber(): LiveData<PhoneChangeResponseModel> = MutableLiveData<PhoneChangeResponseModel>().also {
        viewModelScope.launch(Dispatchers.IO) {
            var resendResponse: PhoneChangeResponseModel? = null

            val response = getGenericResult {
                apiService.resendCodeToOldPhoneNumber()
            }
            if (response.isSuccess) {
                resendResponse = response.body?.meta
                it.postValue(resendResponse)
            }
        }
    }

}
