/*
 * Collects PIN digits that arrive through indicator listener callbacks and tells the view layer
 * how to redraw the dots through one-way flows. Each callback starts a coroutine in the given
 * scope and runs under one mutex, so additions, drops and clears touch the pin string in the order
 * they take the lock. The shared flows have no buffer, so each emit waits until current collectors
 * take the value, and this waiting happens while the lock is held.
 */
package com.veldevo.online.core.customview.utils

import com.veldevo.online.data.repository.UserRepository
import com.veldevo.online.ui_component.auth.customview.PinIndicatorView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * placeholderCount caps how many characters can be entered, while pinLength is the length that
 * triggers the check against the stored PIN.
 */
class SinglePinViewImpl(
    private val viewModelScope: CoroutineScope,
    var placeholderCount: Int,
    var pinLength: Int,
    var userRepository: UserRepository? = null
) : PinIndicatorView.OnPinIndicatorListener {

    /**
     * Starts at placeholderCount, and a state flow skips any value equal to its current one.
     */
    val _pinPlaceHolder: MutableStateFlow<Int> = MutableStateFlow(placeholderCount)
    val pinPlaceHolder: SharedFlow<Int> = _pinPlaceHolder.asSharedFlow()

    private var pinCode: String = ""
    private val pinMutex = Mutex()
    fun pinCode(): String = pinCode

    private val _pinAdd: MutableSharedFlow<Int> = MutableSharedFlow()
    val pinAdd: SharedFlow<Int> = _pinAdd.asSharedFlow()

    private val _pinUpdate: MutableSharedFlow<Int> = MutableSharedFlow()
    val pinUpdate: SharedFlow<Int> = _pinUpdate.asSharedFlow()

    private val _pinDrop: MutableSharedFlow<Int> = MutableSharedFlow()
    val pinDrop: SharedFlow<Int> = _pinDrop.asSharedFlow()

    private val _pinEmpty: MutableSharedFlow<Int> = MutableSharedFlow()
    val pinEmpty: SharedFlow<Int> = _pinEmpty.asSharedFlow()

    private val _removeVieFromViewGroup: MutableSharedFlow<Int> = MutableSharedFlow()
    val removeVieFromViewGroup: SharedFlow<Int> = _removeVieFromViewGroup.asSharedFlow()

    private val _enableButton: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val enableButton: SharedFlow<Boolean> = _enableButton.asSharedFlow()

    private val _success: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val success: SharedFlow<Boolean> = _success.asSharedFlow()

    private val _emptyDots: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val emptyDots: SharedFlow<Boolean> = _emptyDots.asSharedFlow()

    val _fullDots: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val fullDots: SharedFlow<Boolean> = _fullDots.asSharedFlow()

    val _message: MutableSharedFlow<String> = MutableSharedFlow()
    val message: SharedFlow<String> = _message.asSharedFlow()

    private suspend fun checkButtonEnable() {
        // The button is enabled when the length equals pinLength or reaches 4; with pinLength 6, a
        // length of 4 already emits true.
        _enableButton.emit(pinCode.length == pinLength || pinCode.length >= 4)
    }

    private suspend fun checkCurrentUserPin() {
        // With no repository the safe call gives null, the comparison is false, and false is
        // emitted.
        _success.emit(pinCode == userRepository?.getPin())
    }

    override fun onIndicatorFilled(pin: String) {
        //nothing
    }

    override fun onIndicatorEmpty() {
        //nothing
    }

    override fun onAddDots(text: String?) {
        viewModelScope.launch { pinMutex.withLock {
            pinCode.length.also { length ->
                if (length < placeholderCount) {
                    pinCode += text!!
                    _pinUpdate.emit(length)
                }
            }
            checkButtonEnable()
            if (pinCode.length == pinLength) {
                checkCurrentUserPin()
            }
            _emptyDots.emit(pinCode.isEmpty())
        } }
    }

    override fun onCleanDots() {
        viewModelScope.launch { pinMutex.withLock {
            val pinLen = pinLength
            (pinLen downTo 0).forEach {
                delay(30L)
                if (it >= placeholderCount) _removeVieFromViewGroup.emit(it)
                _pinEmpty.emit(it)
            }
            pinCode = ""
            _emptyDots.emit(true)
            // This only reaches collectors if the placeholder value was changed since the last
            // time it was set.
            _pinPlaceHolder.emit(placeholderCount)
            checkButtonEnable()
        } }
    }

    override fun onDropDots() {
        viewModelScope.launch { pinMutex.withLock {
            if (pinCode.isNotEmpty()) {
                val length = pinCode.dropLast(1)
                pinCode = length
                pinCode.length.also {
                    // The new length is the index of the dot that was dropped; "12345" with
                    // placeholderCount 4 removes view 4.
                    if (it >= placeholderCount) _removeVieFromViewGroup.emit(it)
                    else
                        _pinEmpty.emit(it)
                    checkButtonEnable()
                }
            }
            _emptyDots.emit(pinCode.isEmpty())
        } }
    }
}
