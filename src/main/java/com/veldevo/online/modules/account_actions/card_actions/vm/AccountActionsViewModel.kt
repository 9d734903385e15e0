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
    private var account: AccountsData?,
    private val mutableMenu: MutableMenu,
    private val categoryCommunication: CategoriesCommunication,
    private val settingsRepository: SettingsRepository,
    private val menuActionsCommunication: MenuActionsCommunication,
    private val accountInfoCommunication: AccountInfoCommunication,
    private val sendSmsCardCommunication: SendSmsCardCommunication,
    private val successMessageCommunication: StringCommunication,
    private val successDetachCardMessageCommunication: StringCommunication,
    private val errorMessageCommunication: StringCommunication,
    private val accountsCommunication: AccountsCommunication,
    private val accountApi: AccountApi,
    private val resManagerRepository: ManageResource,
    private val jobSuccessCommunication: JobSuccessCommunication,
    private val jobCheckRepository: JobCheckRepository,
    private val contractMessageCommunication: StringCommunication,
    handleCloudRequest: HandleCloudRequest,
    dataAnalyticsSystemRepository: DataAnalyticsSystemRepository,
    dispatchers: Dispatchers
) : BaseNetworkViewModel(handleCloudRequest, dataAnalyticsSystemRepository, dispatchers) {

    /**
     * Returns null, so no screen name is supplied for analytics.
     */
    override fun screenName(): String? = null

    fun changePinCardInfo(): LiveData<ChangePinCardResponseDataModel> =
        MutableLiveData<ChangePinCardResponseDataModel>().also { result ->
            dispatchers.launchBackground {
                // The LiveData is returned at once and receives a value only from the fallback
                // block. Each call creates a new LiveData, so observers must attach to the
                // returned instance.
                cloudResult(
                    success = {
                        accountApi.messagePinCard(account!!.id)
                    },
                    fallback = {
                        result.postValue(it)
                    }
                )
            }

        }

    fun detachCard() = dispatchers.launchBackground {
        cloudResult(
            success = {
                accountApi.detachCard(
                    account!!.make_recurrent_payment,
                    account!!.id,
                )
                successDetachCardMessageCommunication.map(resManagerRepository.getNameTranslation("success_detach_card"))
                logEvent("detach_card_success")
            },
            error = ::postErrorAndUpdate,
            fallback = {
                errorMessageCommunication.map(it.message)
            }
        )
    }

    fun getContract() = dispatchers.launchBackground {
        cloudResult(
            success = {
                val contractResult = accountApi.getContract(account!!.id)
                contractMessageCommunication.map(contractResult.result.document_url)
            },
            fallback = {
                errorMessageCommunication.map(it.message)
            }
        )

    }

    fun loadAccountActions() = dispatchers.launchBackground {
        cloudResult(
            success = {
                val responseActions = accountApi.getAccountActions(accountId = account!!.id)
                account?.let { account ->
                    val allowedActions = responseActions.result.menu_actions?.filter {
                        // Only keys listed in supportedKeys survive, and "change_pin" is kept only
                        // when the account is a PIN card; every other supported key passes
                        // whatever is_pin_card holds. For example, with is_pin_card false,
                        // ["rename", "change_pin", "x"] becomes ["rename"].
                        it.name.key in supportedKeys && ((it.name.key == "change_pin" && account.is_pin_card) || it.name.key != "change_pin")
                    }
                    // If menu_actions is null, allowedActions is null, and it is passed to the
                    // ArrayList constructor as is.
                    menuActionsCommunication.map(ArrayList(allowedActions))
                    accountsCommunication.map(account)
                }

            },
            fallback = {
                errorMessageCommunication.map(it.message)
            }
        )
    }

    fun mainService() = dispatchers.launchBackground {
        // The category list is posted only when the stored children are non-null.
        mutableMenu.readStartChildren().await()?.let {
            categoryCommunication.map(ArrayList(it))
        }
    }

    fun toggle(url: String?) = dispatchers.launchBackground {
        cloudResult(
            success = {
                accountApi.toggleBlock(account!!.id, settingsRepository.getRequestBody(toggleBlock(
                    url,
                    false
                )))
                loadAccountActions()
                successMessageCommunication.map(resManagerRepository.getNameTranslation("${account!!.account_type.key.uppercase()}_CARD_STATUS_UNBLOCKED"))
                logEvent("${account!!.account_type.key.uppercase()}_CARD_STATUS_UNBLOCKED")
            },
            error = ::postErrorAndUpdate,
            fallback = {
                successMessageCommunication.map(resManagerRepository.getNameTranslation("${account!!.account_type.key.uppercase()}_CARD_STATUS_BLOCKED"))
                loadAccountActions()
                logEvent("${account!!.account_type.key.uppercase()}_CARD_STATUS_BLOCKED")
            }
        )
    }

    fun toggle(url: String?, body: ToggleBody) = dispatchers.launchBackground {
        cloudResult(
            success = {
                accountApi.toggleBlock(account!!.id, settingsRepository.getRequestBody(body))
                loadAccountActions()
                successMessageCommunication.map(
                    resManagerRepository.getNameTranslation(
                        if (body.status) "${account!!.account_type.key.uppercase()}_CARD_STATUS_UNBLOCKED"
                        else "${account!!.account_type.key.uppercase()}_CARD_STATUS_BLOCKED"
                    )
                )
            },
            fallback = {
                loadAccountActions()
                errorMessageCommunication.map(
                    resManagerRepository.getNameTranslation(
                        if (body.status) "${account!!.account_type.key.uppercase()}_CARD_STATUS_UNBLOCKED"
                        else "${account!!.account_type.key.uppercase()}_CARD_STATUS_BLOCKED"
                    )
                )
            }

        )
    }

    fun rename(name: String) = dispatchers.launchBackground {
        cloudResult(
            success = {
                accountApi.renameAccount(account!!.id, settingsRepository.getRequestBody(hashMapOf("name" to name)))
            }, fallback = {
                account!!.name = name
                accountsCommunication.map(account!!)
                successMessageCommunication.map(resManagerRepository.getNameTranslation("CHANGE_DESIGNATION"))
                logEvent("CHANGE_DESIGNATION")
            }
        )
    }

    /**
     * This call takes the account id from its caller rather than from the stored account.
     */
    fun sendSms(accountId: String) = dispatchers.launchBackground {
        cloudResult(
            success = {
                val changePinCard = accountApi.changePinCard(accountId)
                sendSmsCardCommunication.map(changePinCard.result)
            },
            fallback = {
                it.message?.let { it1 ->
                    errorMessageCommunication.map(it1)
                }
            }
        )
    }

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

    fun getAccount() = account
    /**
     * Replacing the account affects every later request, since each one reads the field when it
     * runs.
     */
    fun setAccount(account: AccountsData?) {
        this.account = account
    }

    private fun postErrorAndUpdate(responseError: ResponseError) = responseError.run {
        // Only a 400 response posts its message and reloads the actions; any other code is ignored
        // here. The message is posted only when it is non-null.
        if (code == 400) {
            message?.let { errorMessageCommunication.map(it) }
            loadAccountActions()
        }
    }

    private fun toggleBlock(key: String?, status: Boolean) = ToggleBlock(key, status)

    fun toggleDefault(
        key: String?,
        url: String?,
        accountId: String?,
        status: Boolean
    ) {
        // The balance flag is applied locally before the request is launched, so the UI reflects
        // it whether or not the request later completes.
        if (key == "hide_balance") {
            hideProductBalance(status)
            logEvent("individual_hide_balance")
        }
        dispatchers.launchBackground {
            cloudResult(
                success = {
                    accountApi.toggleOperation(
                        url,
                        accountId,
                        settingsRepository.getRequestBody(
                            toggleBlock(
                                key,
                                status
                            )
                        )
                    )
                },
                error = ::postErrorAndUpdate,
                fallback = {
                    successMessageCommunication.map(resManagerRepository.getNameTranslation(
                        "${key}_${if (!account!!.is_card) "ACCOUNT" else "CARD"}_STATUS_${if (!status) "UNBLOCKED" else "BLOCKED"}"
                    ))
                    logEvent("${key}_${if (!account!!.is_card) "ACCOUNT" else "CARD"}_STATUS_${if (!status) "UNBLOCKED" else "BLOCKED"}")
                }
            )
        }

    }

    private fun hideProductBalance(value: Boolean) {
        account?.let { current ->
            val copy = current.copy()
            copy.hideBalance = value
            accountsCommunication.map(copy)
            val relatedAccount = copy.related_account
            // The related account's hideBalance is set only when one exists and the copied account
            // is not an EWALLET. Note that this writes into the related object that the copy
            // references.
            if (relatedAccount != null && copy.account_type_code != EWALLET) relatedAccount.hideBalance =
                value
            account = copy
        }
    }

    /**
     * The factory requires a non-null account, even though the field itself may later be set to
     * null.
     */
    interface Factory {
        fun create(account: AccountsData): AccountActionsViewModel
    }

    companion object {
        /**
         * The order and content of this list decide which menu actions the screen can show. Keys
         * that are absent are filtered out.
         */
        internal val supportedKeys = listOf(
            "information", "statement", "contract", "change_pin", "pay_and_send", "detach",
            "rename", "limits",
        )
        private const val EWALLET = "EWALLET"
    }
}
