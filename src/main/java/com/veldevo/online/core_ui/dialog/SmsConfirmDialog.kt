/*
 * Shows an AlertDialog for entering a numeric SMS confirmation code. The trimmed code goes to an
 * OnSmsConfirmDialog callback. Construction fills the views from the model, wires the click
 * handlers and starts the countdown when a wait duration is set. One CountDownTimer keeps the
 * field and confirm button enabled until the timeout and then enables the resend text instead. A
 * code can also arrive through the optional SMS registrar.
 */
package com.veldevo.online.core_ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.CountDownTimer
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.veldevo.online.core_ui.R
import com.veldevo.online.core_ui.dialog.callback.OnSmsConfirmDialog
import com.veldevo.online.core_ui.dialog.model.OnSmsConfirmDialogModel
import com.veldevo.online.core_ui.utils.OnSMSReceiveListener
import com.veldevo.online.core_ui.utils.Regex
import com.veldevo.online.core_ui.utils.RegexInputFilter
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout

class SmsConfirmDialog(
    context: Context,
    private val model: OnSmsConfirmDialogModel,
    smsConfirmDialog: OnSmsConfirmDialog,
    smsReceiveRegistrar: ((OnSMSReceiveListener) -> Unit)? = null
) : AlertDialog(context) {

    /**
     * Kept so a restart or cancel can stop the running countdown; startTimer replaces it each
     * time.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Property initializers run before init, so this layout and the view lookups below exist when
     * init uses them.
     */
    private val contentView: View = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_code, null)

    val imageView: ImageView = contentView.findViewById(R.id.imageView)
    val textViewHead: TextView = contentView.findViewById(R.id.textViewHead)
    val textViewMessage: TextView = contentView.findViewById(R.id.textViewMessage)
    val textInputLayoutMask: TextInputLayout = contentView.findViewById(R.id.textInputLayoutMask)
    val editText: EditText = contentView.findViewById(R.id.editText)
    val textView: TextView = contentView.findViewById(R.id.textView)
    val buttonConfirmCode: MaterialButton = contentView.findViewById(R.id.buttonConfirm)
    val buttonCancel: MaterialButton = contentView.findViewById(R.id.buttonCancel)

    private var onSmsConfirmDialog: OnSmsConfirmDialog? = smsConfirmDialog

    init {
        // Allows at most 5 characters, each passing the digits-only regex filter.
        editText.filters = arrayOf(RegexInputFilter(Regex.ONLY_NUMBER), InputFilter.LengthFilter(5))
        // A received code is put through the same field, so the same filters apply, then
        // forwarded, and the dialog closes itself.
        smsReceiveRegistrar?.invoke(object : OnSMSReceiveListener {
            override fun onSMSReceive(verCode: String) {
                editText.setText(verCode)
                onSmsConfirmDialog?.onSmsConfirmCode(editText.text.toString().trim())
                dismiss()
            }
        })
        model.icon_drawable?.let { imageView.setImageDrawable(it) }
        model.headerText?.let { textViewHead.text = it }
        buttonConfirmCode.text = model.buttonText
        model.cancelButtonText?.let { buttonCancel.text = it }
        textInputLayoutMask.hint = model.maskedHint
        model.message?.let { textViewMessage.text = it }

        textView.setOnClickListener { onResendClicked(it) }
        buttonConfirmCode.setOnClickListener { onConfirmClicked(it) }
        buttonCancel.setOnClickListener { onCancelClicked(it) }

        // With no positive wait duration, the timer starts only on a resend click.
        if (model.sms_wait_duration > 0){
            startTimer(model.timerDuration, model.sms_wait_duration)
        }

        setView(contentView)
    }

    fun onResendClicked(view: View) {
        model.reSendAction?.invoke()
        startTimer(model.timerDuration, model.sms_wait_duration)
    }

    fun onCancelClicked(view: View) {
        countDownTimer?.cancel()
        dismiss()
        // The timer is stopped before dismissal; the negative action runs after it.
        model.negativeAction?.invoke()
    }

    fun onConfirmClicked(view: View) {
        model.positiveAction?.invoke()
        dismiss()
        // The callback gets the trimmed field text after dismissal, and that text may be empty.
        onSmsConfirmDialog?.onSmsConfirmCode(editText.text.toString().trim())
    }

    private fun startTimer(timeoutInSeconds: Int, waitSettingsInSeconds: Int) {
        editText.isEnabled = true
        editText.requestFocus()
        buttonConfirmCode.isEnabled = true
        textView.isEnabled = false

        countDownTimer?.cancel()

        // Ticks each second over the timeout. With timeout 60 and wait 30, at 50 s left only 10 s
        // have passed, so it shows 50 - (60 - 30) = 20. Past 30 s it shows the resend text, which
        // stays disabled until onFinish.
        countDownTimer = object : CountDownTimer((timeoutInSeconds * 1000).toLong(), 1000) {
            override fun onFinish() {
                buttonConfirmCode.isEnabled = false
                textView.text = context.resources.getString(R.string.authentication_action_send_sms_again)
                textView.isEnabled = true
            }

            override fun onTick(millisUntilFinished: Long) {
                val sec = (millisUntilFinished / 1000)
                if (timeoutInSeconds - sec > waitSettingsInSeconds) {
                    textView.text = context.getString(R.string.authentication_action_send_sms_again)
                } else {
                    val seconds = (sec - (timeoutInSeconds - waitSettingsInSeconds)).toString()
                    textView.text = "$seconds секунд"
                }
            }
        }.also { it.start() }
    }

    /**
     * Closes without running either model action or the code callback.
     */
    fun setDismissDialog() {
        dismiss()
    }
}
