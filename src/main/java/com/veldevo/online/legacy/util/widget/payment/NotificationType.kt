/*
 * Shows a payment notification text. It inflates the view, loads an icon and shows the initial
 * text folded behind a "more" link. It then attaches to a NotificationViewModel taken from owner.
 * The account-change methods start limit requests. Their results come back through the
 * notificationData observer, which rewrites the body. Errors go to ErrorHandler, which needs
 * context to be an Activity.
 */
package com.veldevo.online.legacy.util.widget.payment

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bumptech.glide.Glide
import com.veldevo.online.common.AccountsData
import com.veldevo.online.common.extention.showNotificationView
import com.veldevo.online.core.menu.model.PaymentData
import com.veldevo.online.data.network.model.ExchangeLimitsBodyData
import com.veldevo.online.databinding.WidgetPaymentNotificationBinding
import com.veldevo.online.legacy.mvvm.module.payment.widget.vm.NotificationViewModel
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.veldevo.online.legacy.util.helpers.ErrorHandler

class NotificationType(private val context: Context,
                       layoutInflater: LayoutInflater,
                       var viewMore: Boolean? = null,
                       var maxLine: Int? = null,
                       var icon_url: String? = null,
                       var input_placeholder: String? = null,
                       var input_name: String,
                       var input_type: String,
                        val default_id: String? = null,
                        var default_value: String = "",
                        val owner: ViewModelStoreOwner,
                        val param: PaymentData.Params,
                        val lifecycleOwner: LifecycleOwner) {

    var binding: WidgetPaymentNotificationBinding
    private var viewmodel:NotificationViewModel

    init {
        binding = WidgetPaymentNotificationBinding.inflate(layoutInflater)
        if (icon_url != null) {
            Glide.with(context).load(icon_url).into(binding.imageView)
        }
        // Folding applies only to a non-empty initial text. The custom line count is used only
        // when both maxLine and viewMore are set; otherwise a fold of two lines is used.
        if (default_value.isNotEmpty()) {
            setBody(default_value)
            if(maxLine != null && viewMore!=null) {
                showNotificationView(
                    binding.textViewBody,
                    maxLine!!,
                    "больше...",
                    viewMore!!
                )
            }
            else{
                BaseFunctions.makeTextViewResizable(binding.textViewBody, 2, "больше...", true)
            }
        }
        // ViewModelProvider hands back the same instance for the same owner. Widgets built with
        // one owner therefore share these LiveData streams and react to each other's requests.
        viewmodel = ViewModelProvider(owner).get(NotificationViewModel::class.java)
        viewmodel.notificationData.observe(lifecycleOwner,{list->
            for(l in list){
                setBody(l.value)
            }
        })
        viewmodel.errors.observe(lifecycleOwner, Observer { errors: Any? ->
            try {

                ErrorHandler(
                    context as Activity,
                    errors as ResponseData<Any>
                ).Handle()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        })
    }
    /**
     * This path requests limits by service id and account id.
     */
    fun oldChangeAccount(account: AccountsData, serviceId:String) {
        viewmodel.limit(serviceId, account.id)
    }

    /**
     * This path sends a prepared ExchangeLimitsBodyData request instead.
     */
    fun newChangeAccount(model: ExchangeLimitsBodyData) {
        viewmodel.limitNew(model)
    }
    /**
     * default_value is kept equal to the shown text.
     */
    fun setBody(body:String) {
        binding.textViewBody.text = body
        this.default_value = body
    }
}
