/*
 * Compiles the pattern once and tests the full would-be text on every edit.
 */
package com.veldevo.online.core_ui.utils

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
 * Accepts an edit only when the whole resulting text matches [regex] (e.g. [Regex.ONLY_NUMBER]);
 * otherwise the typed or pasted characters are dropped.
 */
class RegexInputFilter(regex: String) : InputFilter {

    private val pattern: Pattern = Pattern.compile(regex)

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val result = StringBuilder(dest)
            .replace(dstart, dend, source.subSequence(start, end).toString())
            .toString()
        // null keeps the edit and an empty string drops it; deletions are checked too, so emptying
        // the field works only if the pattern matches an empty string.
        return if (pattern.matcher(result).matches()) null else ""
    }
}
