/*
 * Turns every finished edit of a field into a call carrying only that field's tag, so one listener
 * can tell several fields apart.
 */
package com.veldevo.online.date_picker.refactor.repository

import android.text.Editable
import android.text.TextWatcher

/**
 * Tells [listener] which field ([tag]) changed, once the text has changed.
 */
class DateTextWatcher(
    private val tag: String,
    private val listener: AfterTextChangedListener
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Fires for edits made in code too.
        listener.afterTextChangeListener(tag)
    }
}
