/*
 * Collects a card's number and expiry, plus holder name and CVV for the KORTI_MILLI type, and
 * hands them to CardAttachViewModel to attach the card. The view model's LiveData drives the rest
 * of the screen: field error labels, the card icon, the info text, the SMS-code dialogs and the
 * result returned to the activity. onCreateView picks the layout and binds the lateinit views, and
 * onViewCreated then registers observers and listeners that use them, so that order must hold.
 * Each focus change goes through onEditTextFocusChange, which runs the matching view-model
 * validator when a field loses focus. The attach button calls attachCard only after a combined
 * validate call passes, and the SMS dialogs send the typed code to cardAttachConfirm.
 */
package com.veldevo.online.attach_card.view

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.veldevo.online.attach_card.MaskEditText.model.ValidationRule
import com.veldevo.online.attach_card.model.AttachCardModel
import com.veldevo.online.attach_card.model.CardFormItem
import com.veldevo.online.attach_card.model.ConfirmAttachStatus
import com.veldevo.online.attach_card.model.EditTextFocusModel
import com.veldevo.online.attach_card.model.RetryMetaModel
import com.veldevo.online.attach_card.model.ValidateCardModel
import com.veldevo.online.attach_card.vm.CardAttachViewModel
import com.veldevo.online.common.AccountActionModel
import com.veldevo.online.common.CardActions
import com.veldevo.online.common.R
import com.veldevo.online.attach_card.R as AttachCardR
import com.veldevo.online.core_ui.R as CoreUiR
import com.veldevo.online.core.extention.loadImage
import com.veldevo.online.core_ui.dialog.show
import com.veldevo.online.core_ui.dialog.confirm_sms_code.ConfirmSmsModel
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.core_ui.extention.closeKeyboard
import com.google.android.material.button.MaterialButton

/**
 * The fragment is its own click and focus listener, so one onClick and one onFocusChange serve
 * every field registered with it, and onFocusChange tells them apart by view id.
 */
