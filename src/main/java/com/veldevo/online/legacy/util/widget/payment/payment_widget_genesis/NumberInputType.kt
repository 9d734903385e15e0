/*
 * Builds one numeric input field for a payment form from a PaymentData.Params description. The
 * constructor inflates the layout and applies the mask or length limit, keyboard type,
 * placeholder, numeric default, info dialog, hint and read-only state. check() validates the value
 * from getText() and shows or clears the error on textInputLayoutMask. Losing focus runs check()
 * and hides the keyboard. setMask has to run before setMax_length, because the length filter only
 * applies when no mask is set.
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

class NumberInputType(
    private val context: Context,
    private val layoutInflater: LayoutInflater,
    val params: PaymentData.Params
) :
    View.OnFocusChangeListener {

    lateinit var rootView: View
    lateinit var imageView: ImageView
    lateinit var maskEditText: MaskEditText
    private lateinit var textViewComment: TextView
    private lateinit var imageViewInfo: ImageView
    private lateinit var textInputLayoutMask: TextInputLayout

    private var mask: String? = null
    private var max_length: Int? = null

    init {

        rootView =
            layoutInflater.inflate(R.layout.widget_numer_contact_input_type, null)

        imageView = rootView.findViewById(R.id.imageView)

        maskEditText = rootView.findViewById(R.id.maskEditText)

        textViewComment = rootView.findViewById(R.id.textViewComment)

        imageViewInfo = rootView.findViewById(R.id.imageViewInfo)

        textInputLayoutMask = rootView.findViewById(R.id.textInputLayoutMask)

        // With a mask set, setMax_length finds mask non-null and adds no LengthFilter, so
        // max_length is stored but not enforced.
        setMask(params.char_mask)
        setMax_length(params.max_length)
        maskEditText.onFocusChangeListener = this
        maskEditText.inputType = BaseFunctions.getKeyBoardType(params.keyboard_type)
        maskEditText.isSingleLine = true

        params.input_placeholder?.let { textInputLayoutMask.hint = it }

        // The default goes into the field only if it is non-empty and BaseFunctions.checkIsNumber
        // accepts it; otherwise the field starts empty.
        if (!params.value?.default_value.isNullOrEmpty() && BaseFunctions.checkIsNumber(params.value?.default_value)) {
            params.value?.default_value?.let { setValue(it) }
        }
        if (params.info != null && !params.info?.text.isNullOrEmpty()) {
            imageViewInfo.visibility = View.VISIBLE

            imageViewInfo.setOnClickListener {
                // The condition is checked again when tapped, so the !! below runs only when the
                // text is non-null.
                if (params.info != null && !params.info?.text.isNullOrEmpty()) {

                    val dialog = ActionDialog(
                        context as Activity,
                        null
                    )

                    dialog.DialogInformation(params.info?.text!!)
                }
            }
        }

        if (params.hint != null) {
            textViewComment.text = params.hint
            textViewComment.visibility = View.VISIBLE
        }
        maskEditText.isEnabled = !params.is_readonly

        if (context is IdentificationFormActivity) {
            imageView.visibility = View.GONE
        }

    }

    /**
     * Returns true only when there is no error. Empty text gives the "fill field" message.
     * Otherwise a non-empty regexp must match the whole text through matches(), so regexp "\d{4}"
     * rejects "12345" and accepts "1234". Without a regexp, any non-empty text passes.
     */
    fun check(): Boolean {

        val text = getText()

        var error: String? = null

        when {
            text.isEmpty() -> {
                error = context.getString(R.string.payment_message_fill_field) + " \"" + params.input_placeholder + "\""
            }
            !params.regexp.isNullOrEmpty() -> {

                val pattern = Pattern.compile(params.regexp!!)

                if (!pattern.matcher(text).matches()) {
                    error = context.getString(R.string.base_error_message_incorrect_format) + " \"" + params.input_placeholder + "\""
                }
            }
        }

        return if (error != null) {
            textInputLayoutMask.isErrorEnabled = true
            textInputLayoutMask.error = null
            textInputLayoutMask.error = error

            // The hint line under the field is hidden while an error shows, and the success branch
            // shows it again.
            if (!params.hint.isNullOrEmpty()) {
                textViewComment.visibility = View.GONE
            }

            false
        } else {

            if (!params.hint.isNullOrEmpty()) {
                textViewComment.visibility = View.VISIBLE
                textInputLayoutMask.error = null
                textInputLayoutMask.isErrorEnabled = false
            } else {
                textInputLayoutMask.error = null
            }
            true
        }

    }


    // Turns "_" placeholders into the "#" form used by MaskEditText
    private fun toHashMask(value: String): String? {
        // For example, "___-__" becomes "###-##".
        return value.replace("_", "#")
    }

    private fun setMax_length(max: Int?) {

        this.max_length = max

        if (mask == null && max_length != null)
            // max!! cannot fail here, because max_length was just set to max and checked for null.
            maskEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(max!!))
    }

    fun getText(): String {
        // The regexp in check() is matched against this value, so when a mask is set it sees
        // rawText, not the displayed text.
        return if (maskEditText.mask == null) {
            maskEditText.text.toString()
        } else {
            maskEditText.rawText.toString()
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {

        // On gaining focus, the icon takes the accent colour and any error is cleared while the
        // user types. On losing focus, the field is validated, the icon is greyed and the keyboard
        // is hidden. This cast needs context to be an Activity.
        if (hasFocus) {
            imageView.setColorFilter(
                ContextCompat.getColor(
                    context,
                    com.veldevo.online.common.R.color.colorAccent
                )
            )

            if (textInputLayoutMask.error != null) {
                textInputLayoutMask.error = null
            }
        } else {

            check()
            imageView.setColorFilter(
                ContextCompat.getColor(
                    context,
                    com.veldevo.online.common.R.color.colorDisable
                )
            )
            PaymentFragment.Companion.hideKeyboard(context as Activity)
        }
    }

    fun getMask(): String? {
        return mask
    }

    fun setMask(value: String?) {

        if (value != null) {
            val mask = toHashMask(value)

            mask?.let {
                this.mask = it
                maskEditText.mask = it
                // Clearing the filters removes any earlier LengthFilter so it cannot cut off
                // masked input.
                maskEditText.filters = arrayOf<InputFilter>()
            }
        }
    }

    fun setValue(value: String) {
        maskEditText.setText(value)
    }

}
