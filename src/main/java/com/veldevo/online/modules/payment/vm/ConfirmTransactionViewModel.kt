/*
 * Drives an SMS-code confirmation screen for several banking operations, with serviceTypes
 * choosing which request each action sends. The screen subscribes through the observe functions to
 * the String and Boolean communication channels. Actions such as confirm, resendSmsCode, refuse,
 * saveTemplate, applyCredit and denied_credit each launch a background job that hands a request
 * lambda and result callbacks to the inherited cloudResult. Before sending, confirm paths turn the
 * entered code, or the id when no code is given, into a hash through
 * updateTokenBeforeGetHashCodeRepository. serviceTypes and orderId are mutable and read when an
 * action is called, so they must be set before confirm or resendSmsCode runs.
 */
package com.veldevo.online.modules.payment.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.veldevo.online.common.enums.ServiceTypes
import com.veldevo.online.common.resource.ManageResource
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.await
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.localRepository.ReadLocalData
import com.veldevo.online.core.menu.model.NextApiModel
import com.veldevo.online.core.tokenRepository.UpdateTokenBeforeGetHashCodeRepository
import com.veldevo.online.core.userRepository.AccountRepository
import com.veldevo.online.core_ui.communication.BooleanCommunication
import com.veldevo.online.core_ui.communication.StringCommunication
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.credit.api.CreditOnlineApi
import com.veldevo.online.modules.payment.api.PaymentServiceApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.regex.Pattern

/**
 * Constructor fields marked internal can be reached from helper classes in the same module, such
 * as ApplyCreditRequest and the message handlers, which receive this view model as their argument;
 * the private ones are used only inside this class.
 */
