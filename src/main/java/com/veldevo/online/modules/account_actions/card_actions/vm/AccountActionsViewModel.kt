/*
 * Backs the card and account management screens: each public action launches a background job in
 * which cloudResult runs a request and hands the response to a success or error handler. Most
 * requests and handlers are small objects built on every call with this view model passed in, so
 * they can reach its internal fields and communications. Results reach the UI only through the
 * communications, which screens subscribe to with the observe methods. The shared mutable state is
 * account, which handlers read and which setAccount and hideProductBalance replace.
 */
package com.veldevo.online.modules.account_actions.card_actions.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.veldevo.online.autopayment.communication.CategoriesCommunication
import com.veldevo.online.common.AccountsData
import com.veldevo.online.common.resource.ManageResource
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.await
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.cloudErrorHandlerRepository.handler.ResponseError
import com.veldevo.online.core.localRepository.MutableMenu
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.core.settingsRepository.SettingsRepository
import com.veldevo.online.core_ui.communication.StringCommunication
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.jobcheck.jobcheck.JobCheckRepository
import com.veldevo.online.modules.account_actions.card_actions.api.AccountApi
import com.veldevo.online.modules.account_actions.card_actions.communication.AccountInfoCommunication
import com.veldevo.online.modules.account_actions.card_actions.communication.AccountsCommunication
import com.veldevo.online.modules.account_actions.card_actions.communication.JobSuccessCommunication
import com.veldevo.online.modules.account_actions.card_actions.communication.MenuActionsCommunication
import com.veldevo.online.modules.account_actions.card_actions.communication.SendSmsCardCommunication
import com.veldevo.online.modules.account_actions.card_actions.model.AccountActionData
import com.veldevo.online.modules.account_actions.card_actions.model.JobDialogModel
import com.veldevo.online.modules.account_actions.card_actions.model.ToggleBlock
import com.veldevo.online.modules.account_actions.card_actions.model.ToggleBody
import com.veldevo.online.modules.account_actions.change_pin_card.model.ChangePinCardResponseDataModel
import com.veldevo.online.modules.account_actions.change_pin_card.model.ChangePinCodeModel

/**
 * Менеджер для страниц менедж. карт и счетов
 */
