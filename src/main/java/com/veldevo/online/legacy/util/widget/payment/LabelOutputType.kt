/*
 * Builds a read-only payment field view: it inflates the label layout, can hide it, loads an icon,
 * and shows a heading and an initial body text. setBody keeps default_value in step with the shown
 * text, and value and amount read that state back for the form.
 */
package com.veldevo.online.legacy.util.widget.payment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.veldevo.online.common.R
import com.veldevo.online.core.menu.model.PaymentData
import com.veldevo.online.databinding.WidgetPaymentLabelBinding
import com.veldevo.online.legacy.util.helpers.BaseFunctions

class LabelOutputType(
    val context: Context,
    layoutInflater: LayoutInflater,
    var icon_url: String? = null,
    var input_placeholder: String? = null,
    var input_name: String,
    var input_type: String,
    val default_id: String? = null,
    var default_value: String? = null,
    val dependencies: ArrayList<PaymentData.Dependencies>? = null,
    val is_hedden: Boolean = false,
    var optional: Boolean = false
) {
    var binding: WidgetPaymentLabelBinding

    init {
        binding = WidgetPaymentLabelBinding.inflate(layoutInflater)
        if(is_hedden){
            binding.root.visibility = View.GONE
        }
        if (icon_url != null) {
            Glide.with(context).load(icon_url).into(binding.imageView)
        }
        if (input_placeholder != null) {
            binding.textViewHead.setText(input_placeholder)
        }

        // An empty default leaves the layout's own body text in place.
        if (default_value != null && default_value!!.isNotEmpty()) {
            setBody(default_value)
        }
    }

    fun setBody(body: String?, color: Int = ContextCompat.getColor(context, R.color.colorBlack)) {
        binding.textViewBody.setTextColor(color)
        binding.textViewBody.text = body
        // A body drawn in colorBlackBody counts as no value. For example, setBody("Select",
        // colorBlackBody) sets default_value to null, so value is null unless default_id is set.
        default_value = if(color == ContextCompat.getColor(context,com.veldevo.online.R.color.colorBlackBody)){
            null
        }
        else{
            body
        }
    }

    /**
     * A non-null default_id always wins over the shown text.
     */
    val value: String? get() {
        if(default_id == null) {
            return default_value
        }
        else{
            return default_id
        }
    }

    /**
     * The amount is the shown text as a number only when some dependency's input_name contains
     * "total" and BaseFunctions.checkIsNumber accepts the text. For example, a dependency
     * "sum_total" with default_value "150.5" gives 150.5. Any other case gives 0.0.
     */
    val amount: Double get() {
        if(dependencies != null && dependencies.size>0){
            for(depend in dependencies){
                if(depend.input_name.contains("total")){
                    if(default_value != null && BaseFunctions.checkIsNumber(default_value!!)){
                        return default_value!!.toDouble()
                    }
                }
            }
        }
        return 0.0
    }
}
