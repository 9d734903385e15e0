/*
 * Keeps the PIN typed through the indicator view's callbacks and turns each change into a flow
 * event: an added digit with its position, the index of a removed digit, or a clear. Each callback
 * updates pinCode inside a coroutine launched on the given scope, then emits. buttonStatus only
 * changes when the owner calls checkButtonEnable.
 */
package com.veldevo.online.modules.account_actions.change_pin_card.utils

import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veldevo.online.modules.account_actions.change_pin_card.customview.ChangePinCodeCardIndicatorPinView
import com.veldevo.online.modules.account_actions.change_pin_card.model.PinCodeUpdateModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class PinCodeCardIndicator(
    private val viewModelScope: CoroutineScope
) : ChangePinCodeCardIndicatorPinView.OnPinIndicatorListener{
    fun getPinCode() = pinCode

    private var pinCode: String = ""

    private var pinCodeLength = 4

    /**
     * These shared flows keep no replay, so an event emitted while nothing is collecting is
     * dropped.
     */
    private val _pinDrop = MutableSharedFlow<Int>()
    val pinDrop = _pinDrop.asSharedFlow()

    private val _pinClean = MutableSharedFlow<Int>()
    val pinClean = _pinClean.asSharedFlow()

    private var _pinUpdate = MutableSharedFlow<PinCodeUpdateModel>()
    val pinUpdate = _pinUpdate.asSharedFlow()

    private val _buttonStatus = MutableLiveData(false)
    val buttonStatus: LiveData<Boolean>
        get() = _buttonStatus

    fun checkButtonEnable() {
        // True only for exactly four digits.
        _buttonStatus.value = pinCode.length == 4
    }

    override fun onIndicatorEmpty() {
    }

    override fun onAddDots(char: String?) {
        viewModelScope.launch {
            // `it` holds the length before appending, so the emitted position is zero-based: with
            // "12" already typed, the next digit is reported at index 2.
            pinCode.length.let {
                // Once four digits are stored, further digits are ignored and nothing is emitted.
                if (pinCode.length < pinCodeLength) {
                    pinCode += char
                    _pinUpdate.emit(PinCodeUpdateModel(it, char!!))
                }
            }
        }
    }

    override fun onCleanDots() {
        viewModelScope.launch {
            pinCode = ""
            _pinClean.emit(0)
        }
    }

    override fun onDropDots(viewGroup: ViewGroup) {
        viewModelScope.launch {
            if (pinCode.isNotEmpty()) {
                // For "123" this removes the 3 and emits 2, the position it occupied; an empty PIN
                // emits nothing.
                val innerIndice = pinCode.length
                pinCode = pinCode.dropLast(1)
                _pinDrop.emit(innerIndice - 1)
            }
        }
    }

    fun resetPin() {
        pinCode = ""
        pinCodeLength = 4
    }
}
