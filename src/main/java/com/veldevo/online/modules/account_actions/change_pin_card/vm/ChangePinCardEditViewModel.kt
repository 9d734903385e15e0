/*
 * Backs the screen where a new card PIN is entered. Typed text and the CLEAN and DROP markers are
 * published through pinStatusDots, and each update is followed by a PinCodeCardIndicator button
 * check. changePinCardConfirm sends the indicator's PIN with the constructor's order id and
 * publishes the server data on success.
 */
package com.veldevo.online.modules.account_actions.change_pin_card.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veldevo.online.core.BaseViewModel
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.modules.account_actions.change_pin_card.model.ChangePinCardBodyModel
import com.veldevo.online.modules.account_actions.change_pin_card.model.ChangePinCardResponseDataModel
import com.veldevo.online.modules.account_actions.change_pin_card.utils.PinCodeCardIndicator
import kotlinx.coroutines.launch

class ChangePinCardEditViewModel(private val orderId:String) : BaseViewModel(){

    val pinCodeCardIndicator =
        PinCodeCardIndicator(viewModelScope)

    private val _pinStatusDots = MutableLiveData<String>()
    val pinStatusDots: LiveData<String>
        get() = _pinStatusDots

    /**
     * The passed text replaces the previous value rather than being added to it. Because it uses
     * setValue, it must run on the main thread, unlike the postValue call below.
     */
    fun appendText(text: String) {
        _pinStatusDots.value = text
        pinCodeCardIndicator.checkButtonEnable()
    }

    fun clean(){
        // This is a marker string, not PIN digits, so observers must tell it apart from typed
        // text, just as with DROP.
        _pinStatusDots.value = "CLEAN"
        pinCodeCardIndicator.checkButtonEnable()
    }

    fun drop(){
        _pinStatusDots.value = "DROP"
        pinCodeCardIndicator.checkButtonEnable()
    }

    private val _confirmChangePinCard = MutableLiveData<ChangePinCardResponseDataModel>()
    val confirmChangePinCard : LiveData<ChangePinCardResponseDataModel>
        get() = _confirmChangePinCard

    fun changePinCardConfirm(){
        viewModelScope.launch {
            val networkResponse = getGenericResult {
                // No token is sent in this request, and the PIN is read from the indicator at the
                // moment the request is built.
                apiService.changePinCardConfirm(ChangePinCardBodyModel(orderId,null,pinCodeCardIndicator.getPinCode()))
            }
            if (networkResponse.isSuccess){
                val modelChangePinCardResponseDataModel = networkResponse.body

                // A success that carries no data posts nothing, so observers see no change.
                modelChangePinCardResponseDataModel?.data?.let {
                    _confirmChangePinCard.postValue(it)
                }
            }
        }
    }

    fun resetPinIndicator(){
            // This only touches the indicator; pinStatusDots keeps its last value.
            pinCodeCardIndicator.resetPin()
    }
}
