/*
 * Lays out two InputCreditView halves in one row and passes every title, hint, keyboard and text
 * call to one of them. Each half keeps its own state. Validation runs both halves against one
 * Validation and uses its second pattern for the right half when one is given.
 */
package com.veldevo.online.credit.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.veldevo.online.credit.model.StepData

/**
 * Two typed answers side by side in one online credit step (for example years and months of work
 * experience). Each half is an InputCreditView; the first is checked against the regex, the second
 * against the second regex, or the first one when the step gives none.
 */
class DoubleInputCreditView(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    private val first = InputCreditView(context)
    private val second = InputCreditView(context)

    init {
        orientation = HORIZONTAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Zero width with weight 1 on both halves splits the row evenly, whatever text each half
        // holds.
        addView(first, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1F))
        addView(second, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1F))
    }

    fun textFirstTitle(title: String?) = first.textTitle(title)

    fun textSecondTitle(title: String?) = second.textTitle(title)

    fun textFirstHint(hint: String?) = first.textHint(hint)

    fun textSecondHint(hint: String?) = second.textHint(hint)

    fun inputTypeFirst(keyboardType: String?) = first.inputType(keyboardType)

    fun inputTypeSecond(keyboardType: String?) = second.inputType(keyboardType)

    fun textFirst(text: String?) = first.text(text)

    fun textSecond(text: String?) = second.text(text)

    fun textFirst(): String = first.text()

    fun textSecond(): String = second.text()

    /**
     * Both halves are checked (so both can show their message); true only when both match.
     */
    fun checkValidations(validation: StepData.Answer.Validation): Boolean {
        val firstValid = first.checkValidation(validation)
        // The copy keeps the message, so both halves show the same text when they fail. When
        // regexSecond is null, a pattern such as "\\d+" checks both halves.
        val secondValid = second.checkValidation(
            validation.copy(regex = validation.regexSecond ?: validation.regex)
        )
        return firstValid && secondValid
    }
}
