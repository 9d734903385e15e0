/*
 * Backs a text input field built from the custom_input_field_view layout by handing the base input
 * type the views that layout holds. Each overriding property looks its view up by ID on every read
 * instead of keeping a reference. The reported value is the inherited text, and setValue writes
 * straight into the masked edit text.
 */
package com.veldevo.online.legacy.mvvm.module.credit.customview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.veldevo.online.R
import com.veldevo.online.core.menu.model.PaymentData
import com.veldevo.online.legacy.util.widget.MaskEditText.MaskEditText
import com.veldevo.online.utils.custom_payment_fields.BaseInputFieldType
import com.google.android.material.textfield.TextInputLayout

class CustomInputFieldView(
    context: Context,
    params: PaymentData.Params,
    layoutInflater: LayoutInflater,
    parent: ViewGroup? = null
) : BaseInputFieldType(context, params, layoutInflater, R.layout.custom_input_field_view, parent) {

    /**
     * Left empty because the getters below resolve each view when it is read, so nothing has to be
     * bound when the layout is created.
     */
    override fun onViewCreated(rootView: View, params: PaymentData.Params) {

    }

    override val value: Any?
        get() {
            return text
        }

    override val inputTextLayout: TextInputLayout
        get() {
            return findViewById(R.id.textInputLayout)
        }

    override val maskEditText: MaskEditText
        get() {
            return findViewById(R.id.textInputEditText)
        }

    override val commentTextView1: TextView
        get() {
            return findViewById(R.id.commentTextView)
        }

    override val iconImageView: ImageView
        get() {
            return findViewById(R.id.iconImageView)
        }

    override val infoImageView: ImageView
        get() {
            return findViewById(R.id.infoImageView)
        }

    fun setValue(value: String) {
        maskEditText.setText(value)
    }

}
