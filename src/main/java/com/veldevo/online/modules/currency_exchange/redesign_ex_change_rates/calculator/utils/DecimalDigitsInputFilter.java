/*
 * Vetoes any edit to a text field whose resulting text would not be digits with an optional dot
 * and at most two decimals.
 */
package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DecimalDigitsInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Digits without a leading "00", optionally followed by a dot and up to two decimals
        Pattern pattern = Pattern.compile("^(?!0{2,})[0-9]*([.][0-9]{0,2})?$");
        // Builds the text as it would read after the edit. With dest "12.34" and "5" typed at the
        // end, this gives "12.345", which fails the two-decimal limit.
        Matcher matcher = pattern.matcher(
                "" + (dest != null ? dest.subSequence(0, dstart) : null) +
                        (source != null ? source.subSequence(start, end) : null) +
                        (dest != null ? dest.subSequence(dend, dest.length()) : null)
        );

        // Returning "" discards the typed text, while null lets the edit through unchanged.
        if (!matcher.matches()) {
            return "";
        }
        return null;
    }
}
