package com.veldevo.online.ui_component.auth.callback

/**
 * Receives key actions from the auth keypad. Back, PIN reset and touch are optional and do nothing
 * unless overridden.
 */
interface OnKeyBoardActionListener {
    fun onBack() {}

    fun onClean()

    fun onDrop()

    fun onResetPinCode() {}

    fun onTouch() {}

    fun setAppend(text: String)
}
