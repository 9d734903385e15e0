/*
 * Shows one payment-form slider with an icon, a title, the current value and min/max labels around
 * a SeekBar. It turns each seek position into a stepped integer between min_length and max_length
 * and passes it to an optional listener. For the "order_online_credit" service type it reads the
 * credit sum and month sliders from the shared fields map. From these it writes the monthly
 * payment, the rate info and the total payable into the label outputs named by the params
 * dependencies. onCreateView must run before the other members, because it sets the lateinit views
 * and the view model.
 */
package com.veldevo.online.legacy.mvvm.module.payment.widget.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.veldevo.online.R
import com.veldevo.online.legacy.mvvm.module.payment.widget.callback.IPaymentWidgetCard
import com.veldevo.online.legacy.mvvm.module.payment.widget.vm.SliderTypeViewModel
import com.veldevo.online.legacy.mvvm.module.payment.widget.vm.vmpf.ViewModelProviderFactory
import com.veldevo.online.legacy.service.repository.MySingletonRepository
import com.veldevo.online.legacy.util.BasePaymentType
import com.veldevo.online.legacy.util.widget.payment.LabelOutputType
import kotlin.math.pow
import kotlin.math.roundToLong

/**
 * Acts as its own OnSeekBarChangeListener, so onCreateView registers this instance on its seek
 * bar.
 */
