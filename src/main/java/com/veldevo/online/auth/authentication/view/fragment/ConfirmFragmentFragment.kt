/*
 * Abstract screen for entering a confirmation code, either typed into the masked field or filled
 * in by an SMS callback. Subclasses decide what happens on submit, resend and email through the
 * three abstract methods. Views are looked up in onViewCreated before the observers are
 * registered, because the observers and the text watcher touch the lateinit views. Each edit runs
 * the raw text through viewModel.checkCode and stores the result, and an observer then switches
 * the next button. The activity-scoped sharedViewModel drives the layout visibility and the
 * toolbar, while a fragment-scoped timer gates the resend link.
 */
package com.veldevo.online.auth.authentication.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import com.veldevo.online.auth.R
import com.veldevo.online.auth.authentication.vm.ConfirmViewModel
import com.veldevo.online.auth.authentication.vm.SharedAuthenticationViewModel
import com.veldevo.online.core_ui.extention.fieldActive
import com.veldevo.online.core_ui.utils.OnSMSReceiveListener
import com.veldevo.online.core_ui.view.BaseVMFragment
import com.veldevo.online.core_ui.vm.TimerViewModel
import com.veldevo.online.ui_component.auth.callback.OnKeyBoardActionListener
import com.veldevo.online.ui_component.auth.customview.ButtonNextView
import com.santalu.widget.MaskEditText

abstract class ConfirmFragmentFragment :
    BaseVMFragment<ConfirmViewModel>(R.layout.fragment_phone_confirm, ConfirmViewModel::class.java),
    View.OnClickListener, OnKeyBoardActionListener, OnSMSReceiveListener {

    /**
     * Scoped to this fragment rather than the activity, so timer state is not shared with other
     * screens that use sharedViewModel.
     */
    private val timerViewModel by lazy {
        ViewModelProvider(this)[TimerViewModel::class.java]
    }
    private lateinit var textViewTimer: TextView
    private lateinit var textViewInfo: TextView
    private lateinit var maskedEditText: MaskEditText
    private lateinit var buttonNextView: ButtonNextView
    private lateinit var layoutConfirm: ConstraintLayout
    lateinit var emailTextView: TextView
    val sharedViewModel: SharedAuthenticationViewModel by activityViewModels()
    abstract fun onNextClick(code: String)
    abstract fun onResendSMSClick()
    abstract fun onSendSMSInEmail()

    /**
     * Must run after initView, since every block here reads a lateinit view.
     */
    private fun initObservers() {
        sharedViewModel.linearConfirm.observe(viewLifecycleOwner) { visible ->
            layoutConfirm.visibility = visible
        }

        maskedEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /* not used */ }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { /* not used */}

            override fun afterTextChanged(s: Editable?) {
                maskedEditText.fieldActive()
                // Validates rawText, the input without mask characters, and feeds the result into
                // imageViewNextStatus, which is observed below to switch the button.
                viewModel.setImageViewNextStatus(viewModel.checkCode(maskedEditText.rawText))
            }
        })

        viewModel.imageViewNextStatus.observe(viewLifecycleOwner) { status ->
            buttonNextView.setActiveStatus(status)
        }

        // Toggles both clickable and enabled so that the resend link is inert until the timer
        // allows resending.
        timerViewModel.isUserCanResendSMS().observe(viewLifecycleOwner) { status ->
            textViewTimer.isClickable = status
            textViewTimer.isEnabled = status
        }
    }

    private fun initView() {
        textViewInfo = requireView().findViewById(R.id.textViewInfo)
        textViewTimer = requireView().findViewById(R.id.textViewTimer)
        maskedEditText = requireView().findViewById(R.id.maskedEditText)
        buttonNextView = requireView().findViewById(R.id.buttonNextView)
        layoutConfirm = requireView().findViewById(R.id.layoutConfirm)
        emailTextView = requireView().findViewById(R.id.text_view_email)
    }


    fun initToolbar() {
        sharedViewModel.setVisibilityIconBack(true)
        sharedViewModel.setVisibilityImageViewMessengers(false)
        sharedViewModel.setVisibilityBiometric(false)
        sharedViewModel.setVisibilityAppBar(true)
    }

    override fun onBack() {
        super.onBack()
    }

    /**
     * Order matters: views are bound first, listeners are attached next, initial states are set to
     * false, and observers are registered last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        textViewTimer.setOnClickListener(this)
        buttonNextView.setOnClickListener(this)
        emailTextView.setOnClickListener(this)
        sharedViewModel.setMultiActionListener(this)
        startSMSListener(this)
        viewModel.setImageViewNextStatus(false)
        viewModel.setIsUserCanResendSMS(false)
        initObservers()
    }

    override fun onResetPinCode() { /* not used */ }
    override fun onTouch() { /* not used */ }
    override fun onClean() {
        maskedEditText.setText(" ")
    }

    override fun onDrop() {
        // Sends one delete key press per call, removing a single character, and does nothing when
        // the field is null or empty.
        if (!maskedEditText.text.isNullOrEmpty()) {
            maskedEditText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        }
    }


    /**
     * A received code is shown in the field and submitted at once, without waiting for the next
     * button.
     */
    override fun onSMSReceive(verCode: String) {
        setMaskEditText(verCode)
        onNextClick(verCode)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.buttonNextView -> {
                // Submits the displayed text after trimming, not rawText, so any mask characters
                // still present are passed to onNextClick.
                onNextClick(maskedEditText.text.toString().trim())
            }

            R.id.textViewTimer -> {
                onResendSMSClick()
                // Restarts SMS listening so that a code sent in reply to the resend request can be
                // caught.
                startSMSListener(this)
            }

            R.id.text_view_email -> {
                onSendSMSInEmail()
                startSMSListener(this)
                // Clears any previously entered code after switching delivery to email.
                setMaskEditText("")
            }
        }
    }

    override fun setAppend(text: String) { maskedEditText.append(text) }
    fun setMaskEditText(text: String) { maskedEditText.setText(text) }
    fun setEmailText(text: String?) {
        emailTextView.visibility = View.VISIBLE
        emailTextView.text = text
    }

    fun setInformationText(text: String) { textViewInfo.text = text }
    fun setIsUserCanResendSMS(status: Boolean) { viewModel.setIsUserCanResendSMS(status) }


    /**
     * Each tick emitted by the timer replaces the timer text. When ui.textUpperCase is true, the
     * whole string is underlined from 0 to its length, and its case is left unchanged.
     */
    fun starTimer(sec: Int, timerAutoChange: Int) {
        timerViewModel.startTimer(sec, timerAutoChange)
            .observe(viewLifecycleOwner) { ui ->
                val text: CharSequence = if (ui.textUpperCase){
                    SpannableString(ui.text).apply {
                        setSpan(UnderlineSpan(), 0, this.length, 0)
                    }
                } else
                    ui.text

                textViewTimer.text = text
            }
    }
}
