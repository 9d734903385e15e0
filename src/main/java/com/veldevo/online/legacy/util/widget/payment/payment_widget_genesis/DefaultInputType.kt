/*
 * Builds one text input row of a payment form from a PaymentData.Params description. It applies
 * the mask or length limit, keyboard type, placeholder, default value, info dialog, hint and
 * read-only state. check validates the current text and shows or clears an error on the
 * TextInputLayout; it runs whenever the field loses focus and can also be called by the form. In
 * init, setMask must run before maxLength is assigned, because the maxLength setter adds a length
 * filter only when no mask is set. The context must be an Activity for the info dialog and the
 * focus handling to work.
 */
package com.veldevo.online.legacy.util.widget.payment.payment_widget_genesis

import android.app.Activity
import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.veldevo.online.R
import com.veldevo.online.core.menu.model.PaymentData
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.veldevo.online.legacy.util.widget.ActionDialog
import com.veldevo.online.legacy.util.widget.MaskEditText.MaskEditText
import com.veldevo.online.legacy.view.ui.activities.IdentificationFormActivity
import com.veldevo.online.legacy.view.ui.fragments.payment.PaymentFragment
import com.google.android.material.textfield.TextInputLayout

import java.util.regex.Pattern

class DefaultInputType(private var context: Context, private val layoutInflater: LayoutInflater, val params: PaymentData.Params) : View.OnFocusChangeListener {

    lateinit var rootView: View
    /**
     * The default of 255 is overwritten in init by params.max_length. When a mask is set, no
     * length filter is installed, but check still compares the text length against this value.
     */
    var maxLength = 255
        set(maxLength) {
            field = maxLength
            if (mask == null) maskEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        }

    lateinit var imageView: ImageView
    private lateinit var maskEditText: MaskEditText
    private lateinit var imageViewInfo: ImageView
    private lateinit var textViewComment: TextView
    private lateinit var textInputLayoutMask: TextInputLayout
    private var mask: String? = null
    /**
     * A null mask leaves the field unmasked, and both mask and maskEditText.mask stay null.
     */
    private fun setMask(mask: String?) {
        if (mask != null) {
            this.mask = getMask(mask)
            maskEditText.mask = this.mask
            // Clears any length filter, so the mask alone shapes the input.
            maskEditText.filters = arrayOf()
        }
    }

    // Заменяет '_' в маске на '#' для MaskEditText
    private fun getMask(mask: String): String{
        // For example, "___-__" becomes "###-##".
        return mask.replace("_", "#")
    }

    init {
        rootView = layoutInflater.inflate(R.layout.widget_numer_contact_input_type, null)
        imageView = rootView.findViewById(R.id.imageView)
        maskEditText = rootView.findViewById(R.id.maskEditText)
        maskEditText.onFocusChangeListener = this
        imageViewInfo = rootView.findViewById(R.id.imageViewInfo)
        textViewComment = rootView.findViewById(R.id.textViewComment)
        setMask(params.char_mask)
        // Must come after setMask, or the length filter would be applied to a masked field.
        maxLength = params.max_length
        textInputLayoutMask = rootView.findViewById(R.id.textInputLayoutMask)
        BaseFunctions.initializeKeyBoard(params.keyboard_type, params.case_format, maskEditText)
        maskEditText.setSingleLine(true)
        if (params.input_placeholder != null) {
            textInputLayoutMask.hint = params.input_placeholder
        }

        // The default value goes through setText, so it passes the mask and length filter like
        // typed text.
        if (params.value != null) {
            if (!params.value?.default_value.isNullOrEmpty()) {
                setValue(params.value?.default_value!!)
            }
        }

        if (params.info != null) {
            if (params.info?.text.isNullOrEmpty().not()) {
                imageViewInfo.visibility = View.VISIBLE
                // The info text is checked again at click time. The context is cast to Activity,
                // which the dialog needs.
                imageViewInfo.setOnClickListener {
                    if (params.info != null) {
                        if (params.info?.text.isNullOrEmpty().not()) {
                            val activity = context as Activity
                            val actionDialog = ActionDialog(activity, null)
                            actionDialog.DialogInformation(params.info?.text!!)
                        }
                    }
                }
            }
        }

        if (params.hint != null) {
            textViewComment.text = params.hint
            textViewComment.visibility = View.VISIBLE
        }

        // A read-only field is disabled, so its value can only come from the default value.
        maskEditText.isEnabled = params.is_readonly.not()

        if (context is IdentificationFormActivity) {
            imageView.visibility = View.GONE
        }
    }

    /**
     * Rules apply in this order: an optional empty field passes; an empty field with min_length
     * above 0 gets a fill-in message; a non-empty regexp that does not match gets a format
     * message; text shorter than min_length or longer than maxLength fails silently, leaving the
     * error state as it was. For example, with min_length 3, no regexp and the text "ab", check
     * returns false without showing a message.
     */
    fun check(): Boolean {
        val text: String = getText()

        val realText = text
        var errorMessage: String? = null

        if (params.optional && realText.isEmpty()) {
            return true
        }

        if (params.min_length > 0 && !realText.isNotEmpty()) {
            errorMessage = context.getString(R.string.payment_message_fill_field) + " \"" + params.input_placeholder + "\""
        } else if (params.regexp != null && params.regexp!!.isNotEmpty() && !Pattern.compile(params.regexp).matcher(realText).matches()) {
            errorMessage = context.getString(R.string.base_error_message_incorrect_format) + " \"" + params.input_placeholder + "\""
        } else if (realText.length < params.min_length) {
            return false
        } else if (realText.length > maxLength) {
            return false
        }

        if (errorMessage != null) {
            textInputLayoutMask.isErrorEnabled = true
            textInputLayoutMask.error = null
            textInputLayoutMask.error = errorMessage
            // The hint is hidden while an error is shown so the two texts do not overlap.
            if (params.hint.isNullOrEmpty().not()) {
                textViewComment.visibility = View.GONE
            }
            return false
        }

        // With a hint, success restores the hint and turns error display off. Without one, only
        // the error text is cleared.
        if (params.hint.isNullOrEmpty().not()) {
            textViewComment.visibility = View.VISIBLE
            textInputLayoutMask.error = null
            textInputLayoutMask.isErrorEnabled = false
            return true
        }

        textInputLayoutMask.error = null

        return true
    }

    fun getText(): String {
        // With a mask, the rawText of the MaskEditText is used instead of the displayed text, and
        // this value is what check validates.
        return if (maskEditText.mask == null) {
            maskEditText.text.toString()
        } else {
            maskEditText.rawText.toString()
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            imageView.setColorFilter(ContextCompat.getColor(context, com.veldevo.online.common.R.color.colorAccent))
        } else {
            imageView.setColorFilter(ContextCompat.getColor(context, com.veldevo.online.common.R.color.colorDisable))
            // Leaving the field hides the keyboard and validates right away, so errors appear as
            // soon as the user moves on.
            PaymentFragment.hideKeyboard(context as Activity)
            check()
        }
    }

    fun setValue(value: String) {
        maskEditText.setText(value)
    }
}
