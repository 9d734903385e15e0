/*
 * Builds and manages one numeric payment input field. The constructor inflates a layout, finds its
 * child views, then applies a mask or a length limit, the keyboard type, an icon, the placeholder,
 * a default value, an info button, a hint and the read-only state. The instance registers itself
 * as the field's focus listener: gaining focus tints the icon with the accent colour and clears
 * any error, while losing focus runs check, greys the icon and hides the keyboard. check validates
 * the current text and writes the result to the text input layout.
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

class NumberInputType constructor(
    private var context: Context,
    private val layoutInflater: LayoutInflater,
    group: ViewGroup?,
    var icon_url: String? = null,
    var input_placeholder: String?,
    var input_name: String,
    var input_type: String,
    var keyboard_type: String,
    var regexp: String?,
    mask: String? = null,
    val default_id: String? = null,
    val default_value: String? = null,
    max_length: Int? = null,
    val info: PaymentData.Info? = null,
    val hint: String?,
    val is_readonly: Boolean = false
) : View.OnFocusChangeListener {

    /**
     * Keeps the length passed to the constructor, while the private max_length below is whatever
     * setMax_length last stored.
     */
    val _max_length: Int? = max_length
    var min_length: Int? = null
    var _mask: String? = mask
    /**
     * Holds the converted mask ('_' already replaced by '#') and is written only by setMask.
     */
    private var mask: String? = null
    private var max_length: Int? = null

    // Visual components
    var rootView: View
    var imageView: ImageView
    var maskEditText: MaskEditText
    private var textViewComment: TextView
    private var imageViewInfo: ImageView
    private var textInputLayoutMask: TextInputLayout

    init {
        rootView = layoutInflater.inflate(R.layout.widget_numer_contact_input_type, group)

        imageView = rootView.findViewById(R.id.imageView)
        maskEditText = rootView.findViewById(R.id.maskEditText)
        textViewComment = rootView.findViewById(R.id.textViewComment)
        imageViewInfo = rootView.findViewById(R.id.imageViewInfo)
        textInputLayoutMask = rootView.findViewById(R.id.textInputLayoutMask)



        // The mask must be applied before the length limit, because setMax_length adds its filter
        // only when no mask is set.
        setMask(_mask)
        setMax_length(max_length)

        maskEditText.onFocusChangeListener = this

        maskEditText.inputType = BaseFunctions.getKeyBoardType(keyboard_type)
        maskEditText.setSingleLine(true)

        if (icon_url != null) {
            Glide.with(context).load(icon_url!!).into(imageView)
        }

        if (input_placeholder != null) {
            textInputLayoutMask.hint = input_placeholder
        }

        // A default is shown only when it is non-empty and BaseFunctions.checkIsNumber accepts it;
        // otherwise the field starts empty.
        if (default_value != null && default_value.isNotEmpty() && BaseFunctions.checkIsNumber(default_value)) {
            setValue(default_value)
        }
        if (info != null && info.text != null && info.text?.isNotEmpty() == true) {
            imageViewInfo.visibility = View.VISIBLE
            // The dialog casts context to Activity, so this button needs the widget to be built
            // with an Activity context.
            imageViewInfo.setOnClickListener {
                if (this.info != null && this.info.text?.isNotEmpty() == true) {
                    val content_dialog = ActionDialog(this.context as Activity, null)
                    content_dialog.DialogInformation(this.info.text!!)
                }
            }
        }
        if (hint != null) {
            textViewComment.text = hint
            textViewComment.visibility = View.VISIBLE
        }

        maskEditText.isEnabled = !is_readonly
    }

    /**
     * Returns false for an empty field ("fill field" message) or when regexp is set and does not
     * match the whole text. For example, with regexp "\d+", "12a" fails because matches() needs a
     * full match. Any non-empty text passes when regexp is null or empty.
     */
    fun check(): Boolean {
        val value = text
        var result: String? = null

        if (value.isNotEmpty()) {
            if (regexp != null && regexp!!.isNotEmpty()) {
                val pattern = Pattern.compile(regexp!!)
                if (!pattern.matcher(value).matches()) {
                    result = context.getString(R.string.base_error_message_incorrect_format) + " \"" +
                            input_placeholder + "\""
                }
            }
        } else {
            result = context.getString(R.string.payment_message_fill_field) + " \"" +
                    input_placeholder + "\""
        }


        if (result != null) {
            textInputLayoutMask.isErrorEnabled = true
            textInputLayoutMask.error = null
            textInputLayoutMask.error = result

            // The hint comment is hidden while an error is shown and made visible again when a
            // later check passes.
            if(hint != null && hint.isNotEmpty())
                textViewComment.visibility = View.GONE

            return false
        }else{
            // With a hint, error display is switched off entirely; without one, only the error
            // text is cleared, so error display stays enabled.
            if(hint != null && hint.isNotEmpty()) {
                textViewComment.visibility = View.VISIBLE
                textInputLayoutMask.error = null
                textInputLayoutMask.isErrorEnabled = false
                return  true
            }else {
                textInputLayoutMask.error = null
                return true
            }
        }

    }


    private fun getMask(_mask: String): String {
        // Turns the mask's placeholders into '#', for example "___-__" becomes "###-##".
        return _mask.replace("_", "#")
    }

    private fun setMax_length(_max_length: Int?) {
        max_length = _max_length
        // A length filter is added only for unmasked fields, because a mask already fixes the
        // length.
        if (mask == null && _max_length != null) {
            maskEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(_max_length))
        }
    }

    fun getMask(): String? {
        return this.mask
    }

    val text: String
        get() {
            // When a mask is set, the value is read from rawText instead of the displayed text.
            return when (maskEditText.mask) {
                null -> maskEditText.text.toString()
                else -> maskEditText.rawText.toString()
            }
        }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            imageView.setColorFilter(
                ContextCompat.getColor(
                    context,
                    com.veldevo.online.common.R.color.colorAccent
                )
            )
            // Clears any old error on focus so it does not stay visible while the user edits.
            if (textInputLayoutMask.error != null) {
                textInputLayoutMask.error = null
            }
        } else {
            // Each time the field loses focus it is validated, so errors appear when the user
            // leaves the field.
            check()
            imageView.setColorFilter(
                ContextCompat.getColor(
                    context,
                    com.veldevo.online.common.R.color.colorDisable
                )
            )
            // This cast also needs an Activity context.
            PaymentFragment.hideKeyboard(context as Activity)
        }
    }

    fun setMask(mask: String?) {
        if (mask != null) {
            val new_mask = getMask(mask)
            if (new_mask != null) {
                this.mask = new_mask
                maskEditText.mask = new_mask
                // Clears all filters, including a length filter added earlier; max_length is not
                // applied again afterwards.
                maskEditText.filters = arrayOf<InputFilter>()
            }
        }
    }

    /**
     * Sets the text directly without running check, so no error is shown until the next check.
     */
    fun setValue(value: String) {
        maskEditText.setText(value)
    }
}
