package com.veldevo.online.legacy.util.helpers

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
 * Input filter of amount fields: digits with at most one decimal separator ("," or ".") and at
 * most two digits after it. An edit that would break the format is dropped.
 */
class CurrencyFormatInputFilter : InputFilter {

    private val pattern: Pattern = Pattern.compile("^(0|[1-9][0-9]*)?([.,][0-9]{0,2})?$")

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
        return if (pattern.matcher(result).matches()) null else ""
    }
}