@Suppress("LongParameterList", "UndocumentedPublicClass", "UndocumentedPublicFunction")
class ConfirmTransactionViewModel(
    internal val refuseCommunication: BooleanCommunication,
    internal val onlineApi: CreditOnlineApi,
    var nextApiModel: NextApiModel?,
    var serviceTypes: ServiceTypes?,
    handleCloudRequest: HandleCloudRequest,
    dataAnalyticsSystemRepository: DataAnalyticsSystemRepository,
    dispatchers: Dispatchers,
    internal val serviceApi: PaymentServiceApi,
    private val updateTokenBeforeGetHashCodeRepository: UpdateTokenBeforeGetHashCodeRepository,
    internal val messageTransactionConfirm: StringCommunication,
    internal val messageDepositConfirm: StringCommunication,
    internal val rejectCredit: StringCommunication,
    internal val successTemplate: StringCommunication,
    private val enableButton: BooleanCommunication,
    internal val startTimer: BooleanCommunication,
    internal val accountRepository: AccountRepository,
    private val readLocalData: ReadLocalData,
    internal val manageResource: ManageResource,
    internal val showSmsFiled: BooleanCommunication
) : BaseNetworkViewModel(
    handleCloudRequest, dataAnalyticsSystemRepository, dispatchers
) {

    /**
     * Stays null until the init coroutine has stored the flag; while it is null, isNextApi falls
     * back to a blocking read of the same key.
     */
    private var isNextApiActive: Boolean? = null

    init {
        refuseCommunication.mapToSingle()
        viewModelScope.launch {
            // toBoolean gives true only for "true" in any letter case, so any other stored text
            // yields false.
            isNextApiActive = readLocalData.readString("a_next_api_active", null).await().toBoolean()
        }
    }

    /**
     * Computed once on first access and then cached, so setting nextApiModel afterwards does not
     * change the result. When nextApiModel is null the answer is false and storage is not read.
     * The fallback uses runBlocking, which blocks the calling thread until the read finishes.
     */
    val isNextApi: Boolean by lazy {
        if (nextApiModel != null) {
            // Read here when the init coroutine has not stored isNextApiActive yet.
            isNextApiActive ?: runBlocking {
                readLocalData.readString("a_next_api_active", null).await()
            }.toBoolean()
        } else {
            false
        }
    }

    /**
     * Each observe function only forwards the owner and observer to its channel; values reach
     * those channels from the request callbacks and from enabledButton.
     */
    fun observeTransactionMessage(owner: LifecycleOwner, observer: Observer<String>) =
        messageTransactionConfirm.observe(owner, observer)

    fun observeDepositMessage(owner: LifecycleOwner, observer: Observer<String>) =
        messageDepositConfirm.observe(owner, observer)

    fun observeRejectCredit(owner: LifecycleOwner, observer: Observer<String>) =
        rejectCredit.observe(owner, observer)

    fun observeSuccessSaveTemplate(owner: LifecycleOwner, observer: Observer<String>) =
        successTemplate.observe(owner, observer)

    fun observeEnableButton(owner: LifecycleOwner, observer: Observer<Boolean>) =
        enableButton.observe(owner, observer)

    fun observeStartTimer(owner: LifecycleOwner, observer: Observer<Boolean>) =
        startTimer.observe(owner, observer)

    fun observeSmsFieldVisibility(lifecycleOwner: LifecycleOwner, observer: Observer<Boolean>) =
        showSmsFiled.observe(lifecycleOwner, observer)

    fun observeCreditRefuse(lifecycleOwner: LifecycleOwner, observer: Observer<Boolean>) =
        refuseCommunication.observe(lifecycleOwner, observer)

    override fun screenName(): String? = null

    fun refuse(transactionId: String) {
        // The transaction is refused in the background, and the response goes to handleRefuse.
        dispatchers.launchBackground {
            cloudResult(
                successResult = { handleRefuse(it) },
                call = { refuseRequest(transactionId) }
            )
        }
    }

    /**
     * A fixed success message goes to successTemplate; the loading callback is a no-op.
     */
    fun saveTemplate(favoriteName: String, transactionId: String) {
        dispatchers.launchBackground {
            cloudResult(
                successResult = { saveTemplateDone(it) },
                loadingState = { saveTemplateAck(it) },
                call = { saveTemplateRequest(transactionId, favoriteName) }
            )
        }
    }

    /**
     * Publishes to the same enableButton channel that confirmTransaction also sets to true in its
     * loading callback.
     */
    fun enabledButton(enabled: Boolean) {
        enableButton.map(enabled)
    }

    /**
     * When non-null, this replaces the id passed to resendSmsCode for the deposit and account
     * order types. For example, orderId "A1" with id "T9" resends the deposit code for "A1". The
     * other types ignore it.
     */
    var orderId: String? = null
    fun resendSmsCode(id: String) {
        // Loading is switched on for every type. Only the order card, deposit, account and deposit
        // close resends switch it off again in their loading callback.
        loading(true)
        when (serviceTypes) {
            ServiceTypes.ORDER_CARD -> resendOrderCardCode(id)
            ServiceTypes.DEPOSIT -> resendDepositCode(orderId ?: id)
            ServiceTypes.ORDER_ACCOUNT -> resendAccount(orderId ?: id)
            ServiceTypes.DEPOSIT_CLOSE -> resendDepositClose(id)
            ServiceTypes.ONLINE_CREDIT -> resendOnlineCredit(id)
            // Both credit application types resend by posting the application again through
            // applyCredit.
            ServiceTypes.APPLY_ONLINE_CREDIT, ServiceTypes.CONFIRM_ONLINE_CREDIT -> applyCredit(id)
            else -> resendTransactionCode(id)
        }
    }

    /**
     * This sends the credit application and, through its success callback, shows the SMS input
     * field.
     */
    fun applyCredit(transactionId: String) {
        dispatchers.launchBackground {
            // Each call builds a fresh ApplyCreditSuccessHandler and ApplyCreditRequest around
            // this view model.
            cloudResult(
                successResult = { ApplyCreditSuccessHandler(this@ConfirmTransactionViewModel).handle(it) },
                call = { ApplyCreditRequest(this@ConfirmTransactionViewModel, transactionId).execute() }
            )
        }
    }

    /**
     * Accepts exactly five ASCII digits. "12345" passes, "1234" and "123456" fail on length, and
     * "12a45" fails the pattern. Null or empty input returns false before any pattern is built,
     * and the pattern is compiled again on every call.
     */
    fun checkCode(smsCode: String?): Boolean =
        if (smsCode.isNullOrEmpty()) {
            false
        } else {
            val pattern: Pattern = Pattern.compile("^[0-9]*$")
            pattern.matcher(smsCode).matches() && smsCode.length == 5
        }

    /**
     * Turns loading on, then routes by serviceTypes. The deposit, account, deposit close and
     * online credit paths hash the id when smsCode is null; for example, confirm(null, "T9") on
     * DEPOSIT hashes "T9" and confirms "T9". A null serviceTypes falls to the generic transaction
     * path.
     */
    fun confirm(smsCode: String? = null, id: String) {
        loading(true)
        return when (serviceTypes) {
            ServiceTypes.ORDER_CARD -> confirmOrderCard(smsCode, id)
            ServiceTypes.DEPOSIT -> confirmDeposit(smsCode ?: id, id)
            ServiceTypes.ORDER_ACCOUNT -> accountConfirm(smsCode ?: id, id)
            ServiceTypes.DEPOSIT_CLOSE -> closeDepositConfirm(smsCode ?: id, id)
            ServiceTypes.ONLINE_CREDIT -> confirmOnlineCredit(smsCode ?: id, id)
            // Auto payments use the standard confirmation with the path "autopayments/confirm";
            // every other unlisted type passes a null url.
            ServiceTypes.AUTO_PAYMENT -> confirmTransaction(smsCode, id, "autopayments/confirm")
            else -> confirmTransaction(smsCode, id)
        }
    }

    fun confirmApplyOnlineCredit(id: String, smsCode: String) {
        dispatchers.launchBackground {
            // A null hash is replaced with an empty string, so the request is still sent.
            val hashCode = updateTokenBeforeGetHashCodeRepository.checkAndGetHashCode(
                dispatchers,
                handleCloudRequest,
                smsCode
            ) ?: ""
            cloudResult(
                successResult = { ConfirmApplyOnlineCreditMessageHandler(this@ConfirmTransactionViewModel).handle(it) },
                call = { ConfirmApplyOnlineCreditRequest(this@ConfirmTransactionViewModel, id, hashCode).execute() }
            )
        }
    }

    private fun confirmTransaction(smsCode: String? = null, id: String, url: String? = null) {
        dispatchers.launchBackground {
            // The hash result is passed to the request as returned, even when it is null.
            val hashCode = updateTokenBeforeGetHashCodeRepository.checkAndGetHashCode(
                dispatchers,
                handleCloudRequest,
                smsCode ?: id
            )
            // Unlike the other confirm paths, this one re-enables the confirm button in its loading
            // callback.
            cloudResult(
                successResult = { transactionConfirmed(it) },
                loadingState = { enableButton.map(true); loadingChanged(it) },
                call = { confirmTransactionRequest(url, hashCode, id) }
            )
        }
    }

    /**
     * Resends for ordinary transactions restart the timer on success and leave the loading state
     * untouched.
     */
    private fun resendTransactionCode(id: String) {
        dispatchers.launchBackground {
            cloudResult(
                successResult = { resendTransactionCodeDone(it) },
                call = { resendTransactionCodeRequest(id) }
            )
        }
    }

    private fun resendOrderCardCode(id: String) {
        // Loading is cleared in this path's own loading callback.
        dispatchers.launchBackground {
            cloudResult(
                successResult = { resendOrderCardCodeResult(it) },
                loadingState = { resendOrderCardCodeLoading(it) },
                call = { resendOrderCardCodeRequest(id) }
            )
        }
    }

    private fun resendDepositCode(id: String) {
        // The id here may be orderId, as chosen by resendSmsCode.
        dispatchers.launchBackground {
            cloudResult(
                successResult = { resendDepositCodeResult(it) },
                loadingState = { resendDepositCodeLoading(it) },
                call = { resendDepositCodeRetry(id) }
            )
        }
    }

    private fun resendAccount(id: String) {
        // As with deposits, the id may come from orderId.
        dispatchers.launchBackground {
            cloudResult(
                successResult = { handleResendAccount(it) },
                loadingState = { handleResendAccountLoading(it) },
                call = { resendAccountRequest(id) }
            )
        }
    }

    private fun resendDepositClose(id: String) {
        // This resend takes the id unchanged from resendSmsCode.
        dispatchers.launchBackground {
            cloudResult(
                successResult = { handleResendDepositClose(it) },
                loadingState = { resendDepositCloseLoading(it) },
                call = { resendDepositCloseRetry(id) }
            )
        }
    }

    /**
     * The online credit resend restarts the timer but does not clear loading in a loading
     * callback of its own.
     */
    private fun resendOnlineCredit(id: String) {
        dispatchers.launchBackground {
            cloudResult(
                successResult = { resendOnlineCreditResult(it) },
                call = { resendOnlineCreditRetry(id) }
            )
        }
    }

    private fun confirmOrderCard(smsCode: String? = null, id: String) {
        dispatchers.launchBackground {
            // The hash is hashed from smsCode or, failing that, id, and is passed on even when
            // null.
            val hashCode = updateTokenBeforeGetHashCodeRepository.checkAndGetHashCode(
                dispatchers,
                handleCloudRequest,
                smsCode ?: id
            )
            cloudResult(
                successResult = { orderCardConfirmed(it) },
                call = { orderCardConfirmRequest(hashCode, id) }
            )
        }
    }

    private fun confirmDeposit(smsCode: String, id: String) {
        dispatchers.launchBackground {
            // The !! assertion throws NullPointerException inside the background job when no hash
            // comes back, so no deposit request is sent.
            val hashCode = updateTokenBeforeGetHashCodeRepository
                .checkAndGetHashCode(dispatchers, handleCloudRequest, smsCode)!!
            cloudResult(
                successResult = { ConfirmDepositMessageHandler(this@ConfirmTransactionViewModel).handle(it) },
                call = { depositConfirmRequest(id, hashCode) }
            )
        }
    }

    private fun accountConfirm(smsCode: String, id: String) {
        dispatchers.launchBackground {
            // As in confirmDeposit, a null hash ends the job before the account request is built.
            val hashCode = updateTokenBeforeGetHashCodeRepository.checkAndGetHashCode(
                dispatchers,
                handleCloudRequest,
                smsCode
            )!!
            cloudResult(
                successResult = { AccountConfirmMessageHandler(this@ConfirmTransactionViewModel).handle(it) },
                call = { AccountConfirmRequest(this@ConfirmTransactionViewModel, id, hashCode).execute() }
            )
        }
    }

    private fun closeDepositConfirm(smsCode: String, id: String) {
        dispatchers.launchBackground {
            // A null hash ends the job here too, before the close request is built.
            val hashCode = updateTokenBeforeGetHashCodeRepository.checkAndGetHashCode(
                dispatchers,
                handleCloudRequest,
                smsCode
            )!!
            cloudResult(
                successResult = { CloseDepositConfirmMessageHandler(this@ConfirmTransactionViewModel).handle(it) },
                call = { CloseDepositConfirmRequest(this@ConfirmTransactionViewModel, id, hashCode).execute() }
            )
        }
    }

    private fun confirmOnlineCredit(smsCode: String, id: String) {
        dispatchers.launchBackground {
            // The same null-hash assertion applies before the online credit confirmation is sent.
            val hashCode = updateTokenBeforeGetHashCodeRepository.checkAndGetHashCode(
                dispatchers,
                handleCloudRequest,
                smsCode
            )!!
            cloudResult(
                successResult = { onlineCreditConfirmed(it) },
                call = { onlineCreditConfirmRequest(hashCode, id) }
            )
        }
    }

    /**
     * Sends the rejection for transactionId in the background, and the response goes to
     * handleDeniedCredit.
     */
    fun denied_credit(transactionId: String) {
        dispatchers.launchBackground {
            cloudResult(
                successResult = { handleDeniedCredit(it) },
                call = { rejectCreditRequest(transactionId) }
            )
        }
    }

    /**
     * Supplies only the two per-screen values, and both may be null. When they are, isNextApi is
     * false, and confirm and resendSmsCode fall through to the generic transaction paths.
     */
    interface Factory {
        fun create(
            nextApiModel: NextApiModel?,
            serviceTypes: ServiceTypes?
        ): ConfirmTransactionViewModel
    }
}
