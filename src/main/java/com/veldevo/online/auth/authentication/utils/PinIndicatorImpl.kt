/*
 * Tracks a PIN typed through a dot indicator and reports each change to the UI as flow events. The
 * listener callbacks onAddDots, onDropDots and onCleanDots each start a coroutine through
 * launchDefault. Each coroutine edits the shared pinCode string, then emits which dot index to
 * fill, add, empty or remove, whether the dots are full or empty, and whether the button is
 * enabled. The first placeholderCount dots are filled or emptied in place, while dots beyond them,
 * up to pinLength, are added and removed as extra views.
 */
package com.veldevo.online.auth.authentication.utils

import com.veldevo.online.core.Dispatchers
import com.veldevo.online.ui_component.auth.customview.PinIndicatorView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow

class PinIndicatorImpl(
    private val viewModelScope: Dispatchers,
    var placeholderCount: Int,
    var pinLength: Int,
    var userPin: String? = null,
) : PinIndicatorView.OnPinIndicatorListener {

    /**
     * Starts at the constructor's placeholderCount, and onCleanDots re-emits the current count
     * after a reset.
     */
    val _pinPlaceHolder = MutableStateFlow(placeholderCount)
    val pinPlaceHolder = _pinPlaceHolder.asSharedFlow()

    private var pinCode: String = ""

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

    override fun onIndicatorFilled(pin: String) {

    }

    override fun onIndicatorEmpty() {

    }

    /**
     * Enabled when the PIN reaches pinLength or has at least four digits, so with pinLength 6 the
     * button turns on at 4, 5 and 6 digits.
     */
    private suspend fun checkButtonEnable() {
        _enableButton.emit(pinCode.length == pinLength || pinCode.length >= 4)
    }

    fun pinCode() = pinCode

    override fun onAddDots(text: String?) {
        viewModelScope.launchDefault {
            // This is the length before the append, and it shadows the property, which is then
            // reached through this@PinIndicatorImpl. When the PIN already has pinLength digits,
            // neither branch appends.
            val pinLength = pinCode.length
            if (pinLength < placeholderCount) {
                pinCode = pinCode.plus(text!!)
                // Emits the old length, which is the index of the fixed dot just filled; for
                // example, "12" plus a digit fills dot 2.
                _pinUpdate.emit(pinLength)
            } else if (pinLength < this@PinIndicatorImpl.pinLength) {
                _pinAdd.emit(1)
                pinCode = pinCode.plus(text!!)
            }
            _fullDots.emit(pinCode.length == this@PinIndicatorImpl.pinLength)
            checkButtonEnable()
        }
    }

    override fun onCleanDots() {
        viewModelScope.launchDefault {
            // Empty the dots one by one from the last, with a short pause between them
            for (i in pinLength downTo 0) {
                delay(30)
                // Indexes from pinLength down to placeholderCount are extra views and are removed,
                // and every index down to 0 also gets an empty event.
                if (i >= placeholderCount) {
                    _removeVieFromViewGroup.emit(i)
                }
                _pinEmpty.emit(i)
            }
            pinCode = ""
            _emptyDots.emit(true)
            _pinPlaceHolder.emit(placeholderCount)
            checkButtonEnable()
        }
    }

    override fun onDropDots() {
        viewModelScope.launchDefault {
            if (pinCode.isNotEmpty()) {
                pinCode = pinCode.dropLast(1)
                val pinLength = pinCode.length
                // The new length is the index of the dot just vacated: with placeholderCount 4,
                // "12345" becomes "1234" and extra view 4 is removed.
                if (pinLength >= placeholderCount) {
                    _removeVieFromViewGroup.emit(pinLength)
                } else {
                    _pinEmpty.emit(pinLength)
                }
                checkButtonEnable()
            }
            // Refers to the pinLength property, because the local copy exists only inside the
            // block above.
            _fullDots.emit(pinCode.length == pinLength)
            _emptyDots.emit(pinCode.isEmpty())
        }
    }
}
