/*
 * Shows a transaction confirmation screen built from the TransactionConfirmData in the hosting
 * activity's intent: a list of parameter rows, an optional contract checkbox and an optional SMS
 * code field. The confirmation is sent through ConfirmTransactionViewModel. onViewCreated runs
 * initView first because it assigns serviceType, which the view model factory and every later
 * branch read. The confirm button's enabled state is passed to the view model from the service
 * type setup, the code field and the checkbox, and is applied to the button in the
 * observeEnableButton callback. TimerViewModel drives the resend countdown. Outcomes end in info
 * dialogs that open the main activity, or in finishing the activity with a result.
 */
package com.veldevo.online.modules.payment.view

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.addCallback
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.veldevo.online.R
import com.veldevo.online.common.callback.OnInputFieldDialog
import com.veldevo.online.common.enums.ServiceTypes
import com.veldevo.online.common.model.transaction.TransactionConfirmData
import com.veldevo.online.core.analytics.FirebaseSendEvents
import com.veldevo.online.core.menu.model.NextApiModel
import com.veldevo.online.core.nativeRepository.NativeRepository
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.core_ui.dialog.model.InputFieldDialogModel
import com.veldevo.online.core_ui.dialog.showError
import com.veldevo.online.core_ui.extention.ViewModelFactory
import com.veldevo.online.core_ui.extention.active
import com.veldevo.online.core_ui.extention.closeKeyboard
import com.veldevo.online.core_ui.extention.fieldActive
import com.veldevo.online.core_ui.extention.makeMultiLinks
import com.veldevo.online.core_ui.extention.parseViewById
import com.veldevo.online.core_ui.extention.showLoader
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.core_ui.navigation.startActivity
import com.veldevo.online.core_ui.utils.OnSMSReceiveListener
import com.veldevo.online.core_ui.vm.TimerViewModel
import com.veldevo.online.modules.payment.vm.ConfirmTransactionViewModel
import com.veldevo.online.pdf_reader.view.PDFReaderActivity
import com.google.android.material.button.MaterialButton
import com.santalu.widget.MaskEditText

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * Implements OnSMSReceiveListener so a received code fills the field, OnInputFieldDialog to
 * receive a template name, and OnCheckedChangeListener for the contract checkbox.
 */
