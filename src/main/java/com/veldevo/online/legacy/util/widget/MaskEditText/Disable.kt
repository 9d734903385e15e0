package com.veldevo.online.legacy.util.widget.MaskEditText

import android.text.InputType
import android.widget.EditText

/** Makes a field read-only: no focus, no keyboard, no edits. */
fun EditText.disable() {
    isEnabled = false
    isFocusable = false
    isClickable = false
    inputType = InputType.TYPE_NULL
}
