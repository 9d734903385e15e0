/*
 * Text input field that formats what the user types through a MultyMaskTextWatcher. Setting mask,
 * either in code or from the mask XML attribute, wraps it in a single enabled ValidationRule and
 * installs a new watcher. setValidationRules with a null or empty list removes the watcher. The
 * validation callback is kept on the view and copied to each new watcher, so it can be set before
 * or after the rules. getRawText asks the watcher to remove the mask characters.
 */
package com.veldevo.online.legacy.mvvm.module.utils.MaskEditText

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import com.veldevo.online.attach_card.MaskEditText.IValidationStatusListener
import com.veldevo.online.attach_card.MaskEditText.MultyMaskTextWatcher
import com.veldevo.online.attach_card.MaskEditText.model.ValidationRule
import com.google.android.material.textfield.TextInputEditText

import com.veldevo.online.R

class MaskEditText : TextInputEditText {
    /**
     * Each assignment replaces the current watcher, even with the same value; a null mask still
     * creates a rule with a null character mask.
     */
    var mask: String? = null
        set(mask) {
            field = mask
            val rule: ValidationRule = ValidationRule()
            rule.setEnable(true)
            rule.setChars_mask(this.mask)
            val rules: ArrayList<ValidationRule> = ArrayList()
            rules.add(rule)
            this.setValidationRules(rules)
        }

    private var maskTextWatcher: MultyMaskTextWatcher? = null

    private var validationCallback: IValidationStatusListener? = null

    /**
     * This constructor skips init, so no mask is read and no watcher exists until mask or rules
     * are set in code.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.init(context, attrs)
    }


    private fun init(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val arr: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.MaskEditText)
            // The mask attribute of the MaskEditText styleable supplies the mask.
            this.mask = arr.getString(R.styleable.MaskEditText_mask)
            // The TypedArray must be recycled after reading; the mask setter has already run by
            // this point.
            arr.recycle()
        }
    }


    /**
     * Returns the displayed text unchanged when there is no watcher, or when unformat gives null
     * or empty.
     */
    fun getRawText(): String? {
        var raw : Any? = this.getText()
        if(this.maskTextWatcher != null){
            if(this.maskTextWatcher!!.unformat(this.text) != null && this.maskTextWatcher!!.unformat(this.text)!!.isNotEmpty()) raw = this.maskTextWatcher!!.unformat(this.text)
            return raw.toString()
        }

        return raw.toString()
    }

    fun setValidationCallback(callback: IValidationStatusListener?) {
        this.validationCallback = callback
        if (this.maskTextWatcher != null) {
            this.maskTextWatcher!!.callback = callback
        }
    }

    /**
     * Only one watcher is attached at a time: the old one is removed before a new one is built
     * from rules and default_.
     */
    fun setValidationRules(rules: ArrayList<ValidationRule>?, default_: ValidationRule? = null) {
        if (rules == null || rules.isEmpty()) {
            this.removeTextChangedListener(this.maskTextWatcher)
            this.maskTextWatcher = null
        } else {
            if (this.maskTextWatcher != null) {
                this.removeTextChangedListener(this.maskTextWatcher)
            }

            this.maskTextWatcher = MultyMaskTextWatcher(this, rules, default_)
            // Carries over a callback that was set before this watcher existed.
            this.maskTextWatcher!!.callback = this.validationCallback
            this.addTextChangedListener(this.maskTextWatcher)
        }
    }
}