@AndroidEntryPoint
class ConfirmFragment : Hilt_ConfirmFragment(R.layout.fragment_transaction_confirm), OnSMSReceiveListener,
    OnInputFieldDialog, CompoundButton.OnCheckedChangeListener {

    @Inject
    lateinit var firebaseSendEvents: FirebaseSendEvents

    @Inject
    lateinit var nativeRepository: NativeRepository

    @Inject
    lateinit var viewModelFactory: ConfirmTransactionViewModel.Factory

    /**
     * The factory reads serviceType, a notNull delegate that is only assigned in initView, so the
     * view model must not be touched before initView runs or the read throws
     * IllegalStateException.
     */
    private val mainViewModel: ConfirmTransactionViewModel by viewModels {
        ViewModelFactory { viewModelFactory.create(nextApi, serviceType) }
    }

    /**
     * Scoped to this fragment, so the countdown state lives as long as the fragment's
     * ViewModelStore.
     */
    private val timerViewModel: TimerViewModel by lazy {
        ViewModelProvider(this)[TimerViewModel::class.java]
    }

    private val confirmContainer: LinearLayout by parseViewById(R.id.itemContainer)

    private val textviewTitle: TextView by parseViewById(R.id.textviewTitle)

    private val textViewTitleCode: TextView by parseViewById(R.id.textViewTitleCode)

    private val rootContainer: LinearLayout by parseViewById(R.id.container)

    private val checkBoxContract: CheckBox by parseViewById(R.id.checkBox)

    private val checkboxTextView: TextView by parseViewById(R.id.checkbox_text)

    private val checkboxLayout: View by parseViewById(R.id.checkbox_layout)

    private val codeConfirmContainer: CardView by parseViewById(R.id.smsConfirmContainer)

    private val editTextSmsCode: MaskEditText by parseViewById(R.id.editTextSmsCode)

    private val textViewTimer: TextView by parseViewById(R.id.textViewTimer)

    private val buttonConfirm: MaterialButton by parseViewById(R.id.button_pay)

    private val refuseButton: MaterialButton by parseViewById(R.id.refuseButton)

    private val editTextView: View by parseViewById(R.id.editTextView)

    /**
     * Uses a non-null cast, so a missing or differently typed extra throws on first access instead
     * of yielding null.
     */
    private val confirmData: TransactionConfirmData by lazy {
        requireActivity().intent.getSerializableExtra("TRANSACTION_DATA") as TransactionConfirmData
    }

    /**
     * Uses a safe cast, so an absent extra simply gives null to the view model factory.
     */
    private val nextApi: NextApiModel? by lazy {
        requireActivity().intent.getSerializableExtra("NEXT_API") as? NextApiModel
    }

    /**
     * Decides whether the success dialog offers the save-as-template button.
     */
    private val addToFavorite: Boolean by lazy {
        requireActivity().intent.getBooleanExtra("ADD_TO_FAVORITES", false)
    }

    // Set from the activity intent in initView
    private var serviceType: ServiceTypes by Delegates.notNull()

    private val serviceName: String? by lazy {
        requireActivity().intent.getStringExtra("NAME")
    }

    /**
     * The SMS container is set up before the rows, so its enabledButton(false) runs before
     * initItemsTransaction makes its own enabledButton call.
     */
    private fun initContainers() {
        if (confirmData.is_otp) {
            initSmsConfirmContainer()
        }
        initItemsTransaction()
    }

    private fun initItemsTransaction() {
        val payText = getString(R.string.base_action_confirm)
        textViewTitleCode.text = confirmData.smsTitle
            ?: getString(R.string.base_other_confirm_transaction_data_text)

        // The checkbox text can be written up to three times here; the contract block below runs
        // last, so when contract is present its text and link win even if contractUrl is also set.
        checkboxTextView.text = confirmData.contract?.text

        if (confirmData.contractUrl != null) {
            checkboxTextView.text = getString(R.string.base_message_contract_full)
            checkboxTextView.makeMultiLinks(
                Pair(
                    getString(R.string.payment_action_agreement_condition),
                    View.OnClickListener { openContract() }
                )
            )
        }

        confirmData.contract?.link_text?.let { linkText ->
            checkboxTextView.makeMultiLinks(
                Pair(
                    linkText,
                    View.OnClickListener { openContract() }
                )
            )
        }

        textviewTitle.text = confirmData.service_name

        // Only a non-null contract makes the checkbox row visible here; its link opens
        // contract.url directly through openContractPdf, with no base URL prefix.
        confirmData.contract?.run {
            checkboxLayout.visibility = View.VISIBLE
            checkboxTextView.text = text
            checkboxTextView.makeMultiLinks(
                Pair(
                    link_text, View.OnClickListener {
                        openContractPdf(this)
                    }
                )
            )
        }

        // Each parameter becomes one inflated row. The divider is hidden only on the last row:
        // with 3 params, indices 0 and 1 show it and index 2 does not.
        confirmData.params?.forEachIndexed { index, confirmParam ->
            val view = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_confirm_transaction, confirmContainer, false)
            val title = view.findViewById<TextView>(R.id.textViewTitle)
            val body = view.findViewById<TextView>(R.id.textViewBody)
            val line = view.findViewById<View>(R.id.line)
            title.text = confirmParam.name
            body.text = confirmParam.value
            confirmContainer.addView(view)
            // A row keyed "total" puts its value on the button, e.g. buttonText "Pay" and value
            // "100" give "Pay 100"; if several rows match, the last one wins.
            if (confirmParam.key == TOTAL) {
                buttonConfirm.text = buildString {
                    if (confirmData.buttonText == null) append(payText) else append(confirmData.buttonText)
                    append(" ")
                    append(confirmParam.value)
                }
            }
            line.isVisible = (index < confirmData.params!!.size - 1)
        }

        // Fallback when no "total" row set a label.
        if (buttonConfirm.text.isNullOrEmpty()) {
            buttonConfirm.text = confirmData.buttonText ?: payText
        }

        // Consent-based types start with the button disabled until the checkbox is ticked.
        // CONFIRM_ONLINE_CREDIT replaces the label and shows the refuse button. Any other type is
        // enabled at once only when no OTP is required.
        when (serviceType) {
            ServiceTypes.DEPOSIT,
            ServiceTypes.ORDER_ACCOUNT,
            ServiceTypes.ONLINE_CREDIT -> {
                mainViewModel.enabledButton(false)
                checkboxLayout.visibility = View.VISIBLE
            }

            ServiceTypes.CONFIRM_ONLINE_CREDIT -> {
                refuseButton.visibility = View.VISIBLE
                refuseButton.text = getString(R.string.credit_action_denied)
                buttonConfirm.text = getString(R.string.credit_action_will_issue)
                mainViewModel.enabledButton(false)
            }

            else -> mainViewModel.enabledButton(confirmData.is_otp.not())
        }

        // The checkbox listener is attached only for these four types, so ticking it has no effect
        // on the button for other types.
        when (serviceType) {
            ServiceTypes.DEPOSIT,
            ServiceTypes.ORDER_ACCOUNT,
            ServiceTypes.ONLINE_CREDIT,
            ServiceTypes.CONFIRM_ONLINE_CREDIT -> checkBoxContract.setOnCheckedChangeListener(this)
            else -> {}
        }
    }

    private fun initListener() {
        // Back press is taken over for the fragment's view lifetime and always closes the whole
        // activity, logging a reject event only for ONLINE_CREDIT.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (serviceType == ServiceTypes.ONLINE_CREDIT) {
                mainViewModel.logEvent("CO_back_process_reject")
            }
            requireActivity().finish()
        }
        // Listener
        refuseButton.setOnClickListener {
            mainViewModel.denied_credit(confirmData.transaction_id)
        }
        // The route depends on serviceType. CONFIRM_ONLINE_CREDIT applies the credit.
        // APPLY_ONLINE_CREDIT, which is set after the SMS step appears, sends the code untrimmed.
        // Every other type calls confirm, with the trimmed code only when OTP is required.
        buttonConfirm.setOnClickListener {
            if (serviceType == ServiceTypes.CONFIRM_ONLINE_CREDIT) {
                mainViewModel.applyCredit(confirmData.transaction_id)
            } else {
                editTextSmsCode.clearFocus()
                requireContext().closeKeyboard(view)

                if (serviceType == ServiceTypes.APPLY_ONLINE_CREDIT) {
                    mainViewModel.confirmApplyOnlineCredit(
                        confirmData.transaction_id,
                        editTextSmsCode.text.toString()
                    )
                } else {
                    if (confirmData.is_otp.not()) {
                        mainViewModel.confirm(id = confirmData.transaction_id)
                    } else {
                        mainViewModel.confirm(
                            editTextSmsCode.text.toString().trim(),
                            confirmData.transaction_id
                        )
                    }
                }
            }
        }
        // Tapping the timer text requests a new code; whether it is tappable is driven by
        // isUserCanResendSMS.
        textViewTimer.setOnClickListener {
            editTextSmsCode.clearFocus()
            requireContext().closeKeyboard(view)
            mainViewModel.resendSmsCode(confirmData.transaction_id)
        }

        // On every edit the field is restyled and the button is re-evaluated from the unmasked
        // text. Consent types also require the checkbox. CONFIRM_ONLINE_CREDIT falls into the else
        // branch, so the checkbox is not part of this check for it.
        editTextSmsCode.doAfterTextChanged {
            editTextSmsCode.fieldActive()
            val enableButton: Boolean = when (serviceType) {
                ServiceTypes.DEPOSIT,
                ServiceTypes.ORDER_ACCOUNT,
                ServiceTypes.ONLINE_CREDIT -> (mainViewModel.checkCode(editTextSmsCode.rawText)
                        && checkBoxContract.isChecked)

                else -> mainViewModel.checkCode(editTextSmsCode.rawText)
            }
            mainViewModel.enabledButton(enableButton)
        }

    }

    private fun initObservers() {

        mainViewModel.singleErrorResult.observe(viewLifecycleOwner) {
            errorDialog.showError(it, navigation)
        }

        // While loading, both the content and the confirm button are hidden so no second tap can
        // be made during a request.
        mainViewModel.loadingState.observe(viewLifecycleOwner) {
            loader.showLoader(it)
            rootContainer.visibility = if (it) View.GONE else View.VISIBLE
            buttonConfirm.visibility = if (it) View.GONE else View.VISIBLE
        }

        mainViewModel.observeDepositMessage(viewLifecycleOwner) { msg ->
            showMessageDialog(msg)
        }

        mainViewModel.observeTransactionMessage(viewLifecycleOwner) { msg ->
            showSuccessMessage(msg)
        }

        mainViewModel.observeEnableButton(viewLifecycleOwner) { enable ->
            buttonConfirm.active(enable)
            buttonConfirm.isEnabled = enable
            buttonConfirm.isClickable = enable
        }

        timerViewModel.isUserCanResendSMS.observe(viewLifecycleOwner) { enabled ->
            textViewTimer.isClickable = enabled
            textViewTimer.isEnabled = enabled
        }

        mainViewModel.observeStartTimer(viewLifecycleOwner) { enabled ->
            onSmsResendEnabled(enabled)
        }

        // Switches the screen into the SMS step. It shows the code card, hides the consent row and
        // the refuse button, and changes serviceType so the next confirm tap goes to
        // confirmApplyOnlineCredit.
        mainViewModel.observeSmsFieldVisibility(viewLifecycleOwner) {
            initSmsConfirmContainer()
            checkboxLayout.visibility = View.GONE
            refuseButton.visibility = View.GONE
            buttonConfirm.text = getString(R.string.base_action_confirm)
            serviceType = ServiceTypes.APPLY_ONLINE_CREDIT
        }

        // The dialog's only action leaves to the main activity with the refresh flag.
        mainViewModel.observeSuccessSaveTemplate(viewLifecycleOwner) { message ->
            dialogs.showInfoDialog(
                InfoDialogModel(
                    drawable = ContextCompat.getDrawable(
                        requireContext(),
                        com.veldevo.online.common.R.drawable.ic_dialog_done
                    ),
                    buttonText = getString(R.string.base_action_close),
                    action = {
                        openMainActivity()
                    },
                    message = message
                )
            )
        }

        // Finishes the activity with result code 1 and the transaction id.
        mainViewModel.observeCreditRefuse(viewLifecycleOwner) {
            finishWithResult()
        }

        // Asks the user to confirm the rejection; only the dialog's main action calls refuse with
        // the transaction id.
        mainViewModel.observeRejectCredit(viewLifecycleOwner) {
            dialogs.showInfoDialog(
                InfoDialogModel(
                    title = getString(R.string.credit_other_denied_credit),
                    message = it,
                    buttonText = getString(R.string.credit_action_yes_denied_credit),
                    cancelButtonText = getString(R.string.base_action_close),
                    action = { mainViewModel.refuse(confirmData.transaction_id) }
                )
            )
        }
    }

    /**
     * Can run twice, from initContainers when is_otp is set and from the SMS visibility observer.
     * Each run starts a new countdown and SMS listener and disables the button until a valid code
     * is typed.
     */
    private fun initSmsConfirmContainer() {
        codeConfirmContainer.visibility = View.VISIBLE
        starTimer()
        startSMSListener(this)
        mainViewModel.enabledButton(false)
    }

    private fun initView() {
        loader.init()
        // A null flag counts as editable. When editing is off, the field is disabled and
        // editTextView is shown, and tapping it explains why in an info dialog.
        val enabled = confirmData.isSmsFieldEditable ?: true
        editTextSmsCode.isEnabled = enabled
        editTextView.isVisible = enabled.not()
        editTextView.setOnClickListener {
            if (enabled.not()) {
                dialogs.showInfoDialog(
                    InfoDialogModel(
                        drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_dialog_info),
                        message = getString(R.string.sms_field_in_confirm_fragment_disable_dialog_message),
                        buttonText = getString(R.string.base_action_close),
                    )
                )
            }
        }
        toolbarUtil.init()
        toolbarUtil.setTitle(getString(R.string.base_other_check_data))
        toolbarUtil.setDisplayHomeEnable(true)
        // Non-null cast, so a missing SERVICE_TYPE extra throws here.
        serviceType = requireActivity().intent.getSerializableExtra("SERVICE_TYPE") as ServiceTypes
    }

    /**
     * initContainers needs serviceType from initView. Observers and listeners are attached after
     * the initial button state is set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initContainers()
        initObservers()
        initListener()
    }

    /**
     * Setting the text fires doAfterTextChanged, so an auto-filled code also re-evaluates the
     * button.
     */
    override fun onSMSReceive(verCode: String) {
        editTextSmsCode.setText(verCode)
    }

    private fun starTimer() {
        // Each call observes a new LiveData from startTimer. When model.textUpperCase is set, the
        // text is underlined over its full length and drawn in button_color; otherwise it is plain
        // text in header_color.
        val timer = timerViewModel.startTimer(180, 60)
        timer.observe(viewLifecycleOwner) { model ->
            textViewTimer.apply {
                if (model.textUpperCase) {
                    text = SpannableString(model.text).apply {
                        setSpan(UnderlineSpan(), 0, length, 0)
                    }
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.button_color))
                } else {
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.header_color))
                    text = model.text
                }
            }
        }
    }

    private fun showMessageDialog(positiveMessage: String) {
        dialogs.showInfoDialog(
            InfoDialogModel(
                message = positiveMessage,
                buttonText = getString(R.string.base_action_close),
                action = { openMainActivity() },
                drawable = ContextCompat.getDrawable(
                    requireContext(),
                    com.veldevo.online.common.R.drawable.ic_dialog_done,
                )
            )
        )
    }

    private fun showSuccessMessage(message: String) {
        // Logs the view event before the dialog appears. The cancel button exists only when
        // addToFavorite is true; it opens a name input dialog whose value comes back through
        // onInputFieldValue.
        firebaseSendEvents.onViewEvent("success_payment")
        dialogs.showInfoDialog(
            InfoDialogModel(
                drawable = ContextCompat.getDrawable(
                    requireContext(),
                    com.veldevo.online.common.R.drawable.ic_dialog_done,
                ),
                message = message,
                buttonText = getString(R.string.base_action_close),
                cancelButtonText = if (addToFavorite) getString(R.string.templates_action_add_to_template) else null,
                action = { openMainActivity() },
                cancelAction = {
                    dialogs.showInputFieldDialog(
                        InputFieldDialogModel(
                            maskedHint = getString(R.string.base_other_input_name),
                            buttonText = getString(R.string.base_action_save),
                            cancelButtonText = getString(R.string.base_action_cancel),
                            positiveAction = { openMainActivity() },
                        ),
                        this
                    )
                },
            )
        )
    }

    /**
     * Saves the payment as a template under the entered name, keyed by the transaction id.
     */
    override fun onInputFieldValue(value: String) {
        mainViewModel.saveTemplate(value, confirmData.transaction_id)
    }

    /**
     * Sends REFRESH_USER_MAIN as true so the main screen is told to refresh.
     */
    private fun openMainActivity() {
        val intent = Intent()
        intent.putExtra(REFRESH_USER_MAIN, true)
        navigation.startActivity(
            Windows.Mainactivity,
            intent,
            true,
        )
    }

    /**
     * Prefixes the repository base URL to contractUrl, falling back to contract.url when
     * contractUrl is null.
     */
    private fun openContract() {
        val intent = PDFReaderActivity.withApi(
            context = requireContext(),
            apiPathToFile = (nativeRepository.baseUrl + (confirmData.contractUrl ?: confirmData.contract?.url)),
            title = getString(R.string.base_title_agreement_conditions)
        )
        startActivity(intent)
    }

    /**
     * Unlike openContract, passes contract.url as is, and logs a contract event for ONLINE_CREDIT
     * before opening the reader.
     */
    private fun openContractPdf(contract: TransactionConfirmData.Contract) {
        val intent = PDFReaderActivity.withApi(
            context = requireContext(),
            apiPathToFile = contract.url,
            title = getString(R.string.base_title_agreement_conditions)
        )
        if (serviceType == ServiceTypes.ONLINE_CREDIT) {
            mainViewModel.logEvent("CO_process_contract")
        }
        startActivity(intent)
    }

    /**
     * With OTP, the checkbox changes the button only once the code passes checkCode. For example,
     * unticking with an incomplete code leaves the button as it was, which is already disabled.
     * Without OTP, the checkbox alone decides.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (confirmData.is_otp) {
            val codeIsWriting = mainViewModel.checkCode(editTextSmsCode.rawText)
            if (codeIsWriting) {
                mainViewModel.enabledButton(isChecked)
            }
        } else {
            mainViewModel.enabledButton(isChecked)
        }
    }

    /**
     * A false value does nothing. A true value clears the old code and restarts both the countdown
     * and the SMS listener.
     */
    private fun onSmsResendEnabled(enabled: Boolean) {
        if (enabled) {
            editTextSmsCode.text?.clear()
            starTimer()
            startSMSListener(this)
        }
    }

    /**
     * Result code 1 and the "id" extra carry the refused transaction back to the caller before the
     * activity closes.
     */
    private fun finishWithResult() {
        requireActivity().setResult(
            1,
            Intent().apply {
                putExtra("id", confirmData.transaction_id)
            },
        )
        requireActivity().finish()
    }

    companion object {
        /**
         * Matched against each param's key to pick the amount shown on the button.
         */
        private const val TOTAL = "total"
        private const val REFRESH_USER_MAIN = "refresh_user_main"
    }
}