class SliderType(

    private val fields: HashMap<String, com.veldevo.online.legacy.service.model.PaymentInputType>,
    private val serviceType: String?,
    context: Context,
    params: com.veldevo.online.core.menu.model.PaymentData.Params,
    layoutInflater: LayoutInflater,
    lifecycleOwner: LifecycleOwner,
    owner: ViewModelStoreOwner
) :
    BasePaymentType(
        context,
        params,
        layoutInflater,
        lifecycleOwner,
        owner
    ),
    SeekBar.OnSeekBarChangeListener {


    override lateinit var view: View

    private lateinit var imageView: ImageView
    private lateinit var textViewTitle: TextView
    private lateinit var textViewSubTitle: TextView
    private lateinit var textViewMin: TextView
    private lateinit var textViewMax: TextView
    private lateinit var seekBar: SeekBar

    private lateinit var viewModel: SliderTypeViewModel


    /**
     * Stays null until the first onProgressChanged; the value getter falls back when it is null.
     */
    var selectedValue: Int? = null
    var sliderChangedListener: IPaymentWidgetCard? = null

    /**
     * Only the credit service type recalculates. If the "credit_sum" or "credit_month" entry is
     * missing or does not hold a SliderType, the cast throws, the catch below prints it, and the
     * labels keep their old text.
     */
    private fun updateDependencies() {
        if (serviceType == "order_online_credit") {
            try {
                val sumValue =
                    (fields.get("credit_sum")?.data as SliderType).value
                val monthInput =
                    (fields.get("credit_month")?.data as SliderType)
                val monthValue = monthInput.value
                val monthData = monthInput.params
                var percentValue = ""
                var percent = 0.0
                // the first interval containing the current slider position gives the rate
                for (interval in monthData.intervals ?: emptyList()) {
                    // Interval bounds are 1-based and are compared with the 0-based seek position,
                    // not the month value, so interval 1..6 covers positions 0..5. If no interval
                    // matches, the rate stays 0 and the rate text stays empty.
                    if (monthInput.seekBar.progress >= interval.start - 1 && monthInput.seekBar.progress <= interval.end - 1) {
                        percent = interval.percentage.toDouble()
                        percentValue = interval.percentInfo
                        break
                    }
                }

                // annuity payment: yearly percent turned into a monthly rate
                val monthPercent = (percent / 12) / 100
                // Annuity formula: sum * r(1+r)^n / ((1+r)^n - 1). For 12000 at 12% a year over 12
                // months, r = 0.01 and the payment is about 1066.19. A zero rate spreads the sum
                // evenly over the months.
                val monthPayment = if (monthPercent == 0.0) sumValue.toDouble() / monthValue else
                    sumValue * ((monthPercent * (1 + monthPercent).pow(monthValue)) / ((1 + monthPercent).pow(
                        monthValue
                    ) - 1))

                // Total paid minus the principal: about 1066.19 * 12 - 12000 = 794.28 in the
                // example above.
                val overPayment =
                    monthPayment * monthValue - sumValue

                // Only dependencies whose field holds a LabelOutputType are written. The
                // "overpayment" label gets sum plus overpayment, which is the total payable, about
                // 12794.
                params.value?.dependencies?.forEach {
                    val input = it.input_name?.let { name -> fields.get(name) }
                    if (input?.data != null && input!!.data is LabelOutputType) {
                        when (it.input_name) {
                            "month_pay" -> (input!!.data as LabelOutputType)
                                .setBody(monthPayment.roundToLong().toString())
                            "percent" -> (input!!.data as LabelOutputType).setBody(percentValue)
                            "overpayment" -> (input!!.data as LabelOutputType)
                                .setBody((sumValue + overPayment).roundToLong().toString())
                        }
                    }
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Delegates to the view model, so it needs onCreateView to have run first.
     */
    fun callObservers() {
        viewModel.callObservers()
    }

    /**
     * Throws if the view model's params carry no input_type.
     */
    override val inputType: String
        get() = viewModel.params.input_type!!

    fun getSelectedValueObserver(): LiveData<Int> {
        return viewModel.getSelectedValue()
    }

    override fun onCreateView(
        container: ViewGroup?,
        params: com.veldevo.online.core.menu.model.PaymentData.Params
    ) {
        view = layoutInflater.inflate(R.layout.widget_payment_slider, container, false)
        imageView = view.findViewById(R.id.imageView)
        textViewTitle = view.findViewById(R.id.textViewTitle)
        textViewSubTitle = view.findViewById(R.id.textViewSubTitle)
        textViewMin = view.findViewById(R.id.textViewMin)
        textViewMax = view.findViewById(R.id.textViewMax)
        seekBar = view.findViewById(R.id.seekBar)

        // Scoped to owner under a key for this widget, so each widget keeps its own
        // SliderTypeViewModel instance.
        viewModel = ViewModelProvider(owner, ViewModelProviderFactory(params))
            .get("${SliderTypeViewModel::class.java.name}:${System.identityHashCode(this)}", SliderTypeViewModel::class.java)

        seekBar.setOnSeekBarChangeListener(this)

        lifecycleOwner.lifecycleScope.launchWhenResumed {
            // The max is the number of steps, so min 3, max 36 and step 3 give positions 0..11.
            // Integer division drops a partial last step.
            seekBar.max = (params.max_length - params.min_length) / params.step
            params.value?.default_value?.let {
                if (it.toIntOrNull() != null)
                    // A numeric default is mapped to a position, so default 12 gives (12 - 3) / 3
                    // = 3. Non-numeric defaults are ignored.
                    seekBar.progress = (it.toInt() - params.min_length) / params.step
            }
            seekBar.refreshDrawableState()
        }

        // Runs on resume even when no progress change fires, so the labels are filled from the
        // current positions.
        lifecycleOwner.lifecycleScope.launchWhenResumed {
            updateDependencies();
        }

    }

    // Before the first progress change, selectedValue is null and callers read the value at position 0.
    val value: Int
        get() = selectedValue ?: (params.min_length - params.min_length % params.step)

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        seekBar.let {
            // Position times step plus min, then rounded down to a multiple of step. With min 5
            // and step 3, position 2 gives 11 and then 9.
            val rem = (progress * params.step)
            var value = rem + params.min_length
            value -= value % params.step
            selectedValue = value
            textViewSubTitle.text = selectedValue.toString()
            // Listeners and dependent labels see every change, whether it came from the user or
            // from code.
            sliderChangedListener?.onSliderTypeDataSelected(value)
            updateDependencies()
        }
    }

    override fun onStartTrackingTouch(p0: SeekBar?) {

    }

    override fun onStopTrackingTouch(p0: SeekBar?) {

    }

    /**
     * Builds the icon URL as the repository's base image URL, a slash, and icon_url. Any exception
     * here is discarded, which can leave the icon and the labels unset.
     */
    override fun onViewCreated() {
        try {

            val repo = MySingletonRepository(context)
            val imgUrl: String = repo.imgUrl
            val fullUrl = imgUrl + "/" + params.icon_url
            val glideUrl = Glide.with(context).load(fullUrl)
            glideUrl.into(imageView)

            textViewTitle.text = params.input_placeholder
            textViewMax.text = params.max_length.toString()
            textViewMin.text = params.min_length.toString()
        } catch (ignored: Exception) {

        }

    }


}
