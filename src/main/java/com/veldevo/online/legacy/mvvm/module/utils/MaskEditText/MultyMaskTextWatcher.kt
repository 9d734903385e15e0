/*
 * Rewrites an EditText's content after each edit according to the first matching validation rule.
 * afterTextChanged strips non-digits from the input and picks the first rule whose regexp is found
 * in those digits. It turns that rule's character mask into the internal mask, with '_' replaced
 * by '#', reports the rule, and rewrites the text with format. When no rule matches, the optional
 * default rule's mask is applied and onRuleNotFound is reported. The selfChange flag keeps the
 * rewrite done in format from re-entering afterTextChanged. unformat reverses the mapping by
 * keeping only the characters at mask positions where isPlaceHolder holds.
 */
package com.veldevo.online.legacy.mvvm.module.utils.MaskEditText

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

import androidx.appcompat.widget.AppCompatEditText

import com.veldevo.online.attach_card.MaskEditText.IValidationStatusListener
import com.veldevo.online.attach_card.MaskEditText.model.ValidationRule

import java.util.regex.Pattern

class MultyMaskTextWatcher internal constructor(
    private val editText: AppCompatEditText,
    validationRules: ArrayList<ValidationRule>,
    default_: ValidationRule? = null
) : TextWatcher {
    /**
     * Empty means no mask applies, in which case format leaves the text untouched.
     */
    private var mask: String = ""
    private var selfChange = false
    private val validationRules: ArrayList<ValidationRule>
    private val default_: ValidationRule?
    var callback: IValidationStatusListener? = null

    init {
        this.validationRules = validationRules
        this.default_ = default_
    }


    /**
     * True only while the last edit selected a mask from a rule or from the default.
     */
    fun checkIsHasMusk(): Boolean {
        return this.mask.isNotEmpty()
    }

    override fun afterTextChanged(text: Editable) {
        if (!this.selfChange) {
            this.selfChange = true
            // Reset on each edit so that a mask from an earlier matching rule does not carry over.
            this.mask = ""

            for (foundedMask in this.validationRules) {
                // Rules without a regexp can never be selected.
                if (foundedMask.getRegexp() == null) {
                    continue
                }

                // Rules are matched against the digits of the input only
                val reg = Pattern.compile("[^0-9]")
                val matcher = reg.matcher(text)
                val _text = matcher.replaceAll("")
                val pattern = Pattern.compile(foundedMask.getRegexp()!!)
                val matcherFounded = pattern.matcher(_text)
                // find accepts a match anywhere in the digits. For example, a regexp "^4" matches
                // the digits "4111" even though it does not cover them all.
                if (!matcherFounded.find()) {
                    continue
                }

                if (foundedMask.getChars_mask() != null) {
                    this.mask = foundedMask.getChars_mask()!!.replace("_", "#")
                }

                if (this.callback != null) {
                    this.callback!!.onRuleSelected(foundedMask)
                }
                // The first matching rule wins, so list order sets priority.
                break
            }

            if (this.mask.isNotEmpty()) {
                this.format(text)
            } else {
                // The default is used only when no rule matched, and onRuleNotFound is reported
                // even when the default formatted the text.
                if (this.default_ != null && this.default_.getChars_mask() != null) {
                    this.mask = this.default_.getChars_mask()
                        ?.replace("_", "#") ?: ""
                    this.format(text)
                }

                if (this.callback != null) {
                    this.callback!!.onRuleNotFound()
                }
            }
            this.selfChange = false
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    /**
     * Walks the mask one position at a time. A placeholder position takes the next letter or digit
     * from the input. A literal position writes its mask character and consumes an input character
     * only if that character equals it. For example, with placeholders at positions 0, 1, 3 and 4
     * and '-' at position 2, input "1234" becomes "12-34". Input "12" stays "12", because nothing
     * is written once the input runs out. Input longer than the mask is cut off.
     */
    fun format(editable: Editable?) {
        if (editable != null && editable.isNotEmpty()) {
            val currentFilters = editable.filters
            // Filters are cleared so that InputFilters cannot reject or change the rewrite; they
            // are restored afterwards.
            editable.filters = arrayOfNulls<InputFilter>(0)
            val formattedString = StringBuilder()
            val from = editable.toMutableList()
            var i = 0

            var maskChar: Char
            while (i < this.mask.length) {
                maskChar = this.mask[i]
                if (!from.isEmpty()) {
                    var currentChar = from[0]
                    if (maskChar.isPlaceHolder()) {
                        // Separators the user typed are dropped until a letter or digit is found;
                        // that character stays at the front and is removed below.
                        if (!currentChar.isLetterOrDigit()) {
                            val iterator = from.iterator()

                            while (iterator.hasNext()) {
                                currentChar = iterator.next()
                                if (currentChar.isLetterOrDigit()) {
                                    break
                                }

                                iterator.remove()
                            }
                        }

                        // Only separators were left, so the input is now used up.
                        if (from.isEmpty()) {
                            ++i
                            continue
                        }

                        formattedString.append(currentChar)
                    } else {
                        formattedString.append(maskChar)
                        // The literal was inserted, so the same input character is tried against
                        // the next mask position.
                        if (maskChar != currentChar) {
                            ++i
                            continue
                        }
                    }

                    from.removeAt(0)
                }

                ++i
            }

            val editableLength = editable.length
            val formattedLength = formattedString.length
            editable.replace(0, editableLength, formattedString, 0, formattedLength)
            // The cursor moves only when formatting shortened the text.
            if (formattedLength < editableLength) {
                val dstart = this.findCursorPosition(editable, this.editText.selectionStart)
                this.editText.setSelection(dstart)
            }

            editable.filters = currentFilters
        }
    }

    /**
     * Starting from oldpos, skips forward over literal mask positions, then returns one past them,
     * capped at the text length. For example, with oldpos 2, a literal at 2, a placeholder at 3
     * and length 5, lastRealPos becomes 3 and the result is 4.
     */
    private fun findCursorPosition(editable: Editable?, oldpos: Int): Int {
        if (editable != null && !editable.isEmpty()) {
            val editableLength = editable.length

            var i = oldpos
            var lastRealPos = oldpos
            while (i < this.mask.length && !this.mask[i].isPlaceHolder()) {
                ++lastRealPos
                ++i
            }

            return if (lastRealPos + 1 < editableLength) lastRealPos + 1 else editableLength
        } else {
            return oldpos
        }
    }

    /**
     * Works position by position without shifting, so it assumes the text lines up with the mask.
     * Characters past the mask's length are ignored, and null or empty text gives null. For
     * example, "12-34" with a literal at position 2 gives "1234".
     */
    fun unformat(editable: Editable?): String? {
        if (editable != null && !editable.isEmpty()) {
            val formattedString = StringBuilder()
            val fromLength = editable.length
            var fromPos = 0

            var i = 0
            while (i < this.mask.length) {
                val maskChar = this.mask[i]
                // fromPos moves with i, so text position i is always paired with mask position i.
                val currentPos = fromPos++
                if (currentPos < fromLength && maskChar.isPlaceHolder()) {
                    formattedString.append(editable[currentPos])
                }

                ++i
            }

            return formattedString.toString()
        } else {
            return null
        }
    }

    /**
     * Left empty, like beforeTextChanged, because all the work happens in afterTextChanged.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }
}
