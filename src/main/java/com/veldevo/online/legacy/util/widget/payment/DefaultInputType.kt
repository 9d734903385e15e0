/*
 * Builds one text input row of a payment form from its configuration. It inflates the layout and
 * applies an optional mask, length limit, keyboard setup, icon, info button and hint, then fills
 * in any default value. Losing focus dims the icon, hides the keyboard and runs check, which shows
 * an error message for empty or badly formatted input. text yields the trimmed value, taken from
 * rawText when a mask is set. The context must be an Activity, because focus loss and the info
 * dialog cast it to one.
 */
package com.veldevo.online.legacy.util.widget.payment

import android.app.Activity
import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.veldevo.online.R
import com.veldevo.online.core.menu.model.PaymentData
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.veldevo.online.legacy.util.widget.ActionDialog
import com.veldevo.online.legacy.util.widget.MaskEditText.MaskEditText
import com.veldevo.online.legacy.view.ui.fragments.payment.PaymentFragment
import com.google.android.material.textfield.TextInputLayout
import java.util.regex.Pattern

class DefaultInputType(context: Context, layoutInflater: LayoutInflater, group: ViewGroup?, icon_url: String? = null, input_placeholder: String?, input_name: String, input_type: String, keyboard_type: String, regexp: String? = null, mask: String? = null, minLength: Int = 1, maxLength: Int = 255, default_id: String? = null, default_value: String? = null, info: PaymentData.Info? = null, hint: String?, is_readonly: Boolean = false, case_format: String? = null) : View.OnFocusChangeListener {
    /**
     * Set only by setMaxLength; check compares input length against this value, not against
     * _maxLength.
     */
    @get:Suppress("unused")
    var maxLength = 255
        private set
    private val context: Context
    private val layoutInflater: LayoutInflater
    var icon_url: String? = null
    var input_placeholder: String? = null
    var input_name = ""
    var input_type = ""
    var keyboard_type = ""
    var regexp: String? = null
    var _mask: String? = null
    var minLength = 1
    var _maxLength = 255
    val default_id: String?
    val default_value: String?
    val info: PaymentData.Info?
    val hint: String?
    val is_readonly: Boolean
    val case_format: String?
    lateinit var rootView: View
    lateinit var imageView: ImageView
    private lateinit var maskEditText: MaskEditText
    private lateinit var imageViewInfo: ImageView
    private lateinit var textViewComment: TextView
    private lateinit var textInputLayoutMask: TextInputLayout
    private var mask : String? = null

    init {
        this.context = context
        this.layoutInflater = layoutInflater
        this.icon_url = icon_url
        this.input_placeholder = input_placeholder
        this.input_name = input_name
        this.input_type = input_type
        this.keyboard_type = keyboard_type
        this.regexp = regexp
        _mask = mask
        this.minLength = minLength
        _maxLength = maxLength
        this.default_id = default_id
        this.default_value = default_value
        this.info = info
        this.hint = hint
        this.is_readonly = is_readonly
        this.case_format = case_format
        // With a non-null group, LayoutInflater attaches the layout to it and returns the group
        // itself, so rootView is the group and the lookups below search all of it.
        rootView = layoutInflater.inflate(R.layout.widget_numer_contact_input_type, group)
        imageView = rootView.findViewById(R.id.imageView)
        maskEditText = rootView.findViewById(R.id.maskEditText)
        maskEditText.onFocusChangeListener = this
        imageViewInfo = rootView.findViewById(R.id.imageViewInfo)
        textViewComment = rootView.findViewById(R.id.textViewComment)
        textInputLayoutMask = rootView.findViewById(R.id.textInputLayoutMask)

        // Runs before setMaxLength so that a set mask stops the length filter from being
        // installed.
        setMask(this@DefaultInputType._mask);

        if (this.input_placeholder != null) {
            textInputLayoutMask.hint = this.input_placeholder
        }

        setMaxLength(maxLength)

        setMaxLength(maxLength)


        BaseFunctions.initializeKeyBoard(this.keyboard_type, case_format, maskEditText)
        maskEditText.setSingleLine(true)

        if (this.icon_url != null) {
            Glide.with(this.context).load(this.icon_url!!).into(imageView)
        }


        if (default_value != null && default_value.isNotEmpty()) {
            setValue(default_value)
        }

        if (info != null && info.text != null && info.text!!.isNotEmpty()) {
            imageViewInfo.visibility = View.VISIBLE;
            imageViewInfo.setOnClickListener { v -> onInfoClick(this, v) }
        }

        if (hint != null) {
            textViewComment.text = hint
            textViewComment.visibility = View.VISIBLE
        }

        maskEditText.isEnabled = !is_readonly

        // Pasted text goes through setValue, which replaces the whole field content with it.
        maskEditText.onPasteListener(object : MaskEditText.OnPasteListener{
            override fun onPaste(text: String) {
                setValue(text)
            }

        })
    }

