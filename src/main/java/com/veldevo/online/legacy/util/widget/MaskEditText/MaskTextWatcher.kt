package com.veldevo.online.legacy.util.widget.MaskEditText

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText

/**
 * Formats the field's text by a mask: '#' (or '_') is a slot for a letter or digit, any other mask
 * character is put in as it is. unformat gives back only what stands in the slots.
 */
open class MaskTextWatcher(private val editText: EditText, mask: String) : TextWatcher {

    protected var mask: String = mask.replace('_', '#')
    private var selfChange = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (selfChange) return
        selfChange = true
        format(s)
        selfChange = false
    }

    fun format(s: Editable?) {
        if (s == null || s.isEmpty() || mask.isEmpty()) return
        val filters = s.filters
        s.filters = arrayOfNulls<InputFilter>(0)
        val typed = unformat(s) ?: ""
        val out = StringBuilder()
        var next = 0
        for (maskChar in mask) {
            if (next >= typed.length) break
            if (maskChar == '#') out.append(typed[next++]) else out.append(maskChar)
        }
        val oldLength = s.length
        s.replace(0, oldLength, out)
        if (editText.selectionStart > s.length || out.length != oldLength) editText.setSelection(s.length)
        s.filters = filters
    }

    /** The letters and digits typed into the slots of the mask. */
    fun unformat(s: Editable?): String? {
        if (s == null || s.isEmpty()) return null
        if (mask.isEmpty()) return s.toString()
        val buf = StringBuilder()
        var maskIndex = 0
        var i = 0
        while (i < s.length) {
            val c = s[i]
            when {
                // past the mask: letters and digits still count as typed
                maskIndex >= mask.length -> if (c.isLetterOrDigit()) buf.append(c)
                mask[maskIndex] == '#' -> if (c.isLetterOrDigit()) {
                    buf.append(c)
                    maskIndex++
                }
                // a literal of the mask: skipped when it stands in the text, else the same
                // character is tried against the next mask position
                c == mask[maskIndex] -> maskIndex++
                else -> {
                    maskIndex++
                    continue
                }
            }
            i++
        }
        return buf.toString()
    }
}
