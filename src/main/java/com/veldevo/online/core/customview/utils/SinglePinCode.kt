/*
 * SinglePinCode turns number-keyboard input into PIN dots on a SinglePinViewImpl and publishes the
 * resulting state as flows for the UI. Keyboard commands are routed by onKeyBoardClick, and each
 * handler does its work in a coroutine on viewModelScope. After each added digit, the entered
 * length is compared with the PIN stored in UserRepository to drive enableNextStep. nextClick
 * passes the entry to the indicator, and the indicator's verdict comes back through the success
 * collector started in init.
 */
package com.veldevo.online.core.customview.utils

import com.veldevo.online.R
import com.veldevo.online.data.repository.ResManagerRepository
import com.veldevo.online.data.repository.UserRepository
import com.veldevo.online.ui_component.auth.callback.OnKeyBoardActionListener
import com.veldevo.online.ui_component.auth.callback.VibrateTick
import com.veldevo.online.ui_component.auth.customview.NumberKeyBoardView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

class SinglePinCode(
    private val onVibrateTick: VibrateTick,
    private val userRepository: UserRepository,
    private val viewModelScope: CoroutineScope,
    private val firstPinCodeIndicator: SinglePinViewImpl,
    private val resManagerRepository: ResManagerRepository,
) : OnKeyBoardActionListener, NumberKeyBoardView.OnKeyBoardClickListener {
    /**
     * Backed by a StateFlow, so a new collector first receives the current value, and emitting a
     * value equal to the current one notifies no one.
     */
    private val _enableNextStep = MutableStateFlow(false)
    val enableNextStep = _enableNextStep.asSharedFlow()
    private val _successCurrentPin = MutableStateFlow(false)
    val successCurrentPin = _successCurrentPin.asSharedFlow()
    /**
     * A SharedFlow with no replay or buffer, so emit suspends until every current collector takes
     * the value, and values emitted while nothing collects are lost.
     */
    private val _textInfo = MutableSharedFlow<String>()
    val textInfo = _textInfo.asSharedFlow()
    private val _onTouch = MutableSharedFlow<Boolean>()
    val onTouch = _onTouch.asSharedFlow()
    private val _textMessageToast = MutableSharedFlow<String>()
    val textMessageToast = _textMessageToast.asSharedFlow()

    init {
        viewModelScope.launch {
            // collectLatest cancels the block still running for an older value once a newer one
            // arrives.
            firstPinCodeIndicator.enableButton.collectLatest {
                _enableNextStep.emit(it)
            }
        }
        viewModelScope.launch {
            firstPinCodeIndicator.success.collectLatest {
                if (it) {
                    _successCurrentPin.emit(it)
                } else {
                    // A wrong PIN clears the entry and restores the prompt before the error toast
                    // is emitted.
                    cleanDots()
                    _textMessageToast.emit(resManagerRepository.getString(R.string.security_error_message_pin_code_error))
                }
            }
        }
    }

    // The next step is enabled once the entered PIN is as long as the stored one.
    private suspend fun checkNextButtonEnable(): Boolean {
        // With a stored PIN of "1234", the entry "123" gives false and "1234" gives true; if no
        // PIN is stored, the result is false for any entry.
        return firstPinCodeIndicator.pinCode().let { pinCode ->
            val enableButton = userRepository.getPin().let { userPinCode ->
                userPinCode != null && pinCode.length == userPinCode.length
            }
            _enableNextStep.emit(enableButton)
            enableButton
        }
    }

    /**
     * The recheck runs after the dots are cleared, so it compares an empty entry against the
     * stored PIN length.
     */
    fun cleanDots() {
        viewModelScope.launch {
            firstPinCodeIndicator.onCleanDots()
            _enableNextStep.emit(false)
            _textInfo.emit(resManagerRepository.getString(R.string.security_other_enter_current_pin_code))
            checkNextButtonEnable()
        }
    }

    /**
     * The next step is disabled before _fullDots is set, so it cannot be pressed again while the
     * indicator checks the entry.
     */
    fun nextClick() {
        viewModelScope.launch {
            firstPinCodeIndicator.pinCode().let { text ->
                _enableNextStep.emit(false)
                firstPinCodeIndicator._fullDots.emit(true)
            }
        }
    }

    /**
     * Any text other than the four command strings is treated as a digit and appended.
     */
    override fun onKeyBoardClick(text: String) {
        when (text) {
            "RESET_PIN_CODE" -> onResetPinCode()
            "DROP" -> onDrop()
            "CLEAN" -> onClean()
            "TOUCH" -> onTouch()
            else -> {
                setAppend(text)
            }
        }
    }

    override fun setAppend(text: String) {
        viewModelScope.launch {
            firstPinCodeIndicator.onAddDots(text)
            checkNextButtonEnable()
        }
    }

    override fun onDrop() {
        viewModelScope.launch {
            firstPinCodeIndicator.onDropDots()
            _textInfo.emit(resManagerRepository.getString(R.string.security_other_enter_current_pin_code))
        }
    }

    override fun onClean() {
        viewModelScope.launch {
            firstPinCodeIndicator.onCleanDots()
            _textInfo.emit(resManagerRepository.getString(R.string.security_other_enter_current_pin_code))
        }
    }

    override fun onTouch() {
        // Runs the interface's own onTouch first, then tells the UI that touch was requested.
        super.onTouch()
        viewModelScope.launch { _onTouch.emit(true) }
    }
}
