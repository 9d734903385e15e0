/*
 * Shows the action menu for one deposit or credit account, which is passed in through the fragment
 * arguments, and routes each tapped action to a dialog, another screen or a view-model request.
 * When the view is created, the fragment sets up the list and subscribes to the view model's
 * streams. It then asks the view model for the menu of that account. The returned items become a
 * CreditActionsAdapter that gets this fragment as its item and switch listener, so taps and
 * toggles come back here. Each item's inputType.action picks the kind of handling, and its
 * property.key picks the concrete branch.
 */
package com.veldevo.online.deposit_detail.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.deposite_and_credit.R
import com.veldevo.online.common.AccountsData
import com.veldevo.online.common.callback.OnInputFieldDialog
import com.veldevo.online.common.enums.ServiceTypes
import com.veldevo.online.core.SVariables
import com.veldevo.online.core_ui.adapter.ItemSelected
import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel
import com.veldevo.online.core_ui.bottmSheetDialog.view.UniversalBottomSheetDialog
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.core_ui.dialog.model.InputFieldDialogModel
import com.veldevo.online.core_ui.extention.showLoader
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.core_ui.navigation.startActivity
import com.veldevo.online.core_ui.view.BaseNetworkFragment
import com.veldevo.online.deposit_detail.adapter.CreditActionsAdapter
import com.veldevo.online.deposit_detail.model.AccountActionData
import com.veldevo.online.deposit_detail.model.ToggleBody
import com.veldevo.online.deposit_detail.repayment_schedule.view.RepaymentScheduleFragment
import com.veldevo.online.deposit_detail.vm.CreditsDepositsActionsViewModel
import com.veldevo.online.deposit_main.model.DepositAccountData
import com.veldevo.online.deposit_main.vm.SharedToolbarViewModel
import kotlin.properties.Delegates

/**
 * Фрагмент с меню Кредит/Депозит
 */
