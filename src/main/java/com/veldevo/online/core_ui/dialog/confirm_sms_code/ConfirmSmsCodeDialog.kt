/*
 * Shows a dialog that takes a five-character SMS confirmation code, fills it in from a code the
 * Postman receiver delivers, and runs a countdown after which the user can request a new code. The
 * caller sets the model through newInstance. onInitContent then starts the SMS listener, limits
 * the input, installs the confirm action and starts the timer. The confirm action hands the code
 * to the model's onConfirmCode only when the field holds exactly five characters.
 */
package com.veldevo.online.core_ui.dialog.confirm_sms_code

import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.veldevo.online.core_ui.R
import com.veldevo.online.core_ui.dialog.base.BaseDialogModel
import com.veldevo.online.core_ui.utils.Regex
import com.veldevo.online.core_ui.utils.RegexInputFilter
import com.veldevo.online.postman.Postman
import com.google.android.material.textfield.TextInputLayout

class ConfirmSmsCodeDialog :
    Hilt_ConfirmSmsCodeDialog<ConfirmSmsCodeDialogVM>(
        layoutId = R.layout.dialog_confirm_sms_code_content,
        vmClass = ConfirmSmsCodeDialogVM::class.java
    ) {

    companion object {
        private const val DIALOG_MODEL = "dialog_model"

        fun newInstance(model: ConfirmSmsModel): ConfirmSmsCodeDialog {
            return ConfirmSmsCodeDialog().also {
                // model is private, so newInstance is the only place that sets it; a dialog built
                // any other way has a null dialogModel.
                it.model = model
            }
        }
    }

    private var model: ConfirmSmsModel? = null

    /**
     * The lazy delegate reads model once, on first access, so a later change to model does not
     * reach dialogModel.
     */
    override val dialogModel: BaseDialogModel? by lazy { model }

    private val editText by parseChildViewById<EditText>(R.id.code_edit_text)
    private val textInputLayout by parseChildViewById<TextInputLayout>(R.id.text_input_layout)
    internal val timerTextView by parseChildViewById<TextView>(R.id.timer_text_view)

    override fun onInitContent(contentView: View, dialogModel: BaseDialogModel) {
        startSMSListener()
        // The length cap of five matches both the confirm check and the code size given to the SMS
        // receiver.
        editText.filters = arrayOf(RegexInputFilter(Regex.ONLY_NUMBER), InputFilter.LengthFilter(5))

        // Blank or short input such as "123" sets an error on the input layout instead of calling
        // onConfirmCode.
        dialogModel.onConfirmAction = { dialog ->
            if (!editText.text.isBlank() && editText.text.length == 5) {
                this.model?.onConfirmCode?.invoke(dialog, editText.text.toString())
            } else {
                textInputLayout.error = getString(R.string.authentication_action_enter_code)
            }
        }
        startTimer()
    }

    private fun startSMSListener() {
        // The listener is only set up while the dialog is attached to an activity.
        if (activity != null) {
            val mySMSBroadcastReceiver = Postman(childFragmentManager)
                .senderNumber("Sample.Sender")
                .getJustVerificationCode(true)
                .verificationCodeSize(5)
            mySMSBroadcastReceiver.message().observe(viewLifecycleOwner) {
                // Null or empty messages are skipped so they do not clear what the user typed.
                if (!it.isNullOrEmpty()) {
                    editText.setText(it)
                }
            }
        }
    }

    internal fun startTimer() {
        // With no model, neither the countdown nor the resend link is set up.
        model?.let { dismissModel ->
            viewModel.startTimer(dismissModel.timerDuration, { millis ->
                confirmButton.visibility = View.VISIBLE
                // For example, millis = 30 shows "30" followed by the seconds label.
                val string = "$millis ${getString(R.string.base_other_seconds)}"
                timerTextView.text = string
            }, {
                timerTextView.isClickable = true
                timerTextView.text = getString(R.string.authentication_action_send_sms_again)
                // A tap calls onReSendAction, hides the dialog and restarts the countdown from
                // timerDuration.
                timerTextView.setOnClickListener {
                    dismissModel.onReSendAction?.invoke(this)
                    hideDialog()
                    startTimer()
                }
            })
        }
    }
}
