/*
 * Checks the amount the user typed, creates an invoice for it on the server and turns the returned
 * link into a plain-text share intent. The fragment installs the filter from makeInputFilter,
 * calls generateLink on submit, and observes error for the field message and intent for the
 * one-time share. The check runs on the caller's thread and sets error at once; the request and
 * the intent post happen in the background.
 */
package com.veldevo.online.main.settings.vm

import android.content.Intent
import android.text.InputFilter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veldevo.online.common.resource.ManageResource
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.SVariables
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.userRepository.UserRepository
import com.veldevo.online.core_ui.observer.SingleLiveEvent
import com.veldevo.online.core_ui.utils.RegexInputFilter
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.main.R
import com.veldevo.online.main.settings.api.SettingsApi
import com.veldevo.online.main.settings.model.InvoiceLinkBodyModel

/**
 * Request money: the amount becomes an invoice on the user's phone number, and the link the server
 * returns is handed out as a share intent.
 */
class InvoiceLinkViewModel(
    private val settingsApi: SettingsApi,
    private val userRepository: UserRepository,
    private val manageResource: ManageResource,
    handleCloudRequest: HandleCloudRequest,
    dataAnalyticsSystemRepository: DataAnalyticsSystemRepository,
    dispatchers: Dispatchers,
) : BaseNetworkViewModel(handleCloudRequest, dataAnalyticsSystemRepository, dispatchers) {

    /**
     * A single event, so the share sheet opens once per created link and not again when the view
     * is recreated.
     */
    private val _intent = SingleLiveEvent<Intent>()
    val intent: LiveData<Intent> = _intent

    /**
     * Null means no field error; generateLink clears it before each request.
     */
    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    override fun screenName(): String? = null

    /** Up to two decimals, with a dot or a comma. */
    fun makeInputFilter(filter: (InputFilter) -> Unit) {
        filter(RegexInputFilter(AMOUNT_REGEX))
    }

    /**
     * An empty or zero amount only shows the field error; otherwise the error is cleared and the
     * invoice is created.
     */
    fun generateLink(sum: String) {
        val amount = sum.toDoubleOrNull()
        // Example: "" and "abc" parse to null and "0.00" to 0.0, and all of them stop here;
        // "150.5" gives 150.5 and goes on.
        if (amount == null || amount <= 0.0) {
            _error.value = manageResource.string(R.string.payment_error_message_enter_amount)
            return
        }
        _error.value = null
        logEvent("invoice_link_create")
        dispatchers.launchBackground {
            // With no loaded user model there is no phone to bill, so the coroutine ends quietly
            // and no request is sent.
            val phone = userRepository.userModel().value?.msisdn ?: return@launchBackground
            cloudResult(successResult = { response ->
                response?.data?.link?.let { link ->
                    _intent.postValue(Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(
                            Intent.EXTRA_TEXT,
                            manageResource.string(R.string.payment_message_pay_by_link) + " " + link
                        )
                    })
                }
            }, call = {
                // The payer pays through the phone-number service, the one tel: links open too.
                settingsApi.generateLink(
                    InvoiceLinkBodyModel(
                        amount = amount,
                        toAccount = phone,
                        serviceId = SVariables.TO_CASH
                    )
                )
            })
        }
    }

    companion object {
        /**
         * Example: "123456789.99" and "5," match, while "1234567890" (ten digits) and "1.234" do
         * not; the empty string matches too, which is why generateLink still checks for an empty
         * amount.
         */
        private const val AMOUNT_REGEX = "^\\d{0,9}([.,]\\d{0,2})?$"
    }
}
