/*
 * Drives the SMS confirmation step of changing a card PIN. sendSms asks the server to send a code
 * for accountId, publishes the returned meta as a timer event along with any message, and stores
 * the returned orderId. checkCode switches the next button on or off from the entered code.
 * confirmSmsCode then submits the hashed code together with an order id, so sendSms normally runs
 * before it.
 */
package com.veldevo.online.modules.account_actions.change_pin_card.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veldevo.online.core.BaseViewModel
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.core.utils.SingleLiveData
import com.veldevo.online.modules.account_actions.change_pin_card.model.ChangePinCardBodyModel
import com.veldevo.online.modules.account_actions.change_pin_card.model.ChangePinCardMetaResponseModel
import com.veldevo.online.modules.account_actions.change_pin_card.model.ChangePinCardResponseDataModel
import kotlinx.coroutines.launch

class ChangePinCardConfirmSmsViewModel(val accountId : String) : BaseViewModel() {

    /**
     * Filled only by a successful sendSms and null until then; confirmSmsCode falls back to it
     * when no orderIdServer is given.
     */
    private var orderId : String? = null

    private val _buttonNextStatus = MutableLiveData(false)
    val buttonNextStatus : LiveData<Boolean>
        get() = _buttonNextStatus

    /**
     * Both sendSms and setTimerInterval post here, and as a SingleLiveData each posted meta is
     * delivered as a one-off event.
     */
    private val _sendSmsCodeTimer = SingleLiveData<ChangePinCardMetaResponseModel>()
    val sendSmsCodeTimer : LiveData<ChangePinCardMetaResponseModel> = _sendSmsCodeTimer

    private val _messageInfo = MutableLiveData<String>()
    val messageInfo : LiveData<String> = _messageInfo


    private fun setButtonNextStatus(isActive : Boolean) {
        _buttonNextStatus.postValue(isActive)
    }

    /**
     * Whether the button is enabled comes entirely from checkCodeRepository.checkCodeSms, and
     * postValue lets this be called from any thread.
     */
    fun checkCode(number : String?) {
        setButtonNextStatus(checkCodeRepository.checkCodeSms(number))
    }

    /**
     * Each call creates its own LiveData, so callers must observe the returned value. After a
     * failed response nothing is ever posted to it, and a success with no data posts null.
     */
    fun confirmSmsCode(code : String, orderIdServer : String?): LiveData<ChangePinCardResponseDataModel> {
        val openAccConfirmSms = MutableLiveData<ChangePinCardResponseDataModel>()
        viewModelScope.launch {
            // The code goes through tokenRepository.getHash, and that token, not the typed code,
            // is what gets sent.
            val token = tokenRepository.getHash(code)
            val networkResponse = getGenericResult {
                // An explicit orderIdServer wins; otherwise the id stored by sendSms is used. For
                // example, null with a stored ABC sends ABC.
                apiService.changePinCardSmsConfirm(ChangePinCardBodyModel(orderIdServer ?: orderId,token))
            }
            if (networkResponse.isSuccess) {
                val globalResponseOpenAccount = networkResponse.body
                openAccConfirmSms.postValue(globalResponseOpenAccount?.data)
            }
        }
        return openAccConfirmSms
    }

    val singleLiveData = SingleLiveData<Any>()

    fun sendSms() {
        viewModelScope.launch {
            val networkResponse = getGenericResult {
                apiService.changePinCardSendSmsCode(accountId)
            }
            if (networkResponse.isSuccess) {
                val globalStartTimerSms =
                    networkResponse.body
                val modelCardTimerMeta = globalStartTimerSms?.meta

                modelCardTimerMeta?.let {
                    _sendSmsCodeTimer.postValue(it)
                }
                globalStartTimerSms?.message?.let {
                    _messageInfo.postValue(it)
                }
                // This is overwritten on every successful send, so a resend replaces the id used
                // by later confirmations, and a response without data resets it to null.
                orderId = globalStartTimerSms?.data?.orderId
            }
        }
    }

    fun setTimerInterval(model: ChangePinCardMetaResponseModel) {
        _sendSmsCodeTimer.postValue(model)
    }
}
