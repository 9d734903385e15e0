/*
 * Shows a list of actions for one account, sends the user's taps and switch changes to
 * AccountActionsViewModel, and turns that view model's results into dialogs, toasts or new
 * screens. The account comes from the fragment arguments that newInstance sets, and the view model
 * factory needs it to be present. onInitObservers starts the load and registers every observer on
 * the view lifecycle. When the action list arrives, a new adapter is built with this fragment as
 * both the switch listener and the item listener. onItemSelected branches first on the item's
 * input action and then on its property key, and results coming back from the view model are
 * handled by the static helpers in the companion.
 */
package com.veldevo.online.modules.account_actions.card_actions.view.fragment

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.R
import com.veldevo.online.common.AccountsData
import com.veldevo.online.common.callback.OnInputFieldDialog
import com.veldevo.online.common.enums.ServiceTypes
import com.veldevo.online.common.extention.showToast
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.core_ui.adapter.ItemSelected
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.core_ui.dialog.model.InputFieldDialogModel
import com.veldevo.online.core_ui.dialog.showErrorDialog
import com.veldevo.online.core_ui.extention.ViewModelFactory
import com.veldevo.online.core_ui.extention.showLoader
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.core_ui.navigation.startActivity
import com.veldevo.online.core_ui.view.BaseFragment
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity
import com.veldevo.online.modules.account_actions.card_actions.adapter.AccountActionsAdapter
import com.veldevo.online.modules.account_actions.card_actions.model.AccountActionData
import com.veldevo.online.modules.account_actions.card_actions.model.JobDialogModel
import com.veldevo.online.modules.account_actions.card_actions.model.ToggleBody
import com.veldevo.online.modules.account_actions.card_actions.vm.AccountActionsViewModel
import com.veldevo.online.modules.account_actions.card_actions.vm.AccountViewModel
import com.veldevo.online.modules.account_actions.change_pin_card.model.ChangePinCardMetaResponseModel
import com.veldevo.online.modules.account_actions.change_pin_card.model.ChangePinCodeModel
import com.veldevo.online.modules.account_actions.change_pin_card.model.DataModel
import com.veldevo.online.pdf_reader.view.PDFReaderActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Serves as the switch listener, the row selection callback and the input-field dialog callback,
 * so every user event from the adapter or the rename dialog comes back here.
 */