class CardKortiMilliAttachFragment :
    Hilt_CardKortiMilliAttachFragment<CardAttachViewModel>(
        CoreUiR.layout.empty_layout,
        CardAttachViewModel::class.java
    ),
    View.OnClickListener,
    View.OnFocusChangeListener {
    /**
     * Read once, on first use, from the "CARDTYPE" argument that newInstance stores. It is null
     * when the fragment has no arguments bundle, and then the VELDEVO layout is used.
     */
    private val cardType: String? by lazy {
        arguments?.let { it.getSerializable("CARDTYPE") as String }
    }
    private lateinit var cardNumberTextview: TextView
    private lateinit var cardNumberEdittext: com.veldevo.online.attach_card.MaskEditText.MaskEditText
    private lateinit var iconKortiMilli: ImageView
    private lateinit var cardExpiredTextview: TextView
    private lateinit var cardExpiredEdittext: com.santalu.maskara.widget.MaskEditText
    private lateinit var infoTextview: TextView
    private lateinit var buttonCardAttach: MaterialButton

    private lateinit var cardCvvTextview: TextView
    private lateinit var cardCvvEdittext: EditText

    private lateinit var cardNameTextView: TextView
    private lateinit var cardNameEdittext: EditText

    private lateinit var containerLinear: LinearLayout
    private lateinit var attachQuestion: ImageView

    companion object {
        const val VELDEVO = "VELDEVO"
        const val KORTI_MILLI = "KORTI_MILLI"

        /**
         * Key for an extra read from the hosting activity's intent, not from this fragment's
         * arguments.
         */
        private const val TITLE = "TITLE"

        fun newInstance(cardType: String): CardKortiMilliAttachFragment {
            val fragment = CardKortiMilliAttachFragment()
            val args = bundleOf("CARDTYPE" to cardType, )
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * On focus, the model sets the field's underline tint to color_blue and restores the label's
     * default text. On blur, the validator runs first, and only a true result restores the label,
     * so an error text set through textViewFocus stays visible while the field is invalid. In both
     * cases the underline is then retinted, to darker grey on blur.
     */
    private fun onEditTextFocusChange(
        editText: EditText,
        hasFocus: Boolean,
        labelView: TextView,
        @StringRes labelRes: Int,
        validate: () -> Boolean
    ) {
        val model: EditTextFocusModel
        if (hasFocus) {
            model = EditTextFocusModel(editText, labelView, R.color.color_blue, labelRes)
        } else {
            if (validate()) {
                onViewTextFocus(
                    EditTextFocusModel(
                        textView = labelView,
                        text = labelRes
                    )
                )
            }
            model = EditTextFocusModel(
                edittext = editText,
                colorRes = CoreUiR.color.colorEditTextUnderLineColorDarker
            )
        }
        // Runs in both branches, after the blur-time label reset, so the underline tint is always
        // updated last.
        onViewTextFocus(model)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View
        // Only KORTI_MILLI inflates the layout with name and CVV fields and wires them up; every
        // other value, including a null cardType, gets the VELDEVO layout and leaves those fields
        // uninitialized.
        if (cardType == KORTI_MILLI) {
            view = inflater.inflate(AttachCardR.layout.fragment_card_korti_milli_attach, container, false)
            initViewKortiMilli(view) }
        else { view = inflater.inflate(AttachCardR.layout.fragment_attach_card_veldevo, container, false) }
        // Binds the views both layouts share, so it runs for either card type. It must finish
        // before onViewCreated, where listeners and observers use these fields.
        initView(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers come before listeners. Both depend on views already bound in onCreateView.
        initObservers()
        initListener()
        loader.init()
        toolbarUtil.init()
        toolbarUtil.setDisplayHomeEnable(true)
        toolbarUtil.setTitle(requireActivity().intent.getStringExtra(TITLE))
    }

    /**
     * Registers only the fields present in both layouts.
     */
    private fun initListener() {
        cardExpiredEdittext.setOnFocusChangeListener(this)
        cardNumberEdittext.setOnFocusChangeListener(this)
        buttonCardAttach.setOnClickListener(this)
    }

    /**
     * Ids other than the four fields fall through the when and are ignored. The card number is
     * validated on getRawText, while the expiry uses the edit text's full text.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        view?.let {
            when (view.id) {
                AttachCardR.id.card_number_edittext -> onEditTextFocusChange(
                    cardNumberEdittext,
                    hasFocus,
                    cardNumberTextview,
                    AttachCardR.string.account_other_card_number,
                ) { viewModel.validateCardNumber(cardNumberEdittext.getRawText().trim().toString()) }
                AttachCardR.id.card_expired_edittext -> onEditTextFocusChange(
                    cardExpiredEdittext,
                    hasFocus,
                    cardExpiredTextview,
                    AttachCardR.string.account_title_card_tern
                ) { viewModel.validateCardIsExpired(cardExpiredEdittext.text.toString().trim()) }

                AttachCardR.id.card_name_edittext -> onEditTextFocusChange(
                    cardNameEdittext,
                    hasFocus,
                    cardNameTextView,
                    AttachCardR.string.account_other_name_and_surname_in_card
                ) {
                    viewModel.validateCardHolder(cardNameEdittext.text.toString().trim())
                }
                AttachCardR.id.card_cvv_edittext -> onEditTextFocusChange(
                    cardCvvEdittext,
                    hasFocus,
                    cardCvvTextview,
                    AttachCardR.string.account_other_cvc
                ) {
                    viewModel.validateCardCVC(cardCvvEdittext.text.toString().trim())
                }
            }
        }
    }

    private fun initObservers() {
        // Last SMS message, reused when the retry confirmation dialog is shown
        var retryMessage = ""
        // Timer values come from the RetryMetaModel. The message is whatever showRetrySmsDialog
        // last stored in retryMessage. The first lambda argument of onConfirmCode is ignored and
        // only the code is sent.
        fun showRetryConfirmDialog(model: RetryMetaModel){
            dialogs.showConfirmSMSCodeDialog(
                model = ConfirmSmsModel(
                    timerDuration = model.wait_settings,
                    smsWaitDuration = model.timeout_confirm_code,
                    onReSendAction = {
                        viewModel.retryAttachCard()
                    },
                    onConfirmCode = { _, code ->
                        viewModel.cardAttachConfirm(code)
                    },
                    iconId = R.drawable.sms_message,
                    titleId = CoreUiR.string.security_other_enter_pin_from_sms,
                    message = retryMessage,
                    confirmButtonTextId = CoreUiR.string.base_action_confirm,
                    cancelButtonTextId = CoreUiR.string.base_action_cancel),
                parentFragmentManager)
        }
        // Uses a fixed 60 timer and saves the message so that a later retry dialog can show the
        // same text.
        fun showRetrySmsDialog(message: String){
            retryMessage = message
            dialogs.showConfirmSMSCodeDialog(
                model = ConfirmSmsModel(
                    timerDuration = 60,
                    onReSendAction = {
                        viewModel.retryAttachCard()
                    },
                    onConfirmCode = { _, code ->
                        viewModel.cardAttachConfirm(code)
                    },
                    iconId = R.drawable.sms_message,
                    titleId = CoreUiR.string.security_other_enter_pin_from_sms,
                    message = message,
                    confirmButtonTextId = CoreUiR.string.base_action_confirm,
                    cancelButtonTextId = CoreUiR.string.base_action_cancel),
                parentFragmentManager)
        }
        // Pressing OK marks the attached card as synced, returns it to the calling activity with
        // result code 1, and then closes the screen through the back-press dispatcher.
        fun showAttachSuccessDialog(model: ConfirmAttachStatus){

            dialogs.showInfoDialog(
                infoModel = InfoDialogModel(
                    drawable = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_dialog_done
                    ),
                    message = model.message,
                    buttonText = getString(R.string.base_action_ok),
                   action = {
                        model.data.is_synced = true
                        val intent = Intent().apply {
                            // The "actions" extra carries a list with a single ATTACH action for
                            // the attached card.
                            putExtra("actions", arrayListOf(AccountActionModel(CardActions.ATTACH, model.data)))
                        }
                        requireActivity().setResult(1, intent)
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }))
        }
        fun showInfoMessage(message: String){
            dialogs.showInfoDialog(
                infoModel = InfoDialogModel(
                    drawable = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_dialog_info
                    ),
                    message = message,
                    buttonText = getString(R.string.base_action_ok)))
        }
        // Starts loading form data for the chosen card type. The results reach the screen only
        // through the observers registered below.
        viewModel.fetchCardFromData(cardType)
        viewModel.loadingState.observe(viewLifecycleOwner) {
            // While loading, the form is hidden and the loader shown: true gives GONE, false gives
            // VISIBLE.
            containerLinear.visibility = (if (it) View.GONE else View.VISIBLE)
            loader.show(it)
        }
        // Each validation message is written into its field's label in the error color through
        // textViewFocus.
        viewModel.observeCardHolderValidationMessage(viewLifecycleOwner,::showCardNameMessage)
        viewModel.observeCardNumberValidationMessage(viewLifecycleOwner,::showCardNumberMessage)
        viewModel.observeExpiredDateValidationMessage(viewLifecycleOwner,::showCardExpiredMessage)
        viewModel.observeCardCVVMessage(viewLifecycleOwner,::showCvvMessage)
        viewModel.observeSelectedCardTypeModel(viewLifecycleOwner,::applyCardNumberValidationRules)
        viewModel.observeSelectedCardIcon(viewLifecycleOwner,::loadKortiMilliIcon)
        // Defaults to the scan hint in subTextColor. A model with a non-empty message replaces the
        // text, and its isEnabled picks the color: false gives colorRed, true keeps subTextColor.
        // A null model keeps the default.
        viewModel.selectedCardType.observe(viewLifecycleOwner){
            var text: String? = getString(AttachCardR.string.account_message_scan_korti_milli)
            var color: Int = ContextCompat.getColor(requireContext(), CoreUiR.color.subTextColor)
            if (!it?.message.isNullOrEmpty() && it != null) {
                text = it.message
                color = ContextCompat.getColor(requireContext(),
                    when (it.isEnabled) {
                        true ->  CoreUiR.color.subTextColor
                        false -> CoreUiR.color.colorRed
                    }
                )

            }
            infoTextview.text = text
            infoTextview.setTextColor(color)

        }
        viewModel.observeRetryMeta(viewLifecycleOwner){
            showRetryConfirmDialog(it)
        }
        viewModel.observeMessage(viewLifecycleOwner){
            showRetrySmsDialog(it)
        }
        viewModel.observeConfirmAttachStatus(viewLifecycleOwner){
           showAttachSuccessDialog(it)
        }
        // Server or request errors go to the shared errorDialog together with navigation, apart
        // from the plain info messages below.
        viewModel.errorResult.observe(viewLifecycleOwner){ it ->
            errorDialog.show(
                it, navigation)
        }
        viewModel.observeErrorMessage(viewLifecycleOwner){
            showInfoMessage(it)
        }
    }
    /**
     * The four show*Message handlers differ only in the label they target.
     */
    private fun showCardNameMessage(it: String) {
        textViewFocus(cardNameTextView, it)
    }

    private fun showCardNumberMessage(it: String) {
        textViewFocus(cardNumberTextview, it)

    }

    private fun showCardExpiredMessage(it: String) {
        textViewFocus(cardExpiredTextview, it)

    }

    private fun showCvvMessage(it: String) {
        textViewFocus(cardCvvTextview, it)

    }

    /**
     * The loop overwrites chars_mask on each pass, so only the last item's charsMask is kept. For
     * items with masks a then b, the rule ends with b, and an empty list leaves the rule as
     * constructed.
     */
    private fun applyCardNumberValidationRules(list: ArrayList<CardFormItem>) {
        val rule = ValidationRule()

        for (item in list) {
            rule.chars_mask = item.charsMask
        }
        // Mask rules come from the view model, which is then also registered as the field's
        // validation callback.
        cardNumberEdittext.setValidationRules(viewModel.getValidationRulesForMaskEditText(list), rule)
        cardNumberEdittext.setValidationCallback(viewModel)
    }

    /**
     * A non-empty string is loaded as an image, and an empty one shows the grey milly_grey
     * drawable instead.
     */
    private fun loadKortiMilliIcon(it: String) {
        if (it.isNotEmpty())
            iconKortiMilli.loadImage(it)
        else{
            iconKortiMilli.setImageResource(AttachCardR.drawable.milly_grey)
        }

    }

    /**
     * findViewById here assumes both layouts declare every one of these ids.
     */
    private fun initView(view: View) {
        cardNumberTextview = view.findViewById(AttachCardR.id.card_number_textview)
        cardNumberEdittext = view.findViewById(AttachCardR.id.card_number_edittext)
        iconKortiMilli = view.findViewById(AttachCardR.id.icon_korti_milli)
        cardExpiredTextview = view.findViewById(AttachCardR.id.card_expired_textview)
        cardExpiredEdittext = view.findViewById(AttachCardR.id.card_expired_edittext)
        infoTextview = view.findViewById(AttachCardR.id.info_textview)
        buttonCardAttach = view.findViewById(AttachCardR.id.button_card_attach)
        containerLinear = view.findViewById(AttachCardR.id.container_linear)
    }

    /**
     * Called only for KORTI_MILLI, so these fields stay uninitialized for other types. onClick
     * checks isInitialized before reading them.
     */
    private fun initViewKortiMilli(view: View) {
        cardNameTextView = view.findViewById(AttachCardR.id.card_name_textView)
        cardNameEdittext = view.findViewById(AttachCardR.id.card_name_edittext)
        cardCvvTextview = view.findViewById(AttachCardR.id.card_cvv_textview)
        cardCvvEdittext = view.findViewById(AttachCardR.id.card_cvv_edittext)
        attachQuestion = view.findViewById(AttachCardR.id.attach_question)
        // Typed holder names are converted to upper case as they are entered.
        cardNameEdittext.filters = arrayOf(InputFilter.AllCaps())
        // CVV and name are registered for focus here, not in initListener, because they are absent
        // in the VELDEVO layout.
        cardCvvEdittext.onFocusChangeListener = this
        cardNameEdittext.onFocusChangeListener = this
        // The question icon opens a dialog explaining where the CVV is found.
        attachQuestion.setOnClickListener {
            showCvvInfoDialog()
        }
    }

    private fun showCvvInfoDialog() {
        dialogs.showInfoDialog(
            infoModel = InfoDialogModel(
                drawable = ContextCompat.getDrawable(requireContext(), AttachCardR.drawable.card),
                title = getString(AttachCardR.string.account_other_cvv_cvs_code),
                message = getString(AttachCardR.string.account_message_input_cvv_behind_card),
                buttonText = getString(R.string.base_action_ok)))
    }


    /**
     * The label text is set from the model's string resource, or cleared when text is null. The
     * label color is always reset to the darker default, whatever colorRes holds. The underline
     * tint follows colorRes and is cleared when colorRes is null. For example, a blur model with
     * only edittext and colorRes changes just the tint.
     */
    private fun onViewTextFocus(model: EditTextFocusModel) {
        with(model) {
            if (textView != null) {
                textView.text = text?.let { getString(it) }
            }
            if (textView != null) {
                textView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), CoreUiR.color.colorEditTextUnderLineColorDarker
                    )
                )
            }
            if (edittext != null) {
                edittext.backgroundTintList = colorRes?.let {
                    ColorStateList.valueOf(
                        ContextCompat.getColor(requireContext(), it)
                    )
                }
            }
        }
    }

    /**
     * Marks a field invalid by replacing its label with the message in colorError. onViewTextFocus
     * undoes this.
     */
    private fun textViewFocus(view: TextView, message: String) {
        view.text = message
        view.setTextColor(ContextCompat.getColor(requireContext(), CoreUiR.color.colorError))
    }

    /**
     * Only the attach button is registered for clicks, so v is not checked.
     */
    override fun onClick(v: View?) {
        val cardNumber = cardNumberEdittext.getRawText().trim().toString()
        val cardHolder = if (::cardNameEdittext.isInitialized) cardNameEdittext.text.toString() else null
        val cardCvv = if (::cardCvvEdittext.isInitialized) cardCvvEdittext.text.toString() else null
        val cardExpired = cardExpiredEdittext.text.toString()
        // Submission goes ahead only if the combined check passes; the name and CVV are passed as
        // null for the VELDEVO type.
        if (viewModel.validate(
                ValidateCardModel(
                    cardNumber = cardNumber,
                    monthYear = cardExpired,
                    holder = cardHolder,
                    cvc = cardCvv
                )
            )) {
            // The expiry is read again from the field here. cardType may be null if no arguments
            // were set.
            viewModel.attachCard(
                attachCard = AttachCardModel(
                    cardType = cardType,
                    pan = cardNumber,
                    date_exp = cardExpiredEdittext.text.toString(),
                    holder = cardHolder,
                    ccv = cardCvv
                )
            )
        }
        // The keyboard closes on every click, whether or not validation passed.
        context?.let { it.closeKeyboard(view) }
    }
}
