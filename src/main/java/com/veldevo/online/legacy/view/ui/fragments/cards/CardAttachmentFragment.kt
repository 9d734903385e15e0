/*
 * Collects card details for attaching a card, checks them through CardAttachViewModel and sends
 * the attach request. Each attach response starts job polling in JobCheckViewModel. A job status
 * of 1 opens an SMS-code InputDialog, and its confirm or resend actions come back through
 * onInputDialogAction. cardType picks the layout and is passed with every view-model request. It
 * is set by newInstance and carried across recreation through the saved-state bundle. Loading
 * flags from both view models end up in viewModel.isLoading, which swaps the form and button for
 * the loader.
 */
package com.veldevo.online.legacy.view.ui.fragments.cards

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.veldevo.online.R
import com.veldevo.online.core.BaseFragmentWithoutVM
import com.veldevo.online.attach_card.MaskEditText.MaskEditText
import com.veldevo.online.attach_card.MaskEditText.model.ValidationRule
import com.veldevo.online.common.AccountActionModel
import com.veldevo.online.common.AccountsData
import com.veldevo.online.common.CardActions
import com.veldevo.online.common.enums.DialogActions
import com.veldevo.online.core.dialog.ErrorDialog
import com.veldevo.online.core_ui.loader.LottieLoader
import com.veldevo.online.legacy.mvvm.module.accounts.card_attach.vm.CardAttachViewModel
import com.veldevo.online.legacy.mvvm.module.utils.JobCheck.vm.JobCheckViewModel
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.util.widget.ActionDialog
import com.veldevo.online.legacy.util.widget.InputDialog

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardAttachmentFragment : Hilt_CardAttachmentFragment(), View.OnClickListener, InputDialog.OnDialogActionListener,
    ActionDialog.OnDialogActionListener, View.OnFocusChangeListener {

    /**
     * Scoped to the fragment through ViewModelProvider(this), so it outlives view recreation. It
     * is created lazily on first use, in onViewCreated or a listener.
     */
    private val viewModel: CardAttachViewModel by lazy {
        ViewModelProvider(this).get(CardAttachViewModel::class.java)
    }

    /**
     * A separate view model, also scoped to the fragment, which polls the background job started
     * after each attach response.
     */
    private val jobCheckViewModel: JobCheckViewModel by lazy {
        ViewModelProvider(this).get(JobCheckViewModel::class.java)
    }


    companion object {
        const val KORTI_MILLI = "KORTI_MILLI"
        const val VELDEVO = "VELDEVO"
        const val REQUEST_CODE_SCAN_CARD = 101

        /**
         * Sets cardType on the field rather than in arguments. A fragment the system recreates
         * therefore gets it back only through onSaveInstanceState and onCreate.
         */
        fun newInstance(cardType: String): Fragment {
            val fragment = CardAttachmentFragment()
            fragment.cardType = cardType
            return fragment
        }
    }

    private lateinit var editTextCardNumber: MaskEditText

    /**
     * Null unless the KORTI_MILLI layout was inflated; the same holds for editTextCVC.
     */
    private var editTextName: EditText? = null

    private var editTextCVC: EditText? = null
    /**
     * A different MaskEditText class from editTextCardNumber; its masked value is what validate
     * and requestAttachCard receive.
     */
    private lateinit var editTextExpired: com.santalu.maskara.widget.MaskEditText

    /**
     * Code-entry dialog, rebuilt in each onCreateView with this fragment as its listener.
     */
    private lateinit var dialog: InputDialog
    private lateinit var customdialog: ActionDialog
    private lateinit var textViewInfo: TextView
    private lateinit var textViewCardNumber: TextView

    /**
     * Assigned only in the KORTI_MILLI branch of onCreateView.
     */
    private lateinit var textViewCardName: TextView
    private lateinit var textViewExpired: TextView
    private lateinit var textViewCVC: TextView

    private lateinit var imageView: ImageView

    private lateinit var button: Button

    private lateinit var relativeLayout: RelativeLayout

    /**
     * Must be set before onCreate finishes, either by newInstance or from the saved bundle; it is
     * read in onCreateView, onViewCreated and every request.
     */
    lateinit var cardType: String

    /**
     * Created only for the KORTI_MILLI layout, so loader?.show does nothing for the other layout.
     */
    private var loader: LottieLoader? = null

    /**
     * The listener ignores a null result. A received value is first stored in the dialog's
     * callback, and call() runs 300 ms later on the main looper, so call() sees the stored value.
     * It is started before each confirmDialog call.
     */
    @SuppressLint("CheckResult")
    fun startSMSListener() {
        BaseFragmentWithoutVM.smsReceiverListener(this) {
                if (it != null) {
                    dialog.myCallback?.set(it)
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        dialog.myCallback?.call()
                    }, 300)
                }
            }
    }


    /**
     * The tint applies only when SDK_INT is above 21, so API 21 keeps the default backgrounds. The
     * null name and CVC fields of the VELDEVO layout are skipped by the safe calls.
     */
    private fun initializeHint() {
        if (Build.VERSION.SDK_INT > 21) {
            val colorStateList =
                AppCompatResources.getColorStateList(
                    requireContext(),
                    R.color.edittext_background_tint
                )
            editTextCardNumber.backgroundTintList = colorStateList
            editTextExpired.backgroundTintList = colorStateList
            editTextName?.backgroundTintList = colorStateList
            editTextCVC?.backgroundTintList = colorStateList
        }

    }


    /**
     * Each message LiveData writes its text into the field's label in the error colour. The focus
     * handlers and the CVC watcher put the normal colour back once a field validates.
     */
    private fun initializeValidationObserver() {
        viewModel.cardHolderValidationMessage.observe(viewLifecycleOwner) {
            textViewCardName.text = it
            textViewCardName.setTextColor(requireContext().resources.getColor(R.color.colorError))
        }


        viewModel.cardNumberValidationMessage.observe(viewLifecycleOwner) {
            textViewCardNumber.text = it
            textViewCardNumber.setTextColor(requireContext().resources.getColor(R.color.colorError))
        }

        viewModel.expiredDateValidationMessage.observe(viewLifecycleOwner) {
            textViewExpired.text = it
            textViewExpired.setTextColor(requireContext().resources.getColor(R.color.colorError))
        }

        viewModel.cardCVVMessage.observe(viewLifecycleOwner) {
            textViewCVC.text = it
            textViewCVC.setTextColor(requireContext().resources.getColor(R.color.colorError))
        }

        // Example: the first null for KORTI_MILLI (tag null) shows the default icon and sets tag
        // true. A later null leaves it alone, while a loaded icon followed by a null (tag false)
        // reverts to the default. For other card types, a null before any load changes nothing.
        viewModel.selected_card_icon.observe(viewLifecycleOwner) {
            if (it != null) {
                imageView.tag = false
                Glide.with(requireContext())
                    .load(it)
                    .into(imageView)
            } else {
                // tag false: a loaded icon is shown, tag true: the default icon is shown
                if ((cardType == KORTI_MILLI && imageView.tag == null) || (imageView.tag != null && imageView.tag == false)) {
                    imageView.setImageResource(R.drawable.ic_card_attach_korti_milli)
                    imageView.tag = true
                }

            }
        }
        // A null model or an empty message restores the default info text in subTextColor.
        // Otherwise the model's message is shown, red when isEnabled is false.
        viewModel.selectedCardTypeModel.observe(viewLifecycleOwner) {
            var message = getString(R.string.card_attachment_info)
            var messageColor = resources.getColor(com.veldevo.online.core_ui.R.color.subTextColor)

            if (!it?.message.isNullOrEmpty() && it != null) {
                message = it.message!!
                messageColor = if (it.isEnabled)
                    resources.getColor(com.veldevo.online.core_ui.R.color.subTextColor)
                else
                    resources.getColor(R.color.colorRed)
            }
            textViewInfo.text = message
            textViewInfo.setTextColor(messageColor)
        }

    }


    /**
     * Only CLOSE finishes the hosting activity; every other action is ignored.
     */
    override fun onActionDialogClick(action: DialogActions) {
        when (action) {
            DialogActions.CLOSE -> {
                activity?.finish()
            }
            else -> {
            }
        }
    }

    /**
     * Only the submit button uses this listener. The card number is read unmasked and trimmed, and
     * the expiry is the masked value. Name and CVC are null for the VELDEVO layout. Each emitted
     * attach response starts job polling with its try interval and job id.
     */
    override fun onClick(v: View?) {

        val cardNumber = editTextCardNumber.getRawText().trim()
        val fullName = editTextName?.text?.toString()
        val cvvCode = editTextCVC?.text?.toString()

        if (viewModel.validate(
                cardNumber,
                editTextExpired.masked, fullName, cvvCode
            )
        ) {
            viewModel.requestAttachCard(cardType, cardNumber, editTextExpired.masked, fullName, cvvCode).observe(viewLifecycleOwner){
                jobCheckViewModel.start(it.sync_params.try_interval,it.sync_params.job_id,viewLifecycleOwner)
            }
        }
    }

    /**
     * newInstance sets cardType on a fresh instance. A fragment the framework recreates has the
     * field unset, so the value is read back from the bundle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!this::cardType.isInitialized) {
            savedInstanceState?.getString("cardType")?.let { cardType = it }
        }
    }

    /**
     * Saved only when set, since reading an uninitialized lateinit throws.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (this::cardType.isInitialized) {
            outState.putString("cardType", cardType)
        }
    }

    @SuppressLint("ResourceType")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Only the KORTI_MILLI layout has the holder name and CVC fields, the CVC info icon and
        // textViewCardName. Any other value, or an unset cardType, inflates the VELDEVO layout and
        // leaves editTextName and editTextCVC null.
        val view: View = if (this::cardType.isInitialized && cardType == KORTI_MILLI) {
            (inflater.inflate(R.layout.fragment_default_card_attach, container, false)).apply {
                // The loader wraps the inflated layout and is initialized right away, before any
                // loading state is observed.
                loader = LottieLoader(this).also { it.init() }
                editTextCVC = findViewById(R.id.editTextCVC)
                editTextName = findViewById(R.id.editTextName)
                // The name and CVC focus listeners are attached here because those fields exist
                // only in this layout. The card-number and expiry listeners are attached in
                // onViewCreated.
                editTextName?.onFocusChangeListener = this@CardAttachmentFragment
                // AllCaps turns typed letters into upper case as they are entered.
                editTextName?.filters = arrayOf(InputFilter.AllCaps())
                editTextCVC?.onFocusChangeListener = this@CardAttachmentFragment
                editTextName?.nextFocusDownId = R.id.editTextExpired
                textViewCardName = findViewById(R.id.textViewCardName)

                // The CVC help icon is shown only in this layout and opens a one-button
                // information dialog with no action listener.
                val imageViewAboutCVC = findViewById<ImageView>(R.id.imageViewAboutCVC)
                imageViewAboutCVC.visibility = View.VISIBLE

                imageViewAboutCVC.setOnClickListener {
                    ActionDialog(requireActivity(), null).customInformationDialog(
                        R.drawable.ic_card_attach_credit_card,
                        getString(R.string.cvv_cvs_code), getString(
                            R.string.input_three_number_in_cart
                        ), getString(com.veldevo.online.common.R.string.ok), DialogActions.CANCEL, false
                    )
                }

            }


        } else {
            inflater.inflate(R.layout.fragment_veldevo_card_attach, container, false)
        }

        // Views present in both layouts.
        view.apply {
            textViewInfo = findViewById(R.id.textViewInfo)
            textViewCVC = findViewById(R.id.textViewCVC)
            imageView = findViewById(R.id.imageView)
            editTextExpired = findViewById(R.id.editTextExpired)
            editTextCardNumber = findViewById(R.id.editTextCardNumber)
            textViewExpired = findViewById(R.id.textViewExpired)

            button = findViewById(R.id.button)
            relativeLayout = findViewById(R.id.relativeLayout)
            // Both dialogs report to this fragment, which routes input actions to
            // onInputDialogAction and action-dialog clicks to onActionDialogClick.
            dialog = InputDialog(requireActivity(), this@CardAttachmentFragment)
            customdialog = ActionDialog(requireActivity(), this@CardAttachmentFragment)
            button.setOnClickListener(this@CardAttachmentFragment)

            textViewCardNumber = findViewById(R.id.textViewCardNumber)
        }
        // Runs after every field has been looked up, since it tints them.
        initializeHint()


        return view
    }

    /**
     * Gaining focus resets the field's label to its normal text and colour. Losing focus runs the
     * matching view-model check, and only a passing check resets the label. A failing check leaves
     * the label as it is; in this fragment, error text arrives only through the validation-message
     * observers.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v?.id) {
            R.id.editTextCardNumber -> {
                if (hasFocus) {
                    textViewCardNumber.text = getString(R.string.card_number)
                    textViewCardNumber.setTextColor(
                        requireContext().resources.getColor(
                            R.color.colorEditTextUnderLineColorDarker
                        )
                    )
                } else {
                    // Uses the same unmasked, trimmed number that onClick sends.
                    if (viewModel.validateCardNumber(
                            editTextCardNumber.getRawText().trim()
                        )
                    ) {
                        textViewCardNumber.text = getString(R.string.card_number)
                        textViewCardNumber.setTextColor(
                            requireContext().resources.getColor(
                                R.color.colorEditTextUnderLineColorDarker
                            )
                        )
                    }
                }
            }
            R.id.editTextName -> {
                if (hasFocus) {
                    textViewCardName.text = getString(R.string.name_and_surnam_in_card)
                    textViewCardName.setTextColor(
                        requireContext().resources.getColor(
                            R.color.colorEditTextUnderLineColorDarker
                        )
                    )

                } else {
                    // This listener is attached only where editTextName exists, so the field is
                    // non-null here.
                    if (viewModel.validateCardHolder(editTextName?.text.toString().trim())) {
                        textViewCardName.text = getString(R.string.name_and_surnam_in_card)
                        textViewCardName.setTextColor(
                            requireContext().resources.getColor(
                                R.color.colorEditTextUnderLineColorDarker
                            )
                        )
                    }
                }


            }
            R.id.editTextExpired -> {
                if (hasFocus) {
                    textViewExpired.text = getString(R.string.card_tern)
                    textViewExpired.setTextColor(
                        requireContext().resources.getColor(
                            R.color.colorEditTextUnderLineColorDarker
                        )
                    )
                } else {
                    // Checks the displayed text of the expiry field, while onClick submits its
                    // masked value.
                    if (viewModel.validateCardIsExpired(
                            editTextExpired.text.toString().trim()
                        )
                    ) {
                        textViewExpired.text = getString(R.string.card_tern)
                        textViewExpired.setHintTextColor(
                            requireContext().resources.getColor(
                                R.color.colorEditTextUnderLineColorDarker
                            )
                        )
                    }
                }

            }
            R.id.editTextCVC -> {
                if (hasFocus) {
                    textViewCVC.text = getString(R.string.cvc)
                    textViewCVC.setTextColor(
                        requireContext().resources.getColor(
                            R.color.colorEditTextUnderLineColorDarker
                        )
                    )
                } else {
                    if (viewModel.validateCardCVC(editTextCVC?.text.toString().trim())) {
                        textViewCVC.text = getString(R.string.cvc)
                        textViewCVC.setTextColor(
                            requireContext().resources.getColor(
                                R.color.colorEditTextUnderLineColorDarker
                            )
                        )

                    }
                }


            }
        }
    }


    /**
     * CONFIRM needs at least two params and passes params[1] before params[0]; RESEND_CODE needs
     * at least one.
     */
    override fun onInputDialogAction(action: DialogActions, vararg params: String) {

        when (action) {
            DialogActions.CONFIRM -> {

                viewModel.requestCardAttachConfirm(cardType, params[1], params[0]).observe(viewLifecycleOwner){
                    // On success, with an activity attached, the account is marked synced and
                    // returned with result code 1 as a one-item "actions" list. The code dialog
                    // then closes and a success dialog opens. On failure the code dialog is shown
                    // again so the code can be re-entered, and the error is handled.
                    if(it.isSuccess()){
                        if(activity!= null){
                            val data = it.data as AccountsData
                            data.is_synced = true
                            val intent = Intent()
                            intent.putExtra("actions", arrayListOf(AccountActionModel(CardActions.ATTACH, data)))
                            requireActivity().setResult(1, intent)
                        }
                        dialog.cancelDialog()
                        customdialog.DialogSucces(getString(R.string.card_atrachment_completed_successfully))
                    }else{
                        dialog.showDialog()
                        ErrorHandler(requireActivity(), it).Handle()
                    }
                }
            }
            DialogActions.RESEND_CODE -> {
                // Starts the SMS listener again before reopening the dialog, with the same 3 * 60
                // and 60 values used in the job-status path. A null response throws at it!!.
                viewModel.requestCardAttachRetry(cardType, params[0]).observe(viewLifecycleOwner) {
                    startSMSListener()
                    dialog.confirmDialog(it!!, null, 3 * 60, 60)
                }



            }
            else -> {
            }
        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here because editTextExpired is assigned in onCreateView, which runs before this
        // method.
        editTextExpired.nextFocusDownId = R.id.editTextCVC
        editTextCardNumber.setOnFocusChangeListener(this@CardAttachmentFragment)
        editTextExpired.onFocusChangeListener = this@CardAttachmentFragment


        viewModel.errors.observe(viewLifecycleOwner) {
            ErrorHandler(requireActivity(), it).Handle()
        }

        // A job error shows an error dialog and clears loading, which brings the form and button
        // back.
        jobCheckViewModel.errorHandler.observe(viewLifecycleOwner) {
            ErrorDialog(requireActivity(), it!!)
            viewModel.setLoading(false)
        }

        // A null value throws at it!!. When loading, the form and button are hidden and the loader
        // is shown where one exists.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it!!) {
                relativeLayout.visibility = View.GONE

                loader?.show(true)
                button.visibility = View.GONE
            } else {
                relativeLayout.visibility = View.VISIBLE
                loader?.show(false)
                button.visibility = View.VISIBLE
            }
        }

        // Each rejection message opens a dialog that carries the CLOSE action.
        viewModel.rejectDialogMessage.observe(viewLifecycleOwner) {
            val rejectDialog = ActionDialog(requireActivity(), null)
            rejectDialog.DialogReject(it!!, DialogActions.CLOSE)
        }

        // Registered here, after the views exist, because the observers write into them through
        // viewLifecycleOwner.
        initializeValidationObserver()

        // The job's loading flag is forwarded to viewModel, so the isLoading observer drives the
        // UI for both view models.
        jobCheckViewModel.loading.observe(viewLifecycleOwner){
            viewModel.setLoading(it!!)
        }

        // Status 1 opens the code dialog for the polled job id with the job's message. Any other
        // status only shows its message as a toast, and nothing when the message is null.
        jobCheckViewModel.jobStatusData.observe(viewLifecycleOwner){
            if(it.status == 1){
                startSMSListener()
                dialog.confirmDialog(jobCheckViewModel.jobID,it.message, null, 3 * 60, 60)
            }else{
                it.message?.let { message ->
                    Toast.makeText(requireContext(),message, Toast.LENGTH_SHORT).show();
                }
            }
        }

        // Card-number rules come from the view model for this cardType, plus a second rule whose
        // chars_mask is four groups of four underscores. The view model also receives the number
        // field's validation callbacks.
        viewModel.fetchCardFormData(cardType).observe(viewLifecycleOwner) {
            editTextCardNumber.setValidationRules(
                viewModel.getValidationRulesForMaskEditText(
                    it!!
                ), ValidationRule().also { rule -> rule.chars_mask = "____ ____ ____ ____" })
            editTextCardNumber.setValidationCallback(viewModel)
        }
        // Valid CVC input restores the normal label color while typing, without waiting for focus
        // to leave. Nothing is attached for the VELDEVO layout, where editTextCVC is null.
        editTextCVC?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (viewModel.validateCardCVC(s.toString())) {
                    textViewCVC.setTextColor(
                        requireContext().resources.getColor(
                            R.color.colorEditTextUnderLineColorDarker
                        )
                    )
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })


    }

}
