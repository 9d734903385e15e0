/*
 * Adds text input to BaseFieldType: init copies the hint, placeholder, default value, read-only
 * flag, keyboard settings and either a character mask or a length limit from params onto the
 * MaskEditText. Losing focus runs validate(), which checks the text against params and shows or
 * clears the error on the TextInputLayout.
 */
package com.veldevo.online.utils.custom_payment_fields

import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.veldevo.online.R
import com.veldevo.online.core.menu.model.PaymentData
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.veldevo.online.legacy.util.widget.MaskEditText.MaskEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.regex.Pattern

abstract class BaseInputFieldType constructor(
    context: Context,
    params: PaymentData.Params,
    layoutInflater: LayoutInflater,
    @LayoutRes layoutId: Int,
    viewGroup: ViewGroup? = null
) : BaseFieldType(context, params, layoutInflater, layoutId, viewGroup), View.OnFocusChangeListener {
    abstract val maskEditText: MaskEditText
    abstract val inputTextLayout: TextInputLayout
    abstract val commentTextView1: TextView?
    abstract override val iconImageView: ImageView
    abstract override val infoImageView: ImageView?
    abstract override val value: Any?
    val textInputEditText = maskEditText
    val textInputLayout = inputTextLayout
    val text: String
        get() =
            if (textInputEditText.mask == null)
                textInputEditText.text.toString()
            else
                textInputEditText.rawText
    val commentTextView = commentTextView1

    abstract override fun onViewCreated(view: View, params: PaymentData.Params)

    /**
     * Runs after BaseFieldType's init, so icon and info setup come before input setup and this
     * second onViewCreated call.
     */
    init {
        initializeInputField()
        onViewCreated(rootView, params)
    }

    override fun validate(): Boolean {
        // Optional fields pass when empty, before any length or regexp check.
        if (params.optional && text.isEmpty()) return true
        // The first matching case wins. Example for a non-optional field with min_length 3,
        // max_length 0 and no regexp: "" gives the fill-field message, "ab" returns false with no
        // message and leaves the previous error state, and "abc" passes. Only the first two cases
        // show an error.
        val errorMessage = when {
            (params.min_length > 0 && text.isEmpty()) ->
                "${context.getString(R.string.payment_message_fill_field)} \"${params.input_placeholder}\""
            (params.regexp != null && params.regexp!!.length > 0 && !Pattern.compile(
                params.regexp!!,
            ).matcher(text).matches()) ->
                "${context.getString(R.string.base_error_message_incorrect_format)} \"${params.input_placeholder}\""
            (text.length < params.min_length)
            -> return false
            (params.max_length > 0 && text.length > params.max_length) -> return false
            else -> null
        }
        errorMessage?.let {
            textInputLayout.isErrorEnabled = true
            textInputLayout.error = null
            textInputLayout.error = it
            // The hint comment is hidden while an error is shown and made visible again on
            // success.
            if (params.hint != null && params.hint?.length != 0)
                commentTextView?.visibility = View.GONE
            return false
        }
        if (params.hint != null && params.hint?.length != 0) {
            commentTextView?.visibility = View.VISIBLE
            textInputLayout.error = null
            textInputLayout.isErrorEnabled = false
        } else {
            textInputLayout.error = null
        }
        return true
    }

    private fun initializeInputField() {
        params.hint?.let {
            commentTextView?.text = it
            commentTextView?.visibility = View.VISIBLE
        }
        params.input_placeholder?.let { textInputLayout.hint = it }
        // The default value is set before the filters below, so a LengthFilter does not trim it.
        params.value?.default_value?.let { textInputEditText.setText(it) }
        textInputEditText.onFocusChangeListener = this
        textInputEditText.isEnabled = !params.is_readonly
        textInputEditText.setSingleLine(true)

        BaseFunctions.initializeKeyBoard(params.keyboard_type, params.case_format, textInputEditText)
        if (params.char_mask != null) {
            textInputEditText.mask = getMask(params.char_mask!!)
            // A mask replaces any filters, so max_length is then not enforced while typing, only
            // by validate().
            textInputEditText.filters = arrayOf()
        } else if (params.max_length > 0) {
            textInputEditText.filters = arrayOf(
                InputFilter.LengthFilter(
                    params.max_length
                )
            )
        }
    }

    fun getMask(mask: String): String {
        // Example: "___-__" becomes "###-##".
        return mask.replace("_", "#")
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            _iconImageView.setColorFilter(ContextCompat.getColor(context, com.veldevo.online.common.R.color.colorAccent))
        } else {
            _iconImageView.setColorFilter(ContextCompat.getColor(context, com.veldevo.online.common.R.color.colorDisable))
            // The validate() result is ignored here.
            validate()
        }
    }
}
