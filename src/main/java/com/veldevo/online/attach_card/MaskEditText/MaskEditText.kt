/*
 * A text field that shapes typed input to a mask. Assigning mask, in code or through the first
 * styleable attribute, wraps it in one enabled ValidationRule and installs a new
 * MultyMaskTextWatcher that does the formatting. getRawText asks that watcher to strip the mask
 * back out.
 */
package com.veldevo.online.attach_card.MaskEditText

import android.content.Context
import android.util.AttributeSet
import com.veldevo.online.R
import com.veldevo.online.attach_card.MaskEditText.model.ValidationRule
import com.google.android.material.textfield.TextInputEditText

class MaskEditText : TextInputEditText {

    private var maskTextWatcher: MultyMaskTextWatcher? = null

    var mask: String? = null
        set(mask) {
            field = mask
            val rule = ValidationRule()
            rule.isEnable = true
            rule.chars_mask = mask
            setValidationRules(arrayListOf(rule))
        }

    /**
     * No attributes are read here, so the field has no mask until one is assigned.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.MaskEditText)
            mask = a.getString(0)
            a.recycle()
        }
    }

    fun getRawText(): String {
        val fullText = text

        maskTextWatcher?.let {
            val unmasked = it.unformat(fullText)
            // Falls back to the shown text when unformat returns null or an empty string.
            return if (unmasked.isNullOrEmpty()) fullText.toString() else it.unformat(fullText).toString()
        }
        return fullText.toString()
    }

    fun setValidationCallback(callback: IValidationStatusListener?) {
        // This is ignored while no watcher exists, so a callback set before any rule is lost.
        maskTextWatcher?.callback = callback
    }

    fun setValidationRules(
        validationRules: ArrayList<ValidationRule>?,
        defaultRule: ValidationRule? = null
    ) {
        if (validationRules.isNullOrEmpty()) {
            removeTextChangedListener(maskTextWatcher)
            maskTextWatcher = null
            return
        }

        // The callback carries over to the replacement watcher, and removing the old watcher first
        // leaves a single watcher formatting the text.
        val previousCallback = maskTextWatcher?.callback
        maskTextWatcher?.let { removeTextChangedListener(it) }

        maskTextWatcher = MultyMaskTextWatcher(this, validationRules, defaultRule)
        maskTextWatcher?.callback = previousCallback
        addTextChangedListener(maskTextWatcher)
    }
}
