/*
 * After each edit, picks the first rule whose regexp finds a match in the text's digits, turns
 * that rule's mask underscores into '#', and rewrites the text through the mask. When no rule
 * matches, it uses the default rule's mask. The callback hears which rule was chosen, or that none
 * was. unformat reverses the layout by keeping the characters at placeholder positions.
 */
package com.veldevo.online.attach_card.MaskEditText

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import com.veldevo.online.attach_card.MaskEditText.model.ValidationRule
import java.util.regex.Matcher
import java.util.regex.Pattern

internal class MultyMaskTextWatcher(
    private val editText: AppCompatEditText,
    private val validationRules: ArrayList<ValidationRule>,
    private val defaultRule: ValidationRule? = null
) : TextWatcher {
    /**
     * Set while formatting, so the afterTextChanged fired by format's own replace returns at once
     * instead of recursing.
     */
    private var selfChange = false
    private var mask = ""
    var callback: IValidationStatusListener? = null


    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (selfChange) {
            return
        }

        selfChange = true
        mask = ""

        // проверяем, есть ли введенная строка в списке правил и присваиваем
        // нужную маску
        for (rule in validationRules) {
            // Rules without a regexp are skipped, and isEnable is not checked here.
            if (rule.regexp == null) {
                continue
            }

            // Matching runs on digits only, e.g. "4276 12" becomes "427612". find() accepts a
            // match anywhere in the digits unless the regexp is anchored.
            val nonNumbers: Pattern = Pattern.compile("[^0-9]")
            val matcher: Matcher = nonNumbers.matcher(s)
            val plain = matcher.replaceAll("")

            val pattern =
                Pattern.compile(rule.regexp!!)
            val m =
                pattern.matcher(plain)

            if (m.find()) {
                mask = rule.chars_mask?.replace(
                    "_",
                    "#"
                ) ?: ""
                callback?.onRuleSelected(rule)
                break
            }
        }

        if (mask.isNotEmpty()) {
            format(s)
        } else {
            defaultRule?.chars_mask?.let {
                mask = it.replace("_", "#")
                format(s)
            }
            // This fires even when the default mask was applied.
            callback?.onRuleNotFound()
        }

        selfChange = false
    }

    fun checkIsHasMusk() = mask.isNotEmpty()

    fun format(s: Editable?) {
        if (s == null || s.isEmpty()) {
            return
        }

        val filters = s.filters
        // Filters are cleared so none of them can reject or trim the rewritten text, and they are
        // restored at the end.
        s.filters = arrayOfNulls<InputFilter>(0)
        val ms = StringBuilder()
        val digits: MutableList<Char> = s.toMutableList()
        run {
            var maskIndex = 0
            // E.g. if only '#' counts as a placeholder, mask "##-##" with input "1234" gives
            // "12-34": '-' differs from '3', so it is written without consuming input. Input
            // beyond the mask's end is dropped, and literals after the last input character are
            // not added.
            while (maskIndex < mask.length && !digits.isNullOrEmpty()) {
                val maskChar = mask[maskIndex]
                var digit: Char? = digits[0]
                if (isPlaceHolder(maskChar)) {
                    // Characters that are neither letters nor digits are dropped until one is
                    // found.
                    if (!digit!!.isLetterOrDigit()) {
                        val iterator: MutableIterator<Char> = digits.iterator()
                        while (iterator.hasNext()) {
                            digit = iterator.next()
                            if (digit.isLetterOrDigit()) {
                                break
                            }
                            iterator.remove()
                        }
                    }
                    if (digits.isEmpty()) {
                        break
                    }
                    ms.append(digit)
                } else {
                    ms.append(maskChar)
                    if (maskChar != digit) {
                        maskIndex++
                        continue
                    }
                }
                digits.removeAt(0)
                maskIndex++
            }
        }

        val oldLength: Int = s.length
        val newLength = ms.length
        s.replace(0, oldLength, ms, 0, newLength)

        if (newLength < oldLength) {
            var position: Int = findCursorPosition(s, editText.selectionStart)
            editText.setSelection(position)
        }
        s.filters = filters
    }

    fun unformat(s: Editable?): String? {
        if (s != null && s.isNotEmpty()) {
            val buf = StringBuilder()
            var maskIndex = 0
            var charIndex = 0
            val textLength = s.length
            // The post-increment leaves charIndex one past the current character, hence charIndex
            // - 1. Text and mask are read position by position, so "12-34" with "##-##" yields
            // "1234".
            while (maskIndex < mask.length && charIndex++ < textLength) {
                val maskChar = mask[maskIndex++]
                if (isPlaceHolder(maskChar)) {
                    buf.append(s[charIndex - 1])
                }
            }
            return buf.toString()
        } else {
            return null
        }
    }

    private fun findCursorPosition(s: Editable?, maskIndex: Int): Int {
        if (s == null || s.isEmpty()) return maskIndex
        var position = maskIndex
        var index = maskIndex
        val digitsSize = s.length
        val maskLength = mask.length
        // Moves past non-placeholder mask characters starting at the selection, then one more, and
        // the result is clamped to the text length.
        while (index < maskLength && !isPlaceHolder(mask[index])) {
            position++
            index++
        }
        position += 1
        return if (position < digitsSize) position else digitsSize
    }
}