@AndroidEntryPoint
class AccountActionsFragment :
    BaseFragment(R.layout.fragment_account_actions),
    AccountActionsAdapter.OnSwitchChangeListener,
    ItemSelected<AccountActionData.MenuActions>,
    OnInputFieldDialog {

    /**
     * Injected by Hilt, so it can only be used after injection, which happens once the fragment is
     * attached.
     */
    @Inject lateinit var factory: AccountActionsViewModel.Factory

    /**
     * The factory lambda runs on first access and forces accountData with !!, so this fragment
     * must be built with newInstance or given an argument bundle that holds the account.
     */
    private val viewModelAction: AccountActionsViewModel by viewModels {
        ViewModelFactory {
            factory.create(accountData!!)
        }
    }

    /**
     * Scoped to the hosting activity, so account changes, detach results and swappable checks sent
     * here are shared with other screens of the same activity.
     */
    private val sharedViewModel: AccountViewModel by activityViewModels()

    /**
     * Replaced on each list emission by showAccountActions; reading it before the first emission
     * throws because it is lateinit.
     */
    private lateinit var adapter: AccountActionsAdapter

    /**
     * Lookup through requireView, so this throws if it is read before the view exists or
     * after it is destroyed.
     */
    private val recyclerView: RecyclerView
        get() = requireView().findViewById(R.id.recyclerView)

    /**
     * Returns null only when there are no arguments at all. A bundle without the ACCOUNTS_DATA
     * entry makes the non-null cast throw instead of returning null.
     */
    internal val accountData: AccountsData? by lazy {
        if (arguments == null) {
            null
        } else {
            arguments?.getSerializable(
                ACCOUNTS_DATA,
            ) as AccountsData
        }
    }

    /**
     * Set to the tapped contract item's request URL when that item is chosen; openContractPdf
     * builds its own path from the account id.
     */
    private var pdfUrl: String? = null

    /**
     * The load is started before the observers are attached, and each observer is bound to
     * viewLifecycleOwner, so results delivered after the view is destroyed are not handled here.
     */
    override fun onInitObservers() {
        this.viewModelAction.loadAccountActions()
        this.viewModelAction.observeDialogMessage(
            this.viewLifecycleOwner,
            Observer {
                showJobDialog(this, it)
            },
        )
        // Errors from the view model are shown through the base fragment's error dialog together
        // with its navigation object.
        this.viewModelAction.errorResult.observe(this.viewLifecycleOwner) { error ->
            this@AccountActionsFragment.errorDialog.showErrorDialog(
                error,
                this@AccountActionsFragment.navigation,
            )
        }
        // Each emitted action list rebuilds the adapter in showAccountActions and does not patch
        // the existing rows.
        this.viewModelAction.observeAccountActions(
            this.viewLifecycleOwner,
            Observer {
                showAccountActions(this, it)
            },
        )
        this.viewModelAction.observerAccountInfo(
            this.viewLifecycleOwner,
            Observer {
                checkSwappable(this, it)
            },
        )
        this.viewModelAction.observeSuccessMessage(
            this.viewLifecycleOwner,
            Observer {
                showDoneDialog(this, it)
            },
        )
        this.viewModelAction.observeSuccessDetachCardMessageCommunication(
            this.viewLifecycleOwner,
            Observer {
                showDetachSuccess(this, it)
            },
        )
        this.viewModelAction.observeErrorMessage(
            this.viewLifecycleOwner,
            Observer {
                showRejectDialog(this, it)
            },
        )
        // The received services are handed to openCategory, which opens the first one as a payment
        // category.
        this.viewModelAction.observerCategoryCommunication(
            this.viewLifecycleOwner,
            Observer {
                openCategory(this, it)
            },
        )
        this.viewModelAction.observeSendSmsCardCommunication(
            this.viewLifecycleOwner,
            Observer {
                onChangePinCode(this, it)
            },
        )
        this.viewModelAction.observerSuccessUpdateAccount(
            this.viewLifecycleOwner,
            Observer {
                onAccountChanged(this, it)
            },
        )
        this.viewModelAction.observeContractMessage(
            this.viewLifecycleOwner,
            Observer {
                openContractPdf(this, it)
            },
        )
        this.viewModelAction.loadingState.observe(this.viewLifecycleOwner) {
            // Passes the loading flag to this fragment's loader; the list is hidden
            // while loading and shown again when it ends.
            it showLoader this@AccountActionsFragment.loader
            this@AccountActionsFragment.recyclerView.visibility = run {
                if (it) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * The layout manager has to be set here, before any list is emitted, or the RecyclerView would
     * render nothing.
     */
    override fun onInitViews() {
        this.loader.init()
        this.recyclerView.layoutManager = LinearLayoutManager(this.context)
    }

    /**
     * Called by the rename input dialog opened from the RENAME branch of onItemSelected, with the
     * text the user typed.
     */
    override fun onInputFieldValue(value: String) {
        this.viewModelAction.rename(value)
    }

    /**
     * Three request forms, chosen by the item key. show_hide sends a ToggleBody that carries the
     * new state, default_account sends only the URL, and any other key goes to toggleDefault with
     * the key, URL, account id and state. For example, turning on a row with key
     * enable_sms_notification calls toggleDefault("enable_sms_notification", url, id, true).
     */
    override fun onSwitchChanged(item: AccountActionData.MenuActions, checked: Boolean, position: Int) {
        if (item.property.key == HIDE_SHOW) {
            this.viewModelAction.toggle(item.request?.url, ToggleBody(checked))
        } else if (item.property.key == DEFAULT_ACCOUNT) {
            this.viewModelAction.toggle(item.request?.url)
        } else {
            this.viewModelAction.toggleDefault(item.property.key, item.request?.url, this.accountData?.id, checked)
        }
    }

    /**
     * The static helpers take the fragment as target, so observer lambdas can route results
     * through them while still reaching the fragment's private members.
     */
    companion object {

        /**
         * The account goes into the arguments under ACCOUNTS_DATA, which is where accountData
         * reads it back and where the view model factory gets it.
         */
        fun newInstance(accountsData: AccountsData): AccountActionsFragment {
            val fragment = AccountActionsFragment()
            fragment.arguments = bundleOf(
                ACCOUNTS_DATA to accountsData,
            )
            return fragment
        }

        /**
         * Private keys are the bundle and intent extra names used by this fragment; the public
         * ones are compared against account category codes and menu property or action keys.
         */
        private const val ACCOUNTS_DATA = "accounts_data"
        private const val ACCOUNT_ID = "ACCOUNT_ID"
        private const val META_MODEL = "META_MODEL"
        private const val DATA_MODEL = "DATA_MODEL"
        const val ACCOUNT_TYPE = "account_type"
        private const val CLOSE = "close"
        private const val TITLE = "TITLE"

        /**
         * Matched against account_category_type_code when picking titles for the statement and
         * information screens.
         */
        const val CARDS = "CARDS"
        const val EWALLET = "EWALLET"
        val EWALLET_BONUS = "EWALLET_BONUS"
        val DIGITAL_CARD = "DIGITAL_CARD"

        const val ENABLE_SMS_NOTIFICATION = "enable_sms_notification"
        const val DISABLE_SMS_NOTIFICATION = "disable_sms_notification"

        const val VISA_3DS_ENABLE = "enable_3d_secure"
        const val VISA_3DS_DISABLE = "disable_3d_secure"

        val ACCOUNTS = "ACCOUNTS"
        val WORKING = "WORKING"
        val BLOCKED = "BLOCKED"

        const val NOT_DEFAULT = "not_default"

        const val DEFAULT = "default"
        const val RENAME = "rename"
        const val HIDE_SHOW = "show_hide"
        const val DEFAULT_ACCOUNT = "default_account"
        const val CONTRACT = "contract"
        const val CHANGE_PIN_CODE = "change_pin"
        const val OPEN = "open"
        const val DIALOG = "dialog"
        const val SERVICE = "service"
        private const val TOGGLE = "toggle"
        const val LIMITS = "limits"
        const val STATEMENT = "statement"
        const val STATE = "state"
        const val LOCK = "lock"
        const val UNLOCK = "unlock"
        const val LOCK_UNLOCK = "lock_unlock"
        const val DETACH = "detach"
        const val INFORMATION = "information"
        const val PAY_AND_SEND = "pay_and_send"
        const val SMS_NOTIFICATION = "sms_notification"
        const val SECURE = "3d_secure"

        /**
         * Sends the updated account to the activity-scoped view model so that other screens in the
         * activity see the change.
         */
        @JvmStatic
        fun onAccountChanged(target: AccountActionsFragment, it: AccountsData) {
            target.sharedViewModel.changeAccount(it)
        }

        @JvmStatic
        fun openContractPdf(target: AccountActionsFragment, it: String) {
            target.showToast(it)
            val pdfUrl = "accounts/${target.accountData?.id}/contract/pdf"
            val intent = PDFReaderActivity.withApi(
                target.requireContext(),
                pdfUrl,
                target.getString(R.string.base_other_agreement),
            )
            target.navigation.startActivity(Windows.PDFReaderActivity, intent)
        }

        /**
         * Skipped when the account has no id, so the shared view model is asked only about a known
         * account.
         */
        @JvmStatic
        fun checkSwappable(target: AccountActionsFragment, it: AccountActionData.AccountInfoActions) {
            target.accountData?.id?.let { accountId ->
                target.sharedViewModel.isSwappable(accountId, it)
            }
        }

        /**
         * The shared detachCard call is inside the button action, so the activity-level detach
         * happens only when the user presses close, not when the dialog appears.
         */
        @JvmStatic
        fun showDetachSuccess(target: AccountActionsFragment, message: String) {
            target.dialogs.showInfoDialog(
                InfoDialogModel(
                    drawable = ContextCompat.getDrawable(
                        target.requireContext(),
                        com.veldevo.online.common.R.drawable.ic_dialog_done,
                    ),
                    buttonText = target.getString(R.string.base_action_close),
                    action = { target.accountData?.let { target.sharedViewModel.detachCard(it) } },
                    message = message,
                ),
            )
        }

        /**
         * services.first() throws on an empty list. The payload holds from_account_id when an id
         * exists and is empty otherwise; it is passed under PaymentActivity.PARAMS along with the
         * first service's id and name.
         */
        @JvmStatic
        fun openCategory(target: AccountActionsFragment, services: ArrayList<ServiceMenuData>) {
            val item = services.first()
            val payload = target.accountData?.id?.let {
                hashMapOf(
                    Pair("from_account_id", it),
                )
            } ?: hashMapOf<String, String>()

            val bundle = bundleOf(
                "id" to item.id,
                "title" to item.name,
                PaymentActivity.PARAMS to payload,
            )
            target.navigation.navigateToCategory(item, bundle)
        }

        /**
         * Uses target.context?.let and not requireContext, so when the fragment is detached the
         * dialog is built without an icon instead of throwing.
         */
        @JvmStatic
        fun showJobDialog(target: AccountActionsFragment, it: JobDialogModel) {
            target.dialogs.showInfoDialog(
                InfoDialogModel(
                    drawable = target.context?.let { it1 ->
                        ContextCompat.getDrawable(
                            it1,
                            com.veldevo.online.common.R.drawable.ic_dialog_done,
                        )
                    },
                    title = it.title,
                    message = it.message,
                    buttonText = it.buttonText,
                ),
            )
        }

        /**
         * The fragment is passed as the switch listener and registered as the item listener, which
         * sends switch changes to onSwitchChanged and row taps to onItemSelected.
         */
        @JvmStatic
        fun showAccountActions(
            target: AccountActionsFragment,
            it: ArrayList<AccountActionData.MenuActions>
        ) {
            target.adapter = AccountActionsAdapter(
                items = it,
                onSwitchChangeListener = target,
            ).apply {
                listener(target)
            }
            target.recyclerView.adapter = target.adapter
        }

        @JvmStatic
        fun onChangePinCode(
            target: AccountActionsFragment,
            it: ChangePinCodeModel
        ) {
            target.openChangePinCard(
                meta = it.meta,
                data = it.data,
            )
        }

        /**
         * The close action is an empty lambda, so pressing close only dismisses the dialog.
         */
        @JvmStatic
        fun showDoneDialog(target: AccountActionsFragment, it: String) {
            target.dialogs.showInfoDialog(
                InfoDialogModel(
                    drawable = ContextCompat.getDrawable(
                        target.requireContext(),
                        com.veldevo.online.common.R.drawable.ic_dialog_done,
                    ),
                    buttonText = target.getString(R.string.base_action_close),
                    action = {},
                    message = it,
                ),
            )
        }

        /**
         * No action is passed, so the dialog uses whatever default action InfoDialogModel
         * provides.
         */
        @JvmStatic
        fun showRejectDialog(target: AccountActionsFragment, it: String) {
            target.dialogs.showInfoDialog(
                InfoDialogModel(
                    drawable = ContextCompat.getDrawable(
                        target.requireContext(),
                        com.veldevo.online.common.R.drawable.ic_dialog_reject,
                    ),
                    buttonText = target.getString(R.string.base_action_close),
                    message = it,
                ),
            )
        }
    }

    /**
     * Starts the change-PIN screen with the account id and the meta and data objects returned by
     * the SMS step, each under its own extra key.
     */
    private fun openChangePinCard(
        meta: ChangePinCardMetaResponseModel?,
        data: DataModel?
    ) {
        val intent = Intent()
        intent.putExtras(
            bundleOf(
                ACCOUNT_ID to accountData?.id,
                META_MODEL to meta,
                DATA_MODEL to data,
            ),
        )
        navigation.startActivity(Windows.ChangePinCardActivity, intent)
    }

    /**
     * An item with a null or unlisted input action, or a key not listed under its action, does
     * nothing.
     */
    override fun onItemSelected(item: AccountActionData.MenuActions, position: Int) {
        when (item.property.inputType?.action) {
            OPEN -> {
                when (item.property.key) {
                    // The statement screen gets the account id under the extra ACCOUNT, not
                    // ACCOUNT_ID. The title depends on the category: EWALLET gives the e-wallet
                    // statement title, CARDS the card title, and anything else, including null,
                    // the account title.
                    STATEMENT -> {
                        val intent = Intent()
                        intent.putExtra("ACCOUNT", this.accountData?.id)
                        val titleId = run {
                            val account_category_type_code = this.accountData?.account_category_type_code
                            if (account_category_type_code == AccountActionsFragment.EWALLET) {
                                R.string.account_other_ewallet_statement
                            } else if (account_category_type_code == AccountActionsFragment.CARDS) R.string.account_other_card_statement else R.string.account_other_account_statement
                        }
                        intent.putExtra(TITLE, this.getString(titleId))
                        this.navigation.startActivity(Windows.AccountStatementActivity, intent)
                    }
                    // Passes the account type code under ACCOUNT_TYPE so the limits screen knows
                    // the kind of account; it is null when there is no account.
                    LIMITS -> {
                        val intent = Intent()
                        intent.putExtra(ACCOUNT_ID, this.accountData?.id)
                        intent.putExtra(
                            AccountActionsFragment.ACCOUNT_TYPE,
                            this.accountData?.account_type_code ?: null
                        )
                        this.navigation.startActivity(Windows.LimitActivity, intent)
                    }
                    // Only starts the request; the reply comes through observeContractMessage,
                    // which calls openContractPdf.
                    CONTRACT -> {
                        val request = item.request
                        pdfUrl = request?.url ?: null
                        this.viewModelAction.getContract()
                    }
                    // Each tap observes the LiveData returned by changePinCardInfo and shows its
                    // title and description. The continue action sends an SMS for the account id,
                    // and that result reaches onChangePinCode through
                    // observeSendSmsCardCommunication.
                    CHANGE_PIN_CODE -> {
                        this.viewModelAction.changePinCardInfo().observe(this.viewLifecycleOwner) {
                            this.dialogs.showInfoDialog(
                                InfoDialogModel(
                                    drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_dialog_info),
                                    title = it.title,
                                    message = it.description,
                                    buttonText = getString(R.string.base_action_continue),
                                    action = {
                                        this.accountData?.id?.let { this.viewModelAction.sendSms(it) }
                                    },
                                    cancelButtonText = getString(R.string.base_action_cancel),
                                ),
                            )
                        }
                    }
                    // Asks the view model for the main service; nothing is opened directly from
                    // this branch.
                    PAY_AND_SEND -> {
                        this.viewModelAction.mainService()
                    }
                    // The information screen gets the account id and a title that is the card
                    // version only when the category is CARDS.
                    INFORMATION -> {
                        val intent = Intent()
                        intent.putExtra(ACCOUNT_ID, this.accountData?.id)
                        intent.putExtra(
                            TITLE,
                            this.getString(
                                if ((this.accountData?.account_category_type_code ?: null) == AccountActionsFragment.CARDS) {
                                    R.string.account_actions_menu_title_account_information_card
                                } else {
                                    R.string.account_actions_title_account_information_account
                                },
                            ),
                        )
                        this.navigation.startActivity(Windows.AccountDetailInformationActivity, intent)
                    }
                }
            }
            // Copies every param of the item's input type into a string map and starts the payment
            // screen with it and the service id. For example, params {type: deposit} become a
            // payload of {"type": "deposit"}.
            SERVICE -> {
                val service = item.property.inputType
                val inputParams = service?.params
                val payload = hashMapOf<String?, String?>()
                inputParams?.forEach {
                    payload[it.key] = it.value
                }
                val intent = Intent()
                intent.putExtra(PaymentActivity.PARAMS, payload)
                intent.putExtra(PaymentActivity.SERVICE_ID, service?.id)
                // Only the close key marks the payment as a deposit closing; all other service
                // items leave SERVICE_TYPE unset.
                if (item.property?.key == CLOSE)
                    intent.putExtra(PaymentActivity.SERVICE_TYPE, ServiceTypes.DEPOSIT_CLOSE)
                this.navigation.startActivity(Windows.PaymentActivity, intent)
            }
            DIALOG -> {
                when (item.property.key) {
                    // Asks for confirmation first; the view model is called to detach the card
                    // only from the unpin button.
                    DETACH -> {
                        this.dialogs.showInfoDialog(
                            InfoDialogModel(
                                drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_dialog_info),
                                message = getString(R.string.account_message_are_you_sure_to_uppin_the_card),
                                buttonText = getString(R.string.account_action_unpin),
                                action = { this.viewModelAction.detachCard() },
                                cancelButtonText = getString(R.string.base_action_cancel),
                            ),
                        )
                    }
                    // The dialog is prefilled with the account name, or with the category type
                    // name when there is no name. This fragment is passed as the callback, so the
                    // saved text arrives in onInputFieldValue.
                    RENAME -> {
                        val value = this.accountData?.name ?: this.accountData?.account_category_type_name
                        this.dialogs.showInputFieldDialog(
                            InputFieldDialogModel(
                                field_value = value,
                                headerText = getString(R.string.base_other_input_name),
                                buttonText = getString(R.string.base_action_save),
                                cancelButtonText = getString(R.string.base_action_cancel),
                            ),
                            this,
                        )
                    }
                }
            }
        }
    }
}