class CreditDepositActionsMenuFragment : BaseNetworkFragment<CreditsDepositsActionsViewModel>(
    R.layout.fragment_credit_actions_menu,
    CreditsDepositsActionsViewModel::class.java
), ItemSelected<AccountActionData.MenuActions>, OnInputFieldDialog,
    CreditActionsAdapter.OnSwitchChangeListener {

    /**
     * Activity-scoped, so the title it holds is shared with the toolbar; it supplies the current
     * name for the rename dialog and is handed to renameDialog so the new name can reach the
     * toolbar.
     */
    private val sharedToolbarViewModel by activityViewModels<SharedToolbarViewModel>()
    private lateinit var recyclerView: RecyclerView
    /**
     * Delegates.notNull throws IllegalStateException if this is read before populateCreditActions
     * assigns it.
     */
    private var creditActionsAdapter by Delegates.notNull<CreditActionsAdapter>()
    /**
     * Read on first access and cast to a non-null type, so a fragment created without newInstance,
     * with no DEPOSIT_DATA argument, throws at that first access.
     */
    private val depositData by lazy { arguments?.getSerializable(DEPOSIT_DATA) as DepositAccountData }
    /**
     * Kept so that a second bottom sheet is not stacked over one that is still showing.
     */
    private var bottomSheetDialog: UniversalBottomSheetDialog? = null

    /**
     * Items whose inputType or action is null return at once; an action other than DIALOG, OPEN or
     * SERVICE does nothing.
     */
    override fun onItemSelected(item: AccountActionData.MenuActions, position: Int) {
        val mainKey = item.property.inputType?.action ?: return
        when (mainKey) {
            DIALOG -> {
                //текст названия
                val title = sharedToolbarViewModel.titleValue ?: depositData.name ?: depositData.accountCategoryTypeCode

                // The prefilled name falls back from the toolbar title to the account name, then
                // to the category code; the entered text comes back through onInputFieldValue.
                dialogs.showInputFieldDialog(
                    InputFieldDialogModel(
                        field_value = title,
                        maskedHint = getString(R.string.base_other_input_name),
                        buttonText = getString(R.string.base_action_save),
                        cancelButtonText = getString(R.string.base_action_cancel)
                    ), this
                )
            }
            OPEN -> {
                // Items without a key are ignored, and an unknown key matches no branch, so
                // nothing happens.
                val key = item.property.key ?: return
                when (key) {
                    DETAIL_INFORMATION -> {
                        val data = depositData
                        val intent = Intent()
                        intent.putExtra(ACCOUNT_ID, data.id)
                        // Only DEPOSITS and CREDITS get a TITLE extra; any other category code
                        // starts the screen without one.
                        when (data.accountCategoryTypeCode) {
                            SVariables.DEPOSITS -> intent.putExtra(
                                TITLE,
                                getString(R.string.deposit_actions_title_deposit_information)
                            )
                            SVariables.CREDITS -> intent.putExtra(
                                TITLE,
                                getString(R.string.credit_action_title_credit_information)
                            )
                        }
                        navigation.startActivity(Windows.AccountDetailInformationActivity, intent)
                    }
                    STATEMENT -> {
                        val data = depositData
                        val intent = Intent()
                        val depositAccountData = AccountsData(
                            id = data.id,
                            name = data.name,
                            account_type_name = data.account_type_name.toString(),
                            balance = data.balance ?: 0.0,
                            header = data.header,
                            currency_iso_name = data.currency_iso_name,
                            account_category_type_code = data.accountCategoryTypeCode,
                            percentage = data.percentage,
                            isHideBalance = data.isHideBalance
                        )
                        // The statement screen gets the account id under ACCOUNT and a fixed
                        // statement title.
                        intent.putExtra(ACCOUNT, depositAccountData.id)
                        intent.putExtra(
                            TITLE,
                            getString(R.string.account_other_deposite_statement)
                        )
                        navigation.startActivity(Windows.AccountStatementActivity, intent)
                    }
                    CONTRACT -> {
                        // Only starts the request; the link arrives later through observeUrlPDF
                        // and is opened by openPdfReader.
                        viewModel.contractPDF(depositData.id)
                    }
                    REPAY_SCHEDULE -> {
                        // Shows the repayment schedule for the same account in the parent
                        // container.
                        transaction(
                            R.id.fragment_container_parent,
                            RepaymentScheduleFragment.newInstance(depositData),
                            false,
                            true
                        )
                    }
                }
            }
            SERVICE -> {
                val id = item.property.inputType.id
                val params = item.property.inputType.params
                val prep = hashMapOf<String, String>()
                // Copies the params into a HashMap so they can go into the intent; null params
                // give an empty map, and a repeated key keeps its last value.
                params?.forEach { prep[it.key] = it.value }
                val intent = Intent()
                intent.apply {
                    putExtra(PARAMS, prep)
                    putExtra(SERVICE_ID, id)
                    // Only the CLOSE key marks the payment as DEPOSIT_CLOSE; other service items
                    // carry just the params and the id.
                    if (item.property.key == CLOSE) putExtra(SERVICE_TYPE, ServiceTypes.DEPOSIT_CLOSE)
                }
                navigation.startActivity(Windows.PaymentActivity, intent)
            }
        }
    }

    private fun initView() {
        // The loader is set up here, before initObservers, because the loadingState observer uses
        // it.
        loader.init()
        recyclerView = requireView().findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun initObservers() {
        // The list is hidden while loading is true and shown again when it turns false.
        viewModel.loadingState.observe(viewLifecycleOwner) {
            it.showLoader(loader)
            recyclerView.setVisibility(if (it) View.GONE else View.VISIBLE)
        }
        viewModel.observeMessage(viewLifecycleOwner, ::showSuccessMessage)
        viewModel.observeErrorMessage(viewLifecycleOwner, ::showInfoMessage)
        // Each emission builds a fresh adapter, replacing the one before it.
        viewModel.observeDepositCreditData(viewLifecycleOwner, ::populateCreditActions)
        viewModel.observeUrlPDF(viewLifecycleOwner, ::openPdfReader)
        viewModel.observeRepayPartiallyCommunication(viewLifecycleOwner) {
            transaction(
                R.id.fragment_container_parent,
                CreditBannerFragment.newInstance(it, "second_banner_credit"),
                false,
                true
            )
        }
        // The menu request is made after the menu observer is registered, so its result is
        // delivered to populateCreditActions.
        viewModel.menuDepositCredit(depositData.id)
        viewModel.observeClosedCreditCommunication(viewLifecycleOwner, ::openEarlyRepayment)
        viewModel.observeAccounts(viewLifecycleOwner, ::finishWithResult)
        viewModel.observeBottomSheetMenuCommunication(viewLifecycleOwner, ::showBottomSheet)
    }

    private fun showBottomSheet(bottomSheetModel: UniversalBottomSheetModel) {
        // A new sheet is created only if none exists yet or the previous one is no longer visible;
        // otherwise this model is dropped.
        if (bottomSheetDialog == null || bottomSheetDialog?.isVisible == false) {
            bottomSheetDialog = UniversalBottomSheetDialog.newInstance(bottomSheetModel)
            bottomSheetDialog?.show(childFragmentManager,null)
        }

    }

    /**
     * Sets result code 11 on the host activity on each emission; when the fragment is detached,
     * activity is null and nothing is set.
     */
    private fun finishWithResult(closed: Boolean) {
        // сообщаем вызывающей активности о закрытии кредита
        activity?.setResult(11)
    }

    private fun showInfoMessage(message: String) {
        dialogs.showInfoDialog(
            InfoDialogModel(
                drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_dialog_info),
                message = message,
                buttonText = getString(R.string.base_action_close)
            )
        )
    }

    /**
     * Builds the same params map as the SERVICE branch and opens the payment screen with the
     * early-closing title and no SERVICE_TYPE.
     */
    private fun openEarlyRepayment(buttons: AccountActionData.ButtonsBottomSheet) {
        val prep = hashMapOf<String, String>()
        buttons.params?.forEach { prep[it.key] = it.value }
        val intent = Intent()
        intent.putExtra(PARAMS, prep)
        intent.putExtra(SERVICE_ID, buttons.id)
        intent.putExtra(TITLE, getString(R.string.deposit_detail_title_close_early))
        navigation.startActivity(Windows.PaymentActivity, intent)
    }

    private fun populateCreditActions(data: List<AccountActionData.MenuActions>) {
        // The fragment goes in both as the item-selection listener and, through listener(), as the
        // switch listener.
        creditActionsAdapter = CreditActionsAdapter(data, this)
        creditActionsAdapter.listener(this)
        recyclerView.adapter = creditActionsAdapter
    }


    private fun showSuccessMessage(message: String) {
        dialogs.showInfoDialog(
            InfoDialogModel(
                drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_dialog_done),
                message = message,
                buttonText = getString(R.string.base_action_close)
            )
        )
    }

    /**
     * The payment and PDF screens read these extras by the key names defined in the companion
     * object.
     */
    private fun openPdfReader(url: String) {
        val intent = Intent()
        intent.putExtra(FULL_URL_TO_API, url)
        intent.putExtra(TITLE, getString(R.string.base_title_agreement_conditions))
        navigation.startActivity(Windows.PDFReaderActivity, intent)
    }

    /**
     * The action and key strings are compared with inputType.action and property.key from the menu
     * items; the upper-case names are intent extra keys.
     */
    companion object {
        const val DEPOSIT_DATA = "Deposit"
        const val DETAIL_INFORMATION = "information"
        const val STATE = "state"
        const val STATEMENT = "statement"
        const val CONTRACT = "contract"
        const val DIALOG = "dialog"
        const val REPAY_SCHEDULE = "repay_schedule"
        const val OPEN = "open"
        const val SERVICE = "service"
        const val RENAME = "rename"
        const val CHANGE_PIN_CODE = "change_pin"
        private const val FULL_REPAY = "full_repay"
        private const val CLOSE = "close"
        const val EARLY_REPAYMENT = "early_repayment"

        private const val REPAY_CREDIT = "repay"

        private const val SERVICE_TYPE = "SERVICE_TYPE"

        private const val FILL_UP = "fill"

        private const val FULL_REPAY_SERVICE_ID = "76c6f121-6133-45e3-880d-2a9e36f5e51e"
        private const val PARAMS = "PARAMS"
        private const val SERVICE_ID = "id"
        private const val SERVICE_TITLE = "title"
        private const val TITLE = "TITLE"
        const val FULL_URL_TO_API = "FULL_URL_TO_API"
        private const val ACCOUNT = "ACCOUNT"
        private const val ACCOUNT_ID = "ACCOUNT_ID"

        /**
         * Stores the account under DEPOSIT_DATA, which the lazy depositData reads back; creating
         * the fragment any other way breaks that first read.
         */
        fun newInstance(depositAccountData: DepositAccountData) = CreditDepositActionsMenuFragment().apply {
            arguments = bundleOf(DEPOSIT_DATA to depositAccountData)
        }
    }

    /**
     * Called by the input dialog with the entered text; the view model gets the account id, the
     * new name and the shared toolbar model.
     */
    override fun onInputFieldValue(value: String) {
        viewModel.renameDialog(depositData.id, value, sharedToolbarViewModel)
    }

    /**
     * Only an OPEN item with the EARLY_REPAYMENT key is acted on here: it is passed to
     * viewModel.openBottomSheet; every other bottom-sheet item is ignored.
     */
    override fun onItemSelectedTypeBottomSheet(item: AccountActionData.MenuActions, position: Int) {
        val mainKey = item.property.inputType?.action ?: return
        if (mainKey==OPEN){
            when(item.property.key){
                EARLY_REPAYMENT ->{
                    viewModel.openBottomSheet(item)
                }

            }
        }
    }

    override fun onSwitchChanged(item: AccountActionData.MenuActions, checked: Boolean, position: Int) {
        // The item's request url may be null and is passed on as is; the body carries the account
        // id and the new switch state.
        viewModel.toggle(item.request?.url, ToggleBody(account = depositData.id, status = checked))
    }

    /**
     * initView must run before initObservers, because the observers use recyclerView and loader as
     * soon as values arrive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObservers()
    }
}
