/*
 * Shows and hides the soft keyboard through the InputMethodManager system service; if that service
 * cannot be cast, both functions do nothing.
 */
package com.veldevo.online.core_ui.extention

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard shown for [view]'s window; a null view hides nothing.
 */
fun Context.closeKeyboard(view: View?) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(view?.windowToken, 0)
}

/**
 * Shows the soft keyboard for the focused field.
 */
fun Context.showKeyboard() {
    // toggleSoftInput flips the current state, so calling this while the keyboard is up hides it.
    @Suppress("DEPRECATION")
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
}
