/*
 * Builds a titled Material text field in code and checks its text against a pattern on demand. The
 * setters write straight into the title view, the TextInputLayout hint and the EditText. The check
 * writes its result into the layout's error slot, and any later text change clears that slot
 * again.
 */
package com.veldevo.online.credit.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import com.veldevo.online.core.deviceRepository.DeviceMetrics
import com.veldevo.online.credit.model.StepData
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * One typed answer of an online credit step: a title above a text field. The field is checked
 * against the step's regex when the user goes on; a mismatch shows the step's message under it.
 * All layout is built in code, like ItemCreditView.
 */
class InputCreditView(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    private val deviceMetrics: DeviceMetrics = DeviceMetrics.Base(context.applicationContext)
    private val titleView = TextView(context)
    private val inputLayout = TextInputLayout(context)
    // Made in the field's own themed context, as an EditText inflated inside a TextInputLayout is:
    // it takes the field's text style (room for the label above the value, no underline of its own).
    private val editText = TextInputEditText(inputLayout.context)

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The same 24dp value pads both sides, the top gets 16dp and the bottom none, so views
        // stacked in a column sit 16dp apart.
        val margin = deviceMetrics.dpToPx(24)
        setPadding(margin, deviceMetrics.dpToPx(16), margin, 0)
        titleView.textSize = 14F
        titleView.setTextColor(ContextCompat.getColor(context, com.veldevo.online.core_ui.R.color.custom_title_color))
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        inputLayout.addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(inputLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // A new entry clears the message of the last failed check.
        editText.doAfterTextChanged { inputLayout.error = null }
    }

    fun textTitle(title: String?) {
        titleView.text = title
    }

    fun textHint(hint: String?) {
        inputLayout.hint = hint
    }

    /**
     * Keyboard from the server's keyboard type ("number", "phone", …; anything else is text).
     */
    fun inputType(keyboardType: String?) {
        editText.inputType = BaseFunctions.getKeyBoardType(keyboardType)
    }

    /**
     * setText also fires the after-change listener, so filling the field from code removes any
     * error shown by the last check.
     */
    fun text(text: String?) {
        editText.setText(text)
    }

    /**
     * Never null: a field without an Editable reads as an empty string.
     */
    fun text(): String = editText.text?.toString() ?: ""

    /**
     * True when the text matches the regex; otherwise the validation message is shown.
     */
    fun checkValidation(validation: StepData.Answer.Validation): Boolean {
        // matches needs the whole text to fit the pattern. With "\\d{2}", "12" passes, but "123"
        // and the empty string fail. A pattern that does not compile throws here instead of
        // returning false.
        val valid = Regex(validation.regex).matches(text())
        inputLayout.error = if (valid) null else validation.message
        return valid
    }
}
