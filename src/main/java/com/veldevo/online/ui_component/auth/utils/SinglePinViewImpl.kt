/*
 * Tracks a PIN entered through a PinIndicatorView and turns each keypad action into events on
 * shared flows that the UI collects. The add, drop and clean callbacks each launch a coroutine
 * through viewModelScope and take pinMutex, so edits to pinCode run one at a time. Positions below
 * placeholderCount map to existing dots. Positions at or past it are also sent on
 * removeVieFromViewGroup so the view can drop extra dots. The indicator's filled and empty
 * callbacks do nothing here.
 */
package com.veldevo.online.ui_component.auth.utils

import com.veldevo.online.core.Dispatchers
import com.veldevo.online.ui_component.auth.customview.PinIndicatorView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SinglePinViewImpl(
    private val viewModelScope: Dispatchers,
    var placeholderCount: Int,
    var pinLength: Int
) : PinIndicatorView.OnPinIndicatorListener {

    /**
     * Starts at placeholderCount and is set back to it after a clean; as a StateFlow it keeps the
     * latest value for new collectors.
     */
    val _pinPlaceHolder = MutableStateFlow(placeholderCount)
    val pinPlaceHolder: SharedFlow<Int> = _pinPlaceHolder.asSharedFlow()

    private var pinCode = ""
    private var copyPinCode = ""
    private val pinMutex = Mutex()

    /**
     * These flows have no replay or buffer, so an event emitted while nothing collects is dropped,
     * and emit waits until every current collector has taken it.
     */
    private val _pinAdd = MutableSharedFlow<Int>()
    val pinAdd: SharedFlow<Int> = _pinAdd.asSharedFlow()

    private val _pinUpdate = MutableSharedFlow<Int>()
    val pinUpdate: SharedFlow<Int> = _pinUpdate.asSharedFlow()

    private val _pinDrop = MutableSharedFlow<Int>()
    val pinDrop: SharedFlow<Int> = _pinDrop.asSharedFlow()

    private val _pinEmpty = MutableSharedFlow<Int>()
    val pinEmpty: SharedFlow<Int> = _pinEmpty.asSharedFlow()

    private val _removeVieFromViewGroup = MutableSharedFlow<Int>()
    val removeVieFromViewGroup: SharedFlow<Int> = _removeVieFromViewGroup.asSharedFlow()

    private val _enableButton = MutableSharedFlow<Boolean>()
    val enableButton: SharedFlow<Boolean> = _enableButton.asSharedFlow()

    private val _success = MutableSharedFlow<Int>()
    val success: SharedFlow<Int> = _success.asSharedFlow()

    private val _emptyDots = MutableSharedFlow<Boolean>()
    val emptyDots: SharedFlow<Boolean> = _emptyDots.asSharedFlow()

    val _fullDots = MutableSharedFlow<Boolean>()
    val fullDots: SharedFlow<Boolean> = _fullDots.asSharedFlow()

    val _message = MutableSharedFlow<String>()
    val message: SharedFlow<String> = _message.asSharedFlow()

    fun pinCode(): String = pinCode

    /**
     * True once the PIN reaches pinLength or has at least 4 digits; with pinLength 6, a 4-digit
     * PIN already enables the button.
     */
    private suspend fun checkButtonEnable() {
        _enableButton.emit(pinCode.length == pinLength || pinCode.length >= 4)
    }

    override fun onIndicatorFilled(pin: String) {

    }

    override fun onIndicatorEmpty() {

    }

    override fun onAddDots(text: String?) {
        viewModelScope.launchDefault { pinMutex.withLock {
            // Digits past placeholderCount are ignored, yet the button state is still rechecked;
            // with "12", dot index 2 is sent to pinUpdate before the new digit is appended.
            if (pinCode.length < placeholderCount) {
                val cursorPosition = pinCode.length
                pinCode += text!!
                _pinUpdate.emit(cursorPosition)
                _fullDots.emit(pinCode.length  == pinLength)
            }
            checkButtonEnable()
            // Sent only when the PIN is full, so the value is false there.
            if (pinCode.length == pinLength) {
                _emptyDots.emit(pinCode.isEmpty())
            }
        } }
    }

    override fun onCleanDots() {
        viewModelScope.launchDefault { pinMutex.withLock {
            // Clear the dots one by one from the end with a short delay
            for (cursorPointer in (pinLength ) downTo 0) {
                // The range includes both pinLength and 0, so with pinLength 4 indexes 4, 3, 2, 1,
                // 0 are emptied, about 150 ms in all while the lock is held.
                delay(30)
                // Indexes at or above placeholderCount belong to extra dots, which are removed as
                // well as emptied.
                if (cursorPointer >= placeholderCount ) {
                    _removeVieFromViewGroup.emit(cursorPointer)
                }
                _pinEmpty.emit(cursorPointer)
            }
            copyPinCode = pinCode
            pinCode = ""

            _emptyDots.emit(true)
            _pinPlaceHolder.emit(placeholderCount)
            checkButtonEnable()
        } }

    }

    override fun onDropDots() {
        viewModelScope.launchDefault { pinMutex.withLock {
            if (pinCode.isNotEmpty()) {
                // With placeholderCount 4, "12345" becomes "1234" and frees index 4, which is
                // removed; "123" becomes "12" and index 2 is emptied.
                val char = pinCode.dropLast(1)
                val cursorPosition = char.length
                pinCode = char
                if (cursorPosition  >= placeholderCount) {
                    _removeVieFromViewGroup.emit(cursorPosition)
                } else {
                    _pinEmpty.emit(cursorPosition)
                }

                checkButtonEnable()
            }
            // Sent even when nothing was dropped, so an already empty PIN reports true again.
            _emptyDots.emit(pinCode.isEmpty())
        } }
    }
}
