/*
 * Runs the SMS confirmation step of a card PIN change. The caller supplies two arguments: the
 * order data and the resend-timer settings. The user types the code on the on-screen keypad, or
 * the SMS listener fills it in. Every edit sends the digits to the view model for checking, which
 * controls whether the next button is active. Confirming sends the code with the order id and
 * opens the edit fragment with the order id that comes back. The timer view model controls when
 * the timer text can be tapped to resend the SMS.
 */
package com.veldevo.online.modules.account_actions.change_pin_card.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.veldevo.online.R
import com.veldevo.online.core.BaseFragmentWithoutVM
import com.veldevo.online.core.dialog.ErrorDialog
import com.veldevo.online.core.handler.ResponseError
import com.veldevo.online.core_ui.extention.setFieldActive
import com.veldevo.online.core_ui.extention.showLoader
import com.veldevo.online.core_ui.utils.OnSMSReceiveListener
import com.veldevo.online.core_ui.vm.TimerViewModel
import com.veldevo.online.modules.account_actions.change_pin_card.model.ChangePinCardMetaResponseModel
import com.veldevo.online.modules.account_actions.change_pin_card.model.DataModel
import com.veldevo.online.modules.account_actions.change_pin_card.vm.ChangePinCardConfirmSmsViewModel
import com.veldevo.online.modules.account_actions.change_pin_card.vm.SharedViewModel
import com.veldevo.online.modules.account_actions.change_pin_card.vm.factory.ChangePinCardConfirmSmsViewModelFactory
import com.veldevo.online.ui_component.auth.customview.ButtonNextView
import com.veldevo.online.ui_component.auth.customview.NumberKeyBoardView
import com.santalu.widget.MaskEditText
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePinCardConfirmSmsFragment :
    BaseFragmentWithoutVM(R.layout.fragment_change_pin_card_confirm),
    View.OnClickListener, OnSMSReceiveListener, NumberKeyBoardView.OnKeyBoardClickListener {
    private lateinit var buttonNextView: ButtonNextView
    private lateinit var container: LinearLayout
    private lateinit var numberKeyBoardView: NumberKeyBoardView
    private lateinit var textViewInfo: TextView
    private lateinit var viewModel: ChangePinCardConfirmSmsViewModel
    /**
     * Activity-scoped, so it is shared with the other steps of this flow; it supplies the account
     * id and receives the toolbar title.
     */
    private val sharedViewModel by activityViewModels<SharedViewModel>()
    lateinit var textViewTimer: TextView
    private lateinit var maskedEditText: MaskEditText
    private var model: DataModel? = null
    /**
     * Scoped to this fragment and created on first use inside the observers, so each new instance
     * of this screen gets its own timer.
     */
    private val timerViewModel by lazy { ViewModelProvider(this)[TimerViewModel::class.java] }
    private var timerModel: ChangePinCardMetaResponseModel? = null

    companion object {
        /**
         * Both models are stored as Serializable under keys that initData reads back by the same
         * strings; renaming one side breaks the lookup.
         */
        fun newInstance(
            data: DataModel, timerModel: ChangePinCardMetaResponseModel,
        ): ChangePinCardConfirmSmsFragment {
            val args = Bundle()
            args.putSerializable("DATA_MODEL", data)
            args.putSerializable("TIMER_MODEL", timerModel)
            val fragment = ChangePinCardConfirmSmsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Must run after initView because it writes to textViewInfo, and before initObservers because
     * it creates viewModel.
     */
    private fun initData() {
        model = arguments?.getSerializable("DATA_MODEL") as DataModel?
        timerModel = arguments?.getSerializable("TIMER_MODEL") as ChangePinCardMetaResponseModel?
        textViewInfo.text = model?.message

        // The factory binds this view model to the account id from the shared view model, so the
        // shared view model has to hold it before this screen opens.
        viewModel = ViewModelProvider(
            this,
            ChangePinCardConfirmSmsViewModelFactory(sharedViewModel.accountID)
        )[ChangePinCardConfirmSmsViewModel::class.java]

        // If the timer argument is missing, no interval is set and the view model keeps whatever
        // default it has.
        timerModel?.let {
            viewModel.setTimerInterval(it)
        }
        // Passes this fragment, which implements OnSMSReceiveListener, so onSMSReceive is the
        // callback for an incoming code.
        startSMSListener(this)

    }

    /**
     * The order matters: views are bound, then data and the view model are set up, then listeners
     * are attached, and finally observers, which depend on both.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initListener()
        initObservers()
    }

    private fun initListener() {
        buttonNextView.setOnClickListener(this)
        textViewTimer.setOnClickListener(this)
        numberKeyBoardView.setOnKeyBoardClickListener(this)
    }

    private fun initObservers() {
        // Each emission starts and observes a new timer built from the timeout and wait settings,
        // and every tick rewrites the timer label.
        viewModel.sendSmsCodeTimer.observe(viewLifecycleOwner) { data ->
            timerViewModel.startTimer(data.timeOutConfirmCode, data.waitSettings)
                .observe(viewLifecycleOwner) { timerModel ->
                    this.textViewTimer.text = if (timerModel.textUpperCase) SpannableString(
                        timerModel.text
                    ).apply {
                        // When textUpperCase is set, the whole label is underlined from 0 to its
                        // length so that it reads as a tappable link.
                        setSpan(
                            UnderlineSpan(),
                            0,
                            this.length,
                            0
                        )
                    } else timerModel.text
                }
        }
        // While a request runs, the loader is shown and both the content container and the keypad
        // are hidden; they are restored when loading becomes false.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            loader.showLoader(loading)
            container.isVisible = !loading
            numberKeyBoardView.isGone = loading
        }
        viewModel.sharedErrorHandler.observe(viewLifecycleOwner) { errModel ->
            ErrorDialog(requireContext(), errModel)
            // Reset the entered code on this particular bad-request error
            if (errModel.status == ResponseError.ErrorStatus.BadRequest && errModel.subCode == 18) {
                this.maskedEditText.setText("")
            }
        }
        viewModel.messageInfo.observe(viewLifecycleOwner) { message ->
            textViewInfo.text = message
        }
        // The view model decides from checkCode results whether the next button is active.
        viewModel.buttonNextStatus.observe(viewLifecycleOwner) {
            buttonNextView.setActiveStatus(it)
        }

        // afterTextChanged also fires on programmatic setText calls, such as from CLEAN, the error
        // reset and onSMSReceive. Each change re-marks the field and passes the unmasked digits,
        // trimmed, to checkCode.
        maskedEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                maskedEditText.setFieldActive()
                viewModel.checkCode(maskedEditText.rawText.toString().trim())
            }

        })
        // Clickable and enabled both follow the same status, so the resend branch of onClick is
        // reachable only while the timer allows it.
        timerViewModel.isUserCanResendSMS().observe(viewLifecycleOwner) { status ->
            textViewTimer.isClickable = status
            textViewTimer.isEnabled = status
        }

    }

    private fun initView() {
        sharedViewModel.setToolbarTitle(getString(R.string.security_title_step_1_of_2))
        container = findViewByID(R.id.container) as LinearLayout
        textViewInfo = findViewByID(R.id.textViewInfo) as TextView
        textViewTimer = findViewByID(R.id.textViewTimer) as TextView
        maskedEditText = findViewByID(R.id.maskedEditText) as MaskEditText
        buttonNextView = findViewByID(R.id.buttonNextView) as ButtonNextView
        numberKeyBoardView = findViewByID(R.id.numberKeyboardView) as NumberKeyBoardView
        // Shows the reset action and hides the biometric action on the keypad.
        numberKeyBoardView.setVisibleResetPinCode(true)
        numberKeyBoardView.hideBiometricAction()
        loader.init()

    }

    override fun initialsItemViews(view: View) {
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Tapping the timer label requests a new SMS; the label is only tappable when the
            // timer allows it.
            R.id.textViewTimer -> viewModel.sendSms()
            R.id.buttonNextView -> {
                sendSmsCode()
            }
        }
    }

    private fun sendSmsCode() {
        // Reads the masked text, not rawText as the watcher does, so the code sent here may
        // include mask characters.
        val code = maskedEditText.text.toString()
        // orderId is null if the data argument was absent. On success the result's own orderId,
        // not the argument's, is used to open the edit fragment.
        viewModel.confirmSmsCode(
            code,
            model?.orderId
        ).observe(viewLifecycleOwner) { model ->
            transaction(
                R.id.fragment_container,
                ChangePinCardEditFragment.newInstance(model.orderId),
            )
        }
    }

    /**
     * Keys arrive as strings: DROP and CLEAN are control words, and any other value is appended as
     * typed input.
     */
    override fun onKeyBoardClick(text: String) {
        when (text) {
            "DROP" -> {
                if (maskedEditText.text.isNullOrEmpty().not()) {
                    // Only an ACTION_DOWN delete is dispatched, which removes one character before
                    // the cursor; an empty field is skipped.
                    val event = KeyEvent(
                        KeyEvent.ACTION_DOWN,
                        KeyEvent.KEYCODE_DEL
                    )
                    maskedEditText.dispatchKeyEvent(event)
                }
            }
            "CLEAN" -> {
                maskedEditText.setText(" ")
            }
            else -> maskedEditText.append(text)
        }
    }

    /**
     * Fills the field, which runs the watcher's check, and then submits right away without waiting
     * for the next button.
     */
    override fun onSMSReceive(verCode: String) {
        maskedEditText.setText(verCode)
        sendSmsCode()
    }
}
