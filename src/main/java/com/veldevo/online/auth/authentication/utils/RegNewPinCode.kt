/*
 * Runs a two-step PIN registration in which keypad input fills the first indicator and then, after
 * it is full, the second, so the user can confirm the PIN. Coroutines started in init watch the
 * indicators' full and empty flows. They switch the shared step field, update the info text and
 * push enable flags to the UI through shared flows. If the second entry fills but differs from the
 * first, a mismatch event is emitted and both indicators are cleared. nextClick passes the
 * confirmed PIN to validationSuccess only in step 2, and only when both PINs have equal length.
 */
package com.veldevo.online.auth.authentication.utils

import com.veldevo.online.auth.R
import com.veldevo.online.common.resource.ManageResource
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.ui_component.auth.callback.OnKeyBoardActionListener
import com.veldevo.online.ui_component.auth.customview.NumberKeyBoardView
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

class RegNewPinCode(
    private val viewModelScope: Dispatchers,
    private val firstPinCodeIndicator: PinIndicatorImpl,
    private val secondPinCodeIndicator: PinIndicatorImpl,
    private val manageResource: ManageResource,
    private val validationSuccess: (String) -> Unit,
) : OnKeyBoardActionListener, NumberKeyBoardView.OnKeyBoardClickListener {

    /**
     * Step 1 sends keys, drop and clean to the first indicator and any other value sends them to
     * the second. It becomes 2 when the first indicator fills or on nextClick, and becomes 1 when
     * the second indicator reports empty.
     */
    private var step = 1
    /**
     * A StateFlow holds its latest value, so a collector that subscribes late still sees the
     * current enable state.
     */
    private val _enableNextButton: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val enableNextButton: SharedFlow<Boolean> = _enableNextButton.asSharedFlow()

    /**
     * These flows have no replay, so a value emitted while nobody collects is lost.
     */
    private val _enableNextPinIndicator: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val enableNextPinIndicator: SharedFlow<Boolean> = _enableNextPinIndicator.asSharedFlow()

    private val _textInfo = MutableSharedFlow<String>()
    val textInfo: SharedFlow<String> = _textInfo.asSharedFlow()

    private val _textMessageToast = MutableSharedFlow<String>()
    val textMessageToast: SharedFlow<String> = _textMessageToast.asSharedFlow()

    private val _firstAndSecondPinNotEqual: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val firstAndSecondPinNotEqual: SharedFlow<Boolean> = _firstAndSecondPinNotEqual.asSharedFlow()

    init {
        viewModelScope.launchDefault {
            firstPinCodeIndicator.enableButton.collectLatest {
                _enableNextButton.emit(it)
            }
        }

        viewModelScope.launchDefault {
            // Only a true emptiness signal resets the flow to step 1 and disables both the next
            // button and the second indicator.
            secondPinCodeIndicator.emptyDots.collectLatest {
                if (!it) return@collectLatest
                step = 1
                _textInfo.emit(manageResource.string(R.string.authentication_message_pin_reg))
                _enableNextButton.emit(false)
                _enableNextPinIndicator.emit(false)
            }
        }

        viewModelScope.launchDefault {
            secondPinCodeIndicator.fullDots.collectLatest {
                // The comparison runs on every fullDots emission, so it also publishes the enable
                // flag each time. For example, a first PIN of 1234 and a full second entry of 1243
                // gives a mismatch event and clears both indicators.
                if (checkNextButtonEnable().not() && it) {
                    _firstAndSecondPinNotEqual.emit(true)
                    cleanMultiDots()
                }
            }
        }

        viewModelScope.launchDefault {
            firstPinCodeIndicator.fullDots.collectLatest {
                if (!it) return@collectLatest
                // The second indicator takes its size from the first PIN, so a six-digit first PIN
                // gives six dots and a length limit of six.
                step = 2
                _textInfo.emit(manageResource.string(R.string.security_message_input_pin_code_again))
                val pinCodeSize = firstPinCodeIndicator.pinCode().length
                secondPinCodeIndicator._pinPlaceHolder.emit(pinCodeSize)
                secondPinCodeIndicator.pinLength = pinCodeSize
                secondPinCodeIndicator.placeholderCount = pinCodeSize
                _enableNextButton.emit(false)
                _enableNextPinIndicator.emit(it)
            }
        }
    }

    /**
     * Publishes equality to the next button as a side effect before returning it.
     */
    private suspend fun checkNextButtonEnable(): Boolean {
        val firstPin = firstPinCodeIndicator.pinCode()
        val secondPin = secondPinCodeIndicator.pinCode()

        val checkEqual = firstPin == secondPin
        _enableNextButton.emit(checkEqual)

        return checkEqual
    }

    private fun checkPinLength() = firstPinCodeIndicator.pinCode().length == secondPinCodeIndicator.pinCode().length

    /**
     * Compares the two PINs without touching the button state.
     */
    fun checkPin() = firstPinCodeIndicator.pinCode() == secondPinCodeIndicator.pinCode()

    override fun onDrop() {
        if (step == 1) {
            firstPinCodeIndicator.onDropDots()
        } else {
            // Emitting suspends, so the step-2 branch runs inside a coroutine.
            viewModelScope.launchDefault {
                secondPinCodeIndicator.onDropDots()
                _textInfo.emit(manageResource.string(R.string.security_message_input_pin_code_again))
            }
        }
    }

    override fun onClean() {
        if (step == 1) {
            firstPinCodeIndicator.onCleanDots()
        } else {
            viewModelScope.launchDefault {
                secondPinCodeIndicator.onCleanDots()
                _textInfo.emit(manageResource.string(R.string.security_message_input_pin_code_again))
            }
        }
    }

    fun cleanDots() {
        viewModelScope.launchDefault {
            // Resets the first indicator's length limit to four.
            firstPinCodeIndicator.pinLength = 4
            firstPinCodeIndicator.onCleanDots()
            _enableNextButton.emit(false)

            // If the second indicator already holds digits, the comparison runs again so the
            // button reflects the current pair.
            if (secondPinCodeIndicator.pinCode().isNotEmpty()) checkNextButtonEnable()
        }
    }

    fun cleanMultiDots() {
        viewModelScope.launchDefault {
            _enableNextButton.emit(false)
            firstPinCodeIndicator.onCleanDots()
            secondPinCodeIndicator.onCleanDots()
            _textInfo.emit(manageResource.string(R.string.authentication_message_pin_reg))
        }
    }

    fun getPinCode() = secondPinCodeIndicator.pinCode()

    fun nextClick() {
        viewModelScope.launchDefault {
            // The step-2 check comes before the step-1 branch so that a click in step 1 only
            // advances the step and does not validate in the same call.
            if (step == 2) {
                val pin = secondPinCodeIndicator.pinCode()
                if (checkPinLength()) {
                    validationSuccess(pin)
                }
            }
            if (step == 1) {
                step = 2
                _enableNextButton.emit(false)
                // Emitting full on the first indicator triggers the init collector that sets up
                // step 2.
                firstPinCodeIndicator._fullDots.emit(true)
            }
        }
    }

    override fun onKeyBoardClick(text: String) {
        // Command words are handled by name, and any other text is treated as a digit to append.
        when (text) {
            "TOUCH" -> onTouch()
            "CLEAN" -> onClean()
            "DROP" -> onDrop()
            "back" -> onResetPinCode()
            "RESET_PIN_CODE" -> onResetPinCode()
            else -> setAppend(text)
        }
    }

    override fun onResetPinCode() {}

    override fun onTouch() {}

    override fun setAppend(text: String) {
        if (step == 1)
            firstPinCodeIndicator.onAddDots(text)
        else
            secondPinCodeIndicator.onAddDots(text)
    }

}
