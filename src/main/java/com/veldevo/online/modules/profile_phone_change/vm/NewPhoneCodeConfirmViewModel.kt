/*
 * Confirms a phone-number change with a user-entered code, or asks for the code again; each call
 * returns a new LiveData that emits only on server success. Both post their results from the IO
 * dispatcher. buttonEnabled is shared state that the confirm flow toggles and setEnabledButton
 * overrides.
 */
package com.veldevo.online.modules.profile_phone_change.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veldevo.online.core.BaseViewModel
import com.veldevo.online.core.userRepository.model.UserModel
import com.veldevo.online.modules.profile_phone_change.model.PhoneChangeBodyModel
import com.veldevo.online.modules.profile_phone_change.model.PhoneChangeResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewPhoneCodeConfirmViewModel : BaseViewModel() {

    private val _buttonEnabled = MutableLiveData(true)
    val buttonEnabled: LiveData<Boolean> = _buttonEnabled

    fun confirmChangeNumber(code: String): LiveData<PhoneChangeResponseModel> {
        val result = MutableLiveData<PhoneChangeResponseModel>()
        viewModelScope.launch(Dispatchers.IO) {
            val token = tokenRepository.getToken()
            // With no stored token, hashStr stays null and the confirmation request is still sent
            // with a null hash.
            val hashStr = token?.let { userRepository.getHash(it, code) }
            val response = getGenericResult { apiService.confirmChangePhoneNumber(PhoneChangeBodyModel(hashStr)) }
            // The button is disabled once any response arrives and is re-enabled only on failure,
            // so after success it stays off.
            _buttonEnabled.postValue(false)
            if (response.isSuccess) {
                val callResponse = getResult { apiService.mainUserData() }
                // A failed profile refresh does not stop the confirmation result from being posted
                // below.
                if (callResponse.isSucces()) {
                    userRepository.setUserModel(callResponse.data as UserModel)
                }
                result.postValue(response.body?.data)
            } else {
                _buttonEnabled.postValue(true)
            }
        }

        return result
    }

    fun resendCodeToNewPhoneNumber(): LiveData<PhoneChangeResponseModel> {
        val result = MutableLiveData<PhoneChangeResponseModel>()
        viewModelScope.launch(Dispatchers.IO) {
            val response = getGenericResult { apiService.resendCodeToNewPhoneNumber() }
            if (response.isSuccess) {
                // Only the meta part of the response is forwarded here, whereas
                // confirmChangeNumber forwards data.
                result.postValue(response.body?.meta)
            }
        }

        return result
    }

    fun setEnabledButton(boolean: Boolean) = _buttonEnabled.postValue(boolean)

}