    /**
     * Checks run in order. A required field that is empty gets the fill-field message; otherwise a
     * non-empty regexp must match the whole text. Otherwise a length outside minLength..maxLength
     * returns false with no message shown: with minLength 3, no regexp and text "ab", the result
     * is false and no error appears.
     */
    fun check() : Boolean {
        var enteredText : String = text
        var message: String? = null
        if (minLength > 0 && enteredText.length == 0) {
            message = context.getString(R.string.payment_message_fill_field) + " \"" + input_placeholder + "\""
        } else if (regexp != null && regexp!!.isNotEmpty() && !Pattern.compile(regexp).matcher(enteredText).matches()) {
            message = context.getString(R.string.base_error_message_incorrect_format) + " \"" + input_placeholder + "\""
        } else {
            if (enteredText.length < minLength)
                return false
            else {
                if (enteredText.length > maxLength)
                    return false
            }
        }
        if (message != null) {
            textInputLayoutMask.isErrorEnabled = true
            textInputLayoutMask.error = null
            textInputLayoutMask.setError(message)
            // While an error shows, the hint comment is hidden; a later passing check with a hint
            // shows it again and turns error display off.
            if (hint != null && hint!!.isNotEmpty()) {
                textViewComment.visibility = View.GONE
            }
            return false
        } else if (hint != null && hint!!.isNotEmpty()) {
            textViewComment.visibility = View.VISIBLE
            textInputLayoutMask.error = null
            textInputLayoutMask.isErrorEnabled = false
        } else {
            textInputLayoutMask.error = null
        }
        return true
    }

    private fun getMask(_mask: String): String? {
        // Underscores become #, so a mask of ___-__ becomes ###-##.
        return _mask.replace("_", "#")
    }

    private fun setMask(_mask: String?) {
        if (_mask != null) {
            var mask = getMask(_mask)

            if (mask != null) {
                this.mask = mask
                maskEditText.mask = mask
                // An empty filter array removes any earlier length filter from the field.
                val FilterArray = kotlin.arrayOfNulls<InputFilter>(0);
                maskEditText.filters = FilterArray
            }
        }
    }

    val text: String
        get() = (if (maskEditText.mask == null) maskEditText.text.toString() else maskEditText.rawText.toString()).trim()

    /**
     * Gaining focus tints the icon with the accent colour. Losing it tints the icon with the
     * disabled colour, hides the keyboard and validates at once, so errors appear as the user
     * leaves the field.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) imageView.setColorFilter(ContextCompat.getColor(context, com.veldevo.online.common.R.color.colorAccent)) else {
            imageView.setColorFilter(ContextCompat.getColor(context, com.veldevo.online.common.R.color.colorDisable))
            PaymentFragment.hideKeyboard(context as Activity)
            check()
        }
    }

    fun setMaxLength(maxLength: Int) {
        this.maxLength = maxLength
        // With a mask set, the limit is only stored for check and no LengthFilter is added.
        if (mask == null) {
            val filterArray = arrayOfNulls<InputFilter>(1)
            filterArray[0] = InputFilter.LengthFilter(maxLength)
            maskEditText.filters = filterArray
        }
    }

    fun setValue(value: String) {
        maskEditText.setText(value)
    }

    companion object {
        /**
         * Shows info.text in an ActionDialog built on the context cast to an Activity.
         */
        private fun onInfoClick(type: DefaultInputType, v: View) {
            if (type.info?.text != null && type.info?.text!!.isNotEmpty()) {
                ActionDialog(type.context as Activity, null).DialogInformation(type.info?.text!!)
            }
        }
    }


}
