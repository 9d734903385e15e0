/*
 * Runs a two-step new-PIN registration: digits go into the first indicator at step 1, then into
 * the second indicator at step 2 to repeat the PIN. The init block's collectors watch both
 * indicators and drive step changes, the info text and the next button. Keyboard input goes
 * through onKeyBoardClick. nextClick compares the two PINs, checks the result with
 * checkCurrentPinCodeSuccess, and then either hands the PIN to validationSuccess or shows a toast,
 * vibrates and clears both indicators.
 */
package com.veldevo.online.ui_component.auth.utils

import com.veldevo.online.common.resource.ManageResource
import com.veldevo.online.ui_component.R
import com.veldevo.online.ui_component.auth.callback.OnKeyBoardActionListener
import com.veldevo.online.ui_component.auth.callback.VibrateTick
import com.veldevo.online.ui_component.auth.customview.NumberKeyBoardView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RegNewPinCode constructor(
	private val vibrateTick: VibrateTick,
	private val viewModelScope: CoroutineScope,
	private val firstPinCodeIndicator: PinIndicatorImpl,
	private val secondPinCodeIndicator: PinIndicatorImpl,
	private val manageResource: ManageResource,
	private val checkCurrentPinCodeSuccess: (String) -> Boolean,
	private val validationSuccess: (String) -> Unit
) : OnKeyBoardActionListener, NumberKeyBoardView.OnKeyBoardClickListener {
	// 1 = entering the new pin code, 2 = repeating it for confirmation
	private var step = 1

	/**
	 * Starts false; as a StateFlow it keeps only the latest value, so repeated emits of the same
	 * value do not reach collectors again.
	 */
	private val _enableNextButton = MutableStateFlow<Boolean>(false)
	val enableNextButton = _enableNextButton.asStateFlow()
	/**
	 * These shared flows have no replay, so a value emitted while nothing is collecting is not
	 * delivered later.
	 */
	private val _enableNextPinIndicator = MutableSharedFlow<Boolean>()
	val enableNextPinIndicator = _enableNextPinIndicator.asSharedFlow()
	private val _textInfo = MutableSharedFlow<String>()
	val textInfo = _textInfo.asSharedFlow()

	private val _textMessageToast = MutableSharedFlow<String>()
	val textMessageToast = _textMessageToast.asSharedFlow()

	/**
	 * Each collector runs in viewModelScope for as long as that scope lives.
	 */
	init {
		viewModelScope.launch {
			firstPinCodeIndicator.enableButton.collect {
				_enableNextButton.emit(it)
			}
		}

		viewModelScope.launch {
			// A true value means the second indicator became empty, which sends the flow back to
			// step 1 with the first prompt.
			secondPinCodeIndicator.emptyDots.collect {
				if (!it) return@collect
				step = 1
				_textInfo.emit(manageResource.string(R.string.authentication_message_pin_reg))
				_enableNextButton.emit(false)
				_enableNextPinIndicator.emit(false)
			}
		}

		viewModelScope.launch {
			secondPinCodeIndicator.fullDots.collect {
				_enableNextButton.emit(it)
			}
		}

		viewModelScope.launch {
			// Once the first PIN is full, the second indicator is sized to match it; for example,
			// a 6-digit first PIN makes the second expect 6 dots.
			firstPinCodeIndicator.fullDots.collect {
				if (!it) return@collect
				step = 2
				_textInfo.emit(manageResource.string(R.string.security_message_input_pin_code_again))
				val len = firstPinCodeIndicator.pinCode().length
				secondPinCodeIndicator._pinPlaceHolder.emit(len)
				secondPinCodeIndicator.pinLength = len
				secondPinCodeIndicator.placeholderCount = len
				_enableNextButton.emit(false)
				_enableNextPinIndicator.emit(it)
			}
		}
	}

	/**
	 * This only compares lengths, not digits: with "1234" and "12" the button is disabled, and
	 * with "1234" and "9999" it is enabled.
	 */
	private suspend fun checkNextButtonEnable(): Boolean {
		val pinCode1 = firstPinCodeIndicator.pinCode()
		val pinCode2 = secondPinCodeIndicator.pinCode()
		val enable = pinCode1.length == pinCode2.length
		_enableNextButton.emit(enable)
		return enable
	}

	private fun checkEqualsPinCode(): Boolean {
		return firstPinCodeIndicator.pinCode() == secondPinCodeIndicator.pinCode()
	}

	fun cleanDots() {
		viewModelScope.launch {
			// Puts the first indicator's length back to 4 before clearing it.
			firstPinCodeIndicator.pinLength = 4
			firstPinCodeIndicator.onCleanDots()
			_enableNextButton.emit(false)
			// If a repeat is already partly typed, the button state is recomputed from the
			// lengths.
			if (secondPinCodeIndicator.pinCode().isNotEmpty()) checkNextButtonEnable()
		}
	}

	fun cleanMultiDots() {
		viewModelScope.launch {
			_enableNextButton.emit(false)
			firstPinCodeIndicator.onCleanDots()
			secondPinCodeIndicator.onCleanDots()
			_textInfo.emit(manageResource.string(R.string.authentication_message_pin_reg))
		}
	}

	/**
	 * Equality is checked first; a matching PIN is then also tested with
	 * checkCurrentPinCodeSuccess.
	 */
	fun nextClick() {
		viewModelScope.launch {
			if (step == 2) {
				val pinCode2 = secondPinCodeIndicator.pinCode()
				if (checkEqualsPinCode()) {
					if (checkCurrentPinCodeSuccess.invoke(pinCode2)) {
						validationSuccess.invoke(pinCode2)
					} else {
						_textMessageToast.emit(manageResource.string(R.string.security_error_message_do_not_match_old_pin_code))
						vibrateTick.errorVibrate()
						cleanMultiDots()
					}
				} else {
					_textMessageToast.emit(manageResource.string(R.string.security_message_pins_not_match))
					vibrateTick.errorVibrate()
					cleanMultiDots()
				}
			}
			// After the step-2 branch, step is still 2, so only a press made at step 1 continues
			// here.
			if (step != 1) return@launch
			step = 2
			_enableNextButton.emit(false)
			// Pushes true into the first indicator's _fullDots.
			firstPinCodeIndicator._fullDots.emit(true)
		}
	}

	/**
	 * The keywords trigger actions; any other text is added to the PIN as a digit.
	 */
	override fun onKeyBoardClick(text: String) {
		when (text) {
			"RESET_PIN_CODE" -> onResetPinCode()
			"DROP" -> onDrop()
			"CLEAN" -> onClean()
			"TOUCH" -> onTouch()
			else -> setAppend(text)
		}
	}

	override fun setAppend(text: String) {
		if (step == 1) {
			firstPinCodeIndicator.onAddDots(text)
		} else {
			secondPinCodeIndicator.onAddDots(text)
			// Each digit at step 2 re-runs the length check.
			viewModelScope.launch {
				checkNextButtonEnable()
			}
		}
	}

	override fun onClean() {
		if (step == 1) {
			firstPinCodeIndicator.onCleanDots()
		} else {
			// At step 2, the repeat prompt is restored after clearing.
			viewModelScope.launch {
				secondPinCodeIndicator.onCleanDots()
				_textInfo.emit(manageResource.string(R.string.security_message_input_pin_code_again))
			}
		}
	}

	override fun onDrop() {
		if (step == 1) {
			firstPinCodeIndicator.onDropDots()
		} else {
			viewModelScope.launch {
				// Removes a dot from the second indicator and shows the repeat prompt again.
				secondPinCodeIndicator.onDropDots()
				_textInfo.emit(manageResource.string(R.string.security_message_input_pin_code_again))
			}
		}
	}
}
