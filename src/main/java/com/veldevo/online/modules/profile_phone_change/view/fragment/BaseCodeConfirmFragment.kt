/*
 * Provides a shared screen for entering a confirmation code during a phone change, leaving
 * submission and resending to subclasses through onNextClick and onResendSMSClick. onViewCreated
 * binds the views, then wires the observers, then starts listening for an SMS. Each edit of the
 * code field runs checkCode, and the resulting flag flows back through the view model to set the
 * next button's colours and clickability. A received SMS fills the field and submits at once, as
 * tapping next does. Subclasses call starTimer with a response model to drive the resend
 * countdown, whose clickability comes from the timer view model.
 */
package com.veldevo.online.modules.profile_phone_change.view.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.veldevo.online.R
import com.veldevo.online.core_ui.utils.OnSMSReceiveListener
import com.veldevo.online.core_ui.vm.TimerViewModel
import com.veldevo.online.modules.profile_phone_change.model.PhoneChangeResponseModel
import com.veldevo.online.modules.profile_phone_change.vm.CodeConfirmViewModel
import com.google.android.material.button.MaterialButton
import com.santalu.widget.MaskEditText

abstract class BaseCodeConfirmFragment : Hilt_BaseCodeConfirmFragment<CodeConfirmViewModel>(
    R.layout.fragment_code_confirm,
    CodeConfirmViewModel::class.java
), View.OnClickListener, OnSMSReceiveListener {

    /**
     * Created lazily and scoped to this fragment by ViewModelProvider(this), separate from the
     * code view model held in viewModel.
     */
    private val timerViewModel: TimerViewModel by lazy {
        ViewModelProvider(this).get(TimerViewModel::class.java)
    }
    private var container: NestedScrollView? = null
    private var textViewInfo: TextView? = null
    private var maskedEditText: MaskEditText? = null
    var buttonNext: MaterialButton? = null
    private var textViewTimer: TextView? = null

    private fun initObservers() {
        with(viewModel) {
            // Colours, clickability and enabled state change together, so a button that looks
            // disabled cannot be tapped.
            imageViewNextStatusVisibility.observe(viewLifecycleOwner) { enabled ->
                updateNextButtonState(enabled)
                buttonNext?.isClickable = enabled
                buttonNext?.isEnabled = enabled
            }
        }

        // The timer text doubles as the resend control and accepts clicks only while the timer
        // view model reports that resending is allowed.
        timerViewModel.isUserCanResendSMS.observe(viewLifecycleOwner) { enabled ->
            textViewTimer?.isClickable = enabled
            textViewTimer?.isEnabled = enabled
        }

        maskedEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Ignore
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Ignore
            }

            override fun afterTextChanged(editable: Editable?) {
                // The underline tint switches to the filled colour once any character is present,
                // and back to the hint colour when the field is emptied.
                maskedEditText?.setBackgroundTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            if (!maskedEditText?.text.isNullOrEmpty()) {
                                com.veldevo.online.core_ui.R.color.colorFilled
                            } else {
                                R.color.mask_edit_text_hint_false
                            }
                        )
                    )
                )
                // Every edit re-runs checkCode on the whole text and passes the result to
                // setEnabledImageViewNext, which reaches the button observer above.
                viewModel.setEnabledImageViewNext(viewModel.checkCode(maskedEditText?.text.toString()))
            }
        })
    }

    private fun updateNextButtonState(enabled: Boolean) {
        if (enabled) {
            buttonNext?.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.button_bg_color))
            buttonNext?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorWhite
                )
            )
        } else {
            buttonNext?.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.disable_icon_next))
            buttonNext?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.button_text_disabled
                )
            )
        }
    }

    private fun initView() {
        // The loader must be initialised here before setVisibleLoader calls loader.show.
        loader.init()
        container = findViewById(R.id.container)
        maskedEditText = findViewById(R.id.maskedEditText)
        buttonNext = findViewById(R.id.buttonNext)
        textViewTimer = findViewById(R.id.textViewTimer)
        textViewInfo = findViewById(R.id.textViewInfo)

        // Both views send their clicks to this fragment's onClick, which picks the action by view
        // id.
        textViewTimer?.setOnClickListener(this)
        buttonNext?.setOnClickListener(this)
    }

    override fun initialsItemViews(view: View) {
        // Ignore
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // The typed code is trimmed before submitting, while the SMS path submits the received
            // code as it is.
            R.id.buttonNext -> onNextClick(maskedEditText?.text.toString().trim())
            R.id.textViewTimer -> {
                // The SMS listener is started again after a resend so that the new code can be
                // filled in automatically.
                onResendSMSClick()
                startSMSListener(this)
            }
        }
    }

    override fun onSMSReceive(verCode: String) {
        // Setting the text fires the TextWatcher, which updates the tint and the enabled flag; the
        // code is then submitted without waiting for the button.
        maskedEditText?.setText(verCode)
        onNextClick(verCode)
    }

    abstract fun onResendSMSClick()
    abstract fun onNextClick(code: String)

    fun setVisibleLoader(visible: Boolean) {
        loader.show(visible)
        // INVISIBLE hides the content and button while loading but keeps their space in the
        // layout.
        container?.visibility = if (visible) View.INVISIBLE else View.VISIBLE
        buttonNext?.visibility = if (visible) View.INVISIBLE else View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initObservers uses the views found by initView, so reversing the two calls would leave
        // maskedEditText null and the TextWatcher would never be attached.
        initView()
        initObservers()
        startSMSListener(this)
    }

    fun setTextInfo(text: String) {
        textViewInfo?.text = text
    }

    fun starTimer(responseModel: PhoneChangeResponseModel) {
        // Each call starts a new timer and adds another observer tied to the view lifecycle.
        timerViewModel.startTimer(
            responseModel.timeoutConfirmCode,
            responseModel.waitSetting
        ).observe(viewLifecycleOwner) { timerModel ->
            textViewTimer?.text =
                if (timerModel.textUpperCase) {
                    // When textUpperCase is set, the whole text is underlined from index 0 to its
                    // length; otherwise the plain text is shown.
                    SpannableString(timerModel.text).apply {
                        setSpan(UnderlineSpan(), 0, length, 0)
                    }
                } else {
                    timerModel.text
                }
        }
    }
}
