/*
 * Connects a number keypad to a dot-style PIN indicator and republishes the indicator's state as
 * flows and LiveData for the screen. Key presses arrive through onKeyBoardClick, which routes each
 * token to a handler. Each handler does its work inside a coroutine started with
 * viewModelScope.launchDefault, so the indicator is changed asynchronously and not before the call
 * returns. The init block starts four collectors that forward the indicator's fullDots, emptyDots,
 * enableButton and pinUpdate streams. Results leave the class through the two callbacks:
 * validationSuccess fires when the indicator reports full dots, and validationNextSuccess fires on
 * nextClick.
 */
package com.veldevo.online.ui_component.auth.utils

import androidx.lifecycle.LiveData
import com.veldevo.online.common.resource.ManageResource
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core_ui.observer.SingleLiveEvent
import com.veldevo.online.ui_component.R
import com.veldevo.online.ui_component.auth.callback.OnKeyBoardActionListener
import com.veldevo.online.ui_component.auth.customview.NumberKeyBoardView
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * userPin is the PIN length that enables the Next step; when it is null, checkNextButtonEnable
 * never enables it.
 */
class SinglePinCode(
    private val userPin: Int?,
    private val viewModelScope: Dispatchers,
    private val singlePinViewIndicator: SinglePinViewImpl,
    private val manageResource: ManageResource,
    private val validationSuccess: (text: String) -> Unit, // All dots filled
    private val validationNextSuccess: (text: String) -> Unit, // Next button click
) : OnKeyBoardActionListener, NumberKeyBoardView.OnKeyBoardClickListener {

    private val _touch = MutableSharedFlow<Boolean>()
    val touch = _touch.asSharedFlow()
    val resetPin = SingleLiveEvent<Boolean>()
    val backPin = SingleLiveEvent<Boolean>()
    /**
     * This is a StateFlow that starts at false, so an emit that repeats the current value does not
     * reach collectors of enableNextStep.
     */
    private val _enableNextStep = MutableStateFlow(false)
    val enableNextStep = _enableNextStep.asSharedFlow()
    private val _textInfo = MutableSharedFlow<String>()
    val textInfo = _textInfo.asSharedFlow()
    private val _textMessageToast = MutableSharedFlow<String>()
    val textMessageToast = _textMessageToast.asSharedFlow()
    /**
     * Only true values reach this event, because the fullDots collector in init ignores false.
     */
    private val _fullDots = SingleLiveEvent<Boolean>()
    val fullDots: LiveData<Boolean> = _fullDots
    private val _update = MutableSharedFlow<Int>()
    val update = _update.asSharedFlow()
    private val _emptyDots = MutableSharedFlow<Boolean>()
    val emptyDots = _emptyDots.asSharedFlow()

    init {
        viewModelScope.launchDefault {
            // The PIN is read from the indicator when true arrives, so validationSuccess receives
            // the code as it stands at that moment.
            singlePinViewIndicator.fullDots.collectLatest {
                if (it) {
                    _fullDots.postValue(it)
                    validationSuccess(singlePinViewIndicator.pinCode())
                }
            }
        }

        viewModelScope.launchDefault {
            singlePinViewIndicator.emptyDots.collectLatest {
                _emptyDots.emit(it)
            }
        }

        viewModelScope.launchDefault {
            singlePinViewIndicator.enableButton.collectLatest {
                _enableNextStep.emit(it)
            }
        }

        viewModelScope.launchDefault {
            singlePinViewIndicator.pinUpdate.collectLatest {
                _update.emit(it)
            }
        }
    }

    /**
     * With userPin 4, a 3-digit PIN emits false and a 4-digit PIN emits true.
     */
    private suspend fun checkNextButtonEnable(): Boolean {
        val length = singlePinViewIndicator.pinCode().length
        val isEnable = userPin != null && length == userPin
        _enableNextStep.emit(isEnable)
        return isEnable
    }

    fun getPinCode(): String = singlePinViewIndicator.pinCode()

    /**
     * It emits false first and then recomputes from the indicator's current PIN length, so Next is
     * enabled again only if that length still equals userPin.
     */
    fun cleanDots() {
        viewModelScope.launchDefault {
            singlePinViewIndicator.onCleanDots()
            _enableNextStep.emit(false)
            _textInfo.emit(manageResource.string(R.string.security_other_enter_current_pin_code))
            checkNextButtonEnable()
        }
    }

    /**
     * Next is disabled after the callback runs, so it stays off until a later key press recomputes
     * it.
     */
    fun nextClick() {
        viewModelScope.launchDefault {
            val pinCode = singlePinViewIndicator.pinCode()
            validationNextSuccess(pinCode)
            _enableNextStep.emit(false)
        }
    }

    override fun onBack() {
        viewModelScope.launchDefault {
            backPin.postValue(true)
        }
    }

    override fun onClean() {
        viewModelScope.launchDefault {
            singlePinViewIndicator.onCleanDots()
            _textInfo.emit(manageResource.string(R.string.security_other_enter_current_pin_code))
        }
    }

    override fun onDrop() {
        viewModelScope.launchDefault {
            singlePinViewIndicator.onDropDots()
            _textInfo.emit(manageResource.string(R.string.security_other_enter_current_pin_code))
        }
    }

    /**
     * "back" starts a PIN reset rather than calling onBack, and any unrecognised token is appended
     * as a PIN character.
     */
    override fun onKeyBoardClick(text: String) {
        when (text) {
            "RESET_PIN_CODE", "back" -> onResetPinCode()
            "DROP" -> onDrop()
            "CLEAN" -> onClean()
            "TOUCH" -> onTouch()
            else -> setAppend(text)
        }
    }

    override fun onResetPinCode() {
        viewModelScope.launchDefault {
            resetPin.postValue(true)
        }
    }

    override fun onTouch() {
        viewModelScope.launchDefault {
            _touch.emit(true)
        }
    }

    /**
     * Availability of Next is checked after every appended character, so it follows the PIN length
     * as it grows.
     */
    override fun setAppend(text: String) {
        viewModelScope.launchDefault {
            singlePinViewIndicator.onAddDots(text)
            checkNextButtonEnable()
        }
    }
}
