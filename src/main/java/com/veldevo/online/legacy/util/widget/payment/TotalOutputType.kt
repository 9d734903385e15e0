/*
 * Shows a simpler payment total card with a body text, an optional icon, a commission row and a
 * total row, all in one currency string. Each callback or setter stores its value and re-renders
 * the total, which adds the amount, the commission and a separate label amount with no conversion.
 */
package com.veldevo.online.legacy.util.widget.payment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.veldevo.online.core_ui.R
import com.veldevo.online.core_ui.utils.Styleable
import com.veldevo.online.databinding.WidgetPaymentOutputInfoBinding
import com.veldevo.online.legacy.service.callback.IPaymentTotalWidgetCallBack
import com.veldevo.online.legacy.service.model.PaymentInputType

class TotalOutputType(private var context: Context, private val layoutInflater: LayoutInflater, parent: ViewGroup?, var icon_url : String? = null, val bodyText:String?,
var currency : String = "", var input_placeholder: String?, var input_name : String, var input_type : String,
val fields : HashMap<String, PaymentInputType> = HashMap() ): IPaymentTotalWidgetCallBack{

    var amount = 0.toDouble()
    var comission = 0.toDouble()

    var labelTotalAmount = 0.toDouble()

    var binding : WidgetPaymentOutputInfoBinding

    init {
        binding =  WidgetPaymentOutputInfoBinding.inflate(layoutInflater)
        binding.root.setBackgroundColor( ContextCompat.getColor( context, R.color.colorCardSync) )
        // The icon URL is loaded exactly as given, with no base prefix.
        icon_url?.let { Glide.with(context).load(it).into( binding.imageView) }
        binding.textViewBody.setText(bodyText)

    }

    private fun changeTotal(){
        binding.textViewAmount.setText( Styleable(context).customStyleForSumWithTwoDigits( total, currency) )
    }

    /**
     * Plain sum in the current currency; for example, 100 + 2.5 + 10 gives 112.5.
     */
    val total: Double get() {
        return amount + comission + labelTotalAmount
    }

    /**
     * Returns null because this card supplies no converted total to the caller.
     */
    override fun onAmountChanged(amount: Double): Double? {
        this.amount = amount
        changeTotal()
        return null
    }

    override fun onLabelAmountChanged(labelTotalAmount: Double) {
        this.labelTotalAmount = labelTotalAmount
        changeTotal()
    }

    override fun onComissionChanged(comission: Double) {
        setCommission(comission)
        changeTotal()
    }

    /**
     * Updates the commission label and then the total, so it can be called directly as well as
     * from onComissionChanged.
     */
    fun setCommission(value : Double){
        comission = value
        binding.textViewCommission.setText( Styleable(context).customStyleForSumWithTwoDigits( value,  currency) )
        changeTotal()

    }

    /**
     * Changes only the currency used for formatting; the stored values are not converted.
     */
    fun setAccountCurrency(value : String){
        this.currency = value
        changeTotal()
    }

    fun changeAmount(it: Double) {
        this.amount = it
        changeTotal()
    }

    fun changeAmountLabel(it:Double){
        this.labelTotalAmount = it
        changeTotal()
    }

}