class AccountActionsViewModel(
    internal var account: AccountsData?,
    private val mutableMenu: MutableMenu,
    private val categoryCommunication: CategoriesCommunication,
    internal val settingsRepository: SettingsRepository,
    internal val menuActionsCommunication: MenuActionsCommunication,
    internal val accountInfoCommunication: AccountInfoCommunication,
    internal val sendSmsCardCommunication: SendSmsCardCommunication,
    internal val successMessageCommunication: StringCommunication,
    internal val successDetachCardMessageCommunication: StringCommunication,
    internal val errorMessageCommunication: StringCommunication,
    internal val accountsCommunication: AccountsCommunication,
    internal val accountApi: AccountApi,
    internal val resManagerRepository: ManageResource,
    internal val jobSuccessCommunication: JobSuccessCommunication,
    internal val jobCheckRepository: JobCheckRepository,
    internal val contractMessageCommunication: StringCommunication,
    handleCloudRequest: HandleCloudRequest,
    dataAnalyticsSystemRepository: DataAnalyticsSystemRepository,
    dispatchers: Dispatchers
) : BaseNetworkViewModel(handleCloudRequest, dataAnalyticsSystemRepository, dispatchers) {

    /**
     * Returns null, so this view model supplies no screen name to the base class.
     */
    override fun screenName(): String? = null

    fun changePinCardInfo(): LiveData<ChangePinCardResponseDataModel> =
        MutableLiveData<ChangePinCardResponseDataModel>().also { result ->
            dispatchers.launchBackground {
                // The LiveData is returned at once and receives a value only from the success
                // callback. Each call creates a new LiveData, so observers must attach to the
                // returned instance.
                cloudResult(
                    successResult = { ChangePinCardInfoCallback(result)(it) },
                    call = { ChangePinCardInfoRequest(this@AccountActionsViewModel)() }
                )
            }

        }

    /**
     * Unlike getContract and loadAccountActions, this passes an errorResult as well, so failed
     * detach responses go to DetachCardErrorHandler.
     */
    fun detachCard() = dispatchers.launchBackground {
        cloudResult(
            successResult = { DetachCardSuccessHandler(this@AccountActionsViewModel)(it) },
            errorResult = { DetachCardErrorHandler(this@AccountActionsViewModel)(it) },
            call = { DetachCardRequest(this@AccountActionsViewModel)() }
        )
    }

    /**
     * Only a success callback is given, so no contract-specific error handling is added here.
     */
    fun getContract() = dispatchers.launchBackground {
        cloudResult(
            successResult = { GetContractCallback(this@AccountActionsViewModel)(it) },
            call = { GetContractRequest(this@AccountActionsViewModel)() }
        )

    }

    fun loadAccountActions() = dispatchers.launchBackground {
        // The menu is filtered and ordered by handleAccountActions; see supportedKeys there.
        cloudResult(
            successResult = { handleAccountActions(it) },
            call = { fetchAccountActions() }
        )
    }

    /**
     * Reads the start menu from local storage rather than through cloudResult; when the read
     * yields null nothing is posted, otherwise the items are copied into a new ArrayList before
     * being sent to categoryCommunication.
     */
    fun mainService() = dispatchers.launchBackground {
        mutableMenu.readStartChildren().await()?.let {
            categoryCommunication.map(ArrayList(it))
        }
    }

    /**
     * Overload without a body: it uses ToggleFallbackRequest and has its own success and error
     * handlers, while the overload below passes its body to handleToggle and has no error handler.
     */
    fun toggle(url: String?) = dispatchers.launchBackground {
        cloudResult(
            successResult = { ToggleSuccessHandler(this@AccountActionsViewModel)(it) },
            errorResult = { ToggleErrorHandler(this@AccountActionsViewModel)(it) },
            call = { ToggleFallbackRequest(this@AccountActionsViewModel, url)() }
        )
    }

    fun toggle(url: String?, body: ToggleBody) = dispatchers.launchBackground {
        cloudResult(
            successResult = { handleToggle(body, it) },
            call = { ToggleRequest(this@AccountActionsViewModel, url, body)() }
        )
    }

    /**
     * The same name goes to both the request and the success handler, so the handler can apply the
     * new name once the server accepts it.
     */
    fun rename(name: String) = dispatchers.launchBackground {
        cloudResult(
            successResult = { handleRename(name, it) },
            call = { renameAccount(name) }
        )
    }

    /**
     * The account id is used only for the request; the success handler receives just the response.
     */
    fun sendSms(accountId: String) = dispatchers.launchBackground {
        cloudResult(
            successResult = { handleSendSms(it) },
            call = { sendSmsCode(accountId) }
        )
    }

    /**
     * Each observe method only forwards the owner and observer to one communication, so screens
     * never hold the communications themselves.
     */
    fun observeSendSmsCardCommunication(
        owner: LifecycleOwner,
        observer: Observer<ChangePinCodeModel>
    ) = sendSmsCardCommunication.observe(owner, observer)

    fun observeDialogMessage(
        owner: LifecycleOwner,
        observer: Observer<JobDialogModel>
    ) = jobSuccessCommunication.observe(owner, observer)

    fun observeSuccessMessage(
        owner: LifecycleOwner,
        observer: Observer<String>
    ) = successMessageCommunication.observe(owner, observer)

    fun observeSuccessDetachCardMessageCommunication(
        owner: LifecycleOwner,
        observer: Observer<String>
    ) = successDetachCardMessageCommunication.observe(owner, observer)

    fun observeErrorMessage(
        owner: LifecycleOwner,
        observer: Observer<String>
    ) = errorMessageCommunication.observe(owner, observer)

    fun observeAccountActions(
        owner: LifecycleOwner,
        observer: Observer<ArrayList<AccountActionData.MenuActions>>
    ) = menuActionsCommunication.observe(owner, observer)

    fun observeContractMessage(
        owner: LifecycleOwner,
        observer: Observer<String>
    ) = contractMessageCommunication.observe(owner, observer)

    fun observerAccountInfo(owner: LifecycleOwner, observer: Observer<AccountActionData.AccountInfoActions>) =
        accountInfoCommunication.observe(owner, observer)

    fun observerSuccessUpdateAccount(
        owner: LifecycleOwner, observer: Observer<AccountsData>
    ) = accountsCommunication.observe(owner, observer)

    fun observerCategoryCommunication(
        owner: LifecycleOwner, observer: Observer<ArrayList<ServiceMenuData>>
    ) = categoryCommunication.observe(owner, observer)

    /**
     * Returns the current value, which hideProductBalance may have replaced with an updated copy
     * since construction.
     */
    fun getAccount() = account
    /**
     * Replaces the stored account without posting it, unlike hideProductBalance, which also sends
     * the new value to accountsCommunication.
     */
    fun setAccount(account: AccountsData?) {
        this.account = account
    }

    /**
     * Acts only on code 400: it posts the message when there is one and always reloads the action
     * menu. For example, 400 with a null message reloads without a message, and a 500 does
     * nothing.
     */
    internal fun postErrorAndUpdate(responseError: ResponseError) = responseError.run {
        if (code == 400) {
            message?.let { errorMessageCommunication.map(it) }
            loadAccountActions()
        }
    }

    /**
     * Only wraps the key and status in a ToggleBlock; nothing is sent or posted.
     */
    internal fun toggleBlock(key: String?, status: Boolean) = ToggleBlock(key, status)

    /**
     * The request is sent for every key; the hide_balance key also gets an immediate local update
     * and an analytics event before the request starts.
     */
    fun toggleDefault(
        key: String?,
        url: String?,
        accountId: String?,
        status: Boolean
    ) {
        // Runs on the calling thread, so the balance visibility changes in the UI before the
        // server answers.
        if (key == "hide_balance") {
            hideProductBalance(status)
            logEvent("individual_hide_balance")
        }
        dispatchers.launchBackground {
            cloudResult(
                successResult = { ToggleDefaultSuccessHandler(this@AccountActionsViewModel, key, status)(it) },
                errorResult = { ToggleDefaultErrorHandler(this@AccountActionsViewModel)(it) },
                call = { ToggleDefaultRequest(key, this@AccountActionsViewModel, url, accountId, status)() }
            )
        }

    }

    /**
     * Does nothing while account is null; otherwise the flag is set on a copy, the copy is posted,
     * and the copy becomes the stored account.
     */
    private fun hideProductBalance(value: Boolean) {
        account?.let { current ->
            val copy = current.copy()
            copy.isHideBalance = value
            accountsCommunication.map(copy)
            val relatedAccount = copy.related_account
            // The related account gets the same flag, except when the account type is EWALLET,
            // where only the main account changes.
            if (relatedAccount != null && copy.account_type_code != EWALLET) relatedAccount.isHideBalance =
                value
            account = copy
        }
    }

    /**
     * create takes a non-null account, although the field may later be set to null through
     * setAccount.
     */
    interface Factory {
        fun create(account: AccountsData): AccountActionsViewModel
    }

    companion object {
        /**
         * Internal so that code outside this class, such as the menu handling named above, can
         * read it.
         */
        internal val supportedKeys = listOf(
            "information", "statement", "contract", "change_pin", "pay_and_send", "detach",
            "rename", "limits",
        )
        /**
         * Compared with account_type_code in hideProductBalance.
         */
        private const val EWALLET = "EWALLET"
    }
}
