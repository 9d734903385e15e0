/*
 * Holds the typed PIN and turns dot-indicator callbacks into flows that a view collects. Each
 * callback launches a coroutine in the given scope, changes pinCode, then emits slot positions:
 * existing placeholder slots are updated, while slots beyond placeholderCount up to pinLength are
 * added and later removed. After each change it reports button enablement, full or empty dots, and
 * a match against currentUserPin.
 */
package com.veldevo.online.ui_component.auth.utils

import com.veldevo.online.ui_component.auth.customview.PinIndicatorView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class PinIndicatorImpl(
    private val viewModelScope: CoroutineScope,
    var placeholderCount: Int,
    var pinLength: Int,
    val currentUserPin: String? = null
) : PinIndicatorView.OnPinIndicatorListener {

    /**
     * Starts at placeholderCount and is set back to it after onCleanDots finishes.
     */
    val _pinPlaceHolder = MutableStateFlow(placeholderCount)
    val pinPlaceHolder = _pinPlaceHolder.asSharedFlow()

    private var pinCode: String = ""

    /**
     * Default shared flows have no replay or buffer, so emit waits for active collectors and
     * values sent with none collecting are lost.
     */
    private val _pinAdd = MutableSharedFlow<Int>()
    val pinAdd = _pinAdd.asSharedFlow()

    private val _pinUpdate = MutableSharedFlow<Int>()
    val pinUpdate = _pinUpdate.asSharedFlow()

    private val _pinDrop = MutableSharedFlow<Int>()
    val pinDrop = _pinDrop.asSharedFlow()

    private val _pinEmpty = MutableSharedFlow<Int>()
    val pinEmpty = _pinEmpty.asSharedFlow()

    private val _removeVieFromViewGroup = MutableSharedFlow<Int>()
    val removeVieFromViewGroup = _removeVieFromViewGroup.asSharedFlow()

    private val _enableButton = MutableSharedFlow<Boolean>()
    val enableButton = _enableButton.asSharedFlow()

    private val _success = MutableSharedFlow<Boolean>()
    val success = _success.asSharedFlow()

    private val _emptyDots = MutableSharedFlow<Boolean>()
    val emptyDots = _emptyDots.asSharedFlow()

    val _fullDots = MutableSharedFlow<Boolean>()
    val fullDots = _fullDots.asSharedFlow()

    val _message = MutableSharedFlow<String>()
    val message = _message.asSharedFlow()

    private suspend fun checkButtonEnable() {
        // Enabled at exactly pinLength or at least 4 digits; with pinLength 6, four digits already
        // enable it.
        _enableButton.emit(pinCode.length == pinLength || pinCode.length >= SIZE_MIN_PIN_CODE)
    }

    private suspend fun checkCurrentUserPin() {
        _success.emit(pinCode == currentUserPin)
    }

    override fun onAddDots(text: String?) {
        viewModelScope.launch {
            val position = pinCode.length
            // With placeholderCount 4 and pinLength 6, digits 1 to 4 update slots 0 to 3, digits 5
            // and 6 first request one new slot, and a 7th digit is ignored though the state flows
            // still emit.
            if (position < placeholderCount) {
                pinCode += text!!
                _pinUpdate.emit(position)
            } else if (position < pinLength){
                _pinAdd.emit(ONE_PLACE_HOLDER)
                pinCode += text!!
            }
            _fullDots.emit(pinCode.length == pinLength)
            checkButtonEnable()
            // Emits true or false only once the length equals the stored PIN's length.
            if (currentUserPin != null && pinCode.length == currentUserPin.length) {
                checkCurrentUserPin()
            }
        }
    }

    override fun onIndicatorEmpty() {

    }

    override fun onIndicatorFilled(pin: String) {

    }

    override fun onCleanDots() {
        viewModelScope.launch {
            // Runs pinLength + 1 steps including 0, 30 ms apart; with pinLength 6 that is indices
            // 6 down to 0, about 210 ms, and pinCode stays filled until the loop ends.
            for (index in pinLength downTo ZERO_PLACE_HOLDER) {
                delay(TIME_OUT)
                if (index >= placeholderCount) {
                    _removeVieFromViewGroup.emit(index)
                }
                _pinEmpty.emit(index)
            }
            pinCode = ""
            _emptyDots.emit(true)
            _pinPlaceHolder.emit(placeholderCount)
            checkButtonEnable()
        }
    }

    fun pinCode(): String = pinCode

    override fun onDropDots() {
        viewModelScope.launch {
            if (pinCode.isNotEmpty()) {
                val newPin = pinCode.dropLast(ONE_PLACE_HOLDER)
                val index = newPin.length
                pinCode = newPin
                // Index is the slot of the removed digit: with placeholderCount 4, deleting from
                // "12345" gives index 4, so that added slot is removed, while deleting from "123"
                // only empties slot 2.
                if (index >= placeholderCount) {
                    _removeVieFromViewGroup.emit(index)
                } else {
                    _pinEmpty.emit(index)
                }
                checkButtonEnable()
            }
            // Emitted even when the PIN was already empty.
            _fullDots.emit(pinCode.length == pinLength)
            _emptyDots.emit(pinCode.length == ZERO_PLACE_HOLDER)
        }
    }

    companion object {
        private const val TIME_OUT = 30L
        private const val ZERO_PLACE_HOLDER = 0
        private const val ONE_PLACE_HOLDER = 1
        private const val SIZE_MIN_PIN_CODE = 4
    }
}
