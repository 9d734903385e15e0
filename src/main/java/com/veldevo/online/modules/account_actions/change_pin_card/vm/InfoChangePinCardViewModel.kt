/*
 * Requests an SMS code for a card PIN change on viewModelScope, sending the response meta to a
 * shared timer stream and the order id with its message to a stream returned from each call.
 */
package com.veldevo.online.modules.account_actions.change_pin_card.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veldevo.online.core.BaseViewModel
import com.veldevo.online.modules.account_actions.change_pin_card.model.ChangePinCardMetaResponseModel
import com.veldevo.online.modules.account_actions.change_pin_card.model.ChangePinCardResponseDataModel
import com.veldevo.online.modules.account_actions.change_pin_card.model.DataModel
import kotlinx.coroutines.launch

class InfoChangePinCardViewModel : BaseViewModel() {

    /**
     * Shared across all sendSms calls, so an observer attached once sees the meta from every
     * successful send.
     */
    private val _sendSmsCodeTimer = MutableLiveData<ChangePinCardMetaResponseModel>()
    val sendSmsCodeTimer: LiveData<ChangePinCardMetaResponseModel> = _sendSmsCodeTimer

    /**
     * Each call builds a new LiveData that gets a value only after a successful response that
     * carries data.
     */
    fun sendSms(accountId: String?): LiveData<DataModel> {
        val responseLiveData = MutableLiveData<DataModel>()

        viewModelScope.launch {
            // accountId must be non-null here, because the !! throws otherwise.
            val response = getGenericResult {
                apiService.changePinCardSendSmsCode(accountId!!)
            }
            if (response.isSuccess) {
                response.body?.meta?.let {
                    _sendSmsCodeTimer.postValue(it)
                }
                response.body?.data?.let { data ->
                    responseLiveData.postValue(
                        response.body?.message?.let { message ->
                            DataModel(
                                orderId = data.orderId,
                                message = message
                            )
                        }
                    )
                }
            }
        }
        return responseLiveData
    }
}
