/*
 * Builds and shows modal input dialogs (a free-text entry, a text-plus-amount entry and a
 * five-digit confirmation-code entry with a resend countdown) and reports each button press to the
 * OnDialogActionListener as a DialogActions value plus string arguments. Every builder stores its
 * new dialog in the shared dialog field, so cancelDialog, hideDialog and showDialog act on
 * whichever dialog was created last. The confirmation dialog also owns countDownTimer, the SMS
 * hook passed in through listener, and myCallback, which lets outside code resubmit or fill the
 * code after the dialog has been hidden. Errors while building are caught and logged.
 */
package com.veldevo.online.legacy.util.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AlertDialog

import com.veldevo.online.common.R
import com.veldevo.online.common.enums.DialogActions
import com.veldevo.online.core_ui.utils.OnSMSReceiveListener
import com.veldevo.online.databinding.DialogConfirmBinding
import com.veldevo.online.databinding.DialogDefaultInputTextAmountBinding
import com.veldevo.online.databinding.DialogDefaultInputTextBinding
import com.veldevo.online.legacy.service.callback.MyCallback
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.veldevo.online.legacy.util.helpers.Regex
import com.veldevo.online.core_ui.utils.RegexInputFilter

/**
 * The optional listener is a hook that receives an OnSMSReceiveListener; confirmDialog calls it so
 * an incoming code can fill and submit the dialog automatically.
 */
class InputDialog(
    private val activity: Activity,
    private val events: OnDialogActionListener,
    var listener: ((OnSMSReceiveListener) -> Unit)? = null
) {

    companion object {
        private const val TAG = "InputDialog"
    }

    /**
     * Countdown length in milliseconds; confirmDialog overwrites it on every call, so the default
     * matters only until the first confirmation dialog is built.
     */
    var timeout_confirm_code = 180_000
    var dialog: Dialog? = null
    var countDownTimer: CountDownTimer? = null
    /**
     * Set only by confirmDialog once its dialog is shown; it stays bound to that dialog's views
     * until the next confirmDialog call.
     */
    var myCallback: MyCallback? = null

    fun InputTextDialog(
        title: String,
        actionText: String,
        regex: String
    ) {
        // Passes an empty tag and no initial text.
        InputTextDialog(title, actionText, regex, "", null)
    }

    fun InputTextDialog(
        title: String,
        actionText: String,
        regex: String,
        text: String?
    ) {
        InputTextDialog(title, actionText, regex, "", text)
    }

    fun InputTextDialog(
        title: String,
        actionText: String,
        regex: String,
        tag: String,
        text: String?
    ) {
        val builder = AlertDialog.Builder(activity)

        try {
            val inflater = activity.layoutInflater
            val binding =
                DialogDefaultInputTextBinding.inflate(inflater)

            binding.button.text = actionText
            binding.button.isEnabled = false
            // The tag rides on the button and comes back as the last argument of
            // SAVE_TEMPLATE_BY_NAME.
            binding.button.tag = tag
            binding.textView.visibility = View.GONE
            binding.textViewHead.text = title
            binding.editText.filters = arrayOf(RegexInputFilter(regex))

            builder.setView(binding.root)
            builder.setCancelable(false)
            text?.let {
                binding.editText.setText(it)
            }

            binding.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                // The button stays disabled until the field holds at least one character, so an
                // empty name can't be submitted.
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        val edtx = s.toString()
                        binding.button.isEnabled = edtx.length > 0
                    }
                }
            })

            binding.buttonChangeUser.setOnClickListener {
                dialog?.run { cancelDialog() }
                // This cancel reports no arguments, unlike the confirmation dialog's cancel, which
                // sends the tag.
                events.onInputDialogAction(DialogActions.CANCEL)
            }
            binding.button.setOnClickListener {
                events.onInputDialogAction(
                    DialogActions.SAVE_TEMPLATE_BY_NAME,
                    binding.editText.text.toString(),
                    it.tag.toString()
                )
                dialog?.run { cancelDialog() }
            }

            dialog = builder.create()
            // Back presses and outside taps are ignored, so the dialog closes only through its own
            // buttons.
            dialog!!.setCanceledOnTouchOutside(false)
            dialog!!.setCancelable(false)

            dialog!!.show()
            dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } catch (e: Exception) {
            // Only the message is logged; an exception with a null message leaves no log entry.
            e.message?.let { Log.e(TAG, it) }
        }
    }

    fun confirmDialog(tag: String) {
        // The shorter overloads pass 0 for both timing values, which leaves no countdown running
        // and no resend link active.
        confirmDialog(tag, null, 0, 0)
    }

    fun confirmDialog(tag: String, actionText: String) {
        confirmDialog(tag, actionText, 0, 0)
    }

    fun confirmDialog(tag: String, actionText: String?, timeOutMiniutes: Int, resentInSeconds: Int) {
        confirmDialog(tag, null, actionText, timeOutMiniutes, resentInSeconds)
    }

    fun confirmDialog(tag: String, message: String? = null, actionText: String?, timeOutMiniutes: Int, resentInSeconds: Int) {
        // The argument is multiplied by 1000 and later used as the timer length in milliseconds;
        // for example, 120 gives 120000 ms.
        timeout_confirm_code = timeOutMiniutes * 1000

        val builder = AlertDialog.Builder(activity)

        try {
            val binding = DialogConfirmBinding.inflate(activity.layoutInflater)

            binding.button.isEnabled = false
            if (actionText.isNullOrEmpty()) {
                binding.button.text = "Подтвердить"
            } else {
                binding.button.text = actionText
            }
            BaseFunctions.setTypeFaceForButton(activity, binding.button)
            if (message != null) {
                binding.textViewMessage.text = message
                binding.textViewMessage.visibility = View.VISIBLE
            }

            // Only digits are accepted, and input is cut off at five characters.
            binding.editText.filters = arrayOf(
                RegexInputFilter(Regex.ONLY_NUMBER),
                InputFilter.LengthFilter(5)
            )
            binding.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        val edtx = s.toString()
                        // Enabled only at exactly five characters; 4 or fewer digits keep the
                        // button disabled.
                        binding.button.isEnabled = edtx.length == 5
                    }
                }
            })

            binding.editText.requestFocus()

            listener?.let { setSMSListener ->
                setSMSListener.invoke(object : OnSMSReceiveListener {
                    override fun onSMSReceive(verCode: String) {
                        // An auto-filled code is ignored while the dialog exists but is hidden; if
                        // no dialog has been created yet, the comparison with false fails and the
                        // code is still submitted.
                        if (dialog?.isShowing == false) return

                        binding.editText.setText(verCode)
                        events.onInputDialogAction(
                            DialogActions.CONFIRM,
                            binding.editText.text.toString(),
                            tag
                        )
                        dialog?.run { cancelDialog() }
                    }
                })
            }

            // Posting defers the keyboard request until after show() below has attached the field
            // to a window.
            binding.editText.post {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT)
            }

            binding.button.setOnClickListener {
                events.onInputDialogAction(
                    DialogActions.CONFIRM,
                    binding.editText.text.toString(),
                    tag
                )
                // The dialog is hidden rather than cancelled, so showDialog can bring back the
                // same views, entered code and running timer if the caller rejects the code.
                dialog?.hide()
            }

            BaseFunctions.setTypeFaceForButton(activity, binding.buttonCancel)
            binding.buttonCancel.setOnClickListener {
                dialog?.run { cancelDialog() }
                // The timer is stopped so its ticks no longer touch this dialog's views.
                stopTimer()
                events.onInputDialogAction(DialogActions.CANCEL, tag)
            }

            binding.textView.setTextColor(activity.resources.getColor(R.color.colorAccent))
            // With no resend delay, no timer is started and the resend link never gets a click
            // handler.
            if (resentInSeconds > 0) {
                starTimer(resentInSeconds, binding)
                binding.textView.setOnClickListener {
                    stopTimer()
                    dialog?.run { cancelDialog() }
                    events.onInputDialogAction(DialogActions.RESEND_CODE, tag)
                }
            }

            builder.setView(binding.root)
            builder.setCancelable(false)

            dialog = builder.create()
            dialog!!.setCanceledOnTouchOutside(false)
            dialog!!.setCancelable(false)


            dialog!!.show()
            dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // call() repeats the confirm-button action with the current field text, and set()
            // fills the field; both reach this dialog's binding after it has been hidden.
            myCallback = object : MyCallback {
                override fun call() {
                    events.onInputDialogAction(
                        DialogActions.CONFIRM,
                        binding.editText.text.toString(),
                        tag
                    )
                    dialog?.hide()
                }

                override fun set(value: String) {
                    binding.editText.setText(value)
                }
            }
        } catch (e: Exception) {
            e.message?.let { Log.e(TAG, it) }
        }
    }

    /**
     * Disables the resend link first and cancels any earlier timer, so only one countdown updates
     * the views at a time.
     */
    private fun starTimer(resentInSeconds: Int, binding: DialogConfirmBinding) {
        binding.textView.isEnabled = false
        countDownTimer?.cancel()
        // Shows the seconds left until the code may be re-sent, then enables the resend link
        countDownTimer = object : CountDownTimer(timeout_confirm_code.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // While the dialog is hidden, ticks change nothing, but the countdown keeps
                // running.
                if (dialog!!.isShowing) {
                    // Elapsed seconds are (timeout_confirm_code - millisUntilFinished) / 1000.
                    // With 180000 ms and resentInSeconds 60, the link turns on once 61 whole
                    // seconds have passed.
                    if ((timeout_confirm_code - millisUntilFinished) / 1000 > resentInSeconds) {
                        binding.textView.text = "Отправить заново"
                        binding.textView.isEnabled = true
                    } else {
                        // This equals resentInSeconds minus the elapsed whole seconds. For
                        // example, at millisUntilFinished 170000 it gives -10 + 60 = 50 seconds.
                        binding.textView.text = ((millisUntilFinished - timeout_confirm_code) / 1000 + resentInSeconds).toString() + " секунд"
                    }
                }
            }

            // When the full timeout runs out, the code can no longer be typed or submitted, and
            // only cancel or resend remain.
            override fun onFinish() {
                if (dialog!!.isShowing) {
                    binding.button.isEnabled = false
                    binding.editText.isEnabled = false
                }
            }
        }.start()
    }

    fun InputTextAmountDialog(
        actionText: String,
        regex: String,
        tag: String,
        text: String?,
        text2: String?,
        amount: String?
    ) {
        val builder = AlertDialog.Builder(activity)

        try {
            val inflater = activity.layoutInflater
            val binding =
                DialogDefaultInputTextAmountBinding.inflate(inflater)

            binding.button.text = actionText
            // Unlike the text dialog, the button starts enabled and has no watcher, so empty
            // fields can be submitted.
            binding.button.isEnabled = true
            binding.button.tag = tag
            binding.textView.visibility = View.GONE
            binding.editText.filters = arrayOf(RegexInputFilter(regex))
            // If text is also non-null, it overwrites this value below.
            if (text2 != null) binding.editText.setText(text2)

            if (amount != null) {
                // The decimal point is shown as a comma, so "12.50" appears as "12,50"; the submit
                // handler turns commas back into points.
                amount.replace(".", ",").also {
                    binding.editText2.setText(it)
                }
            }

            builder.setView(binding.root)
            builder.setCancelable(false)
            text?.let {
                binding.editText.setText(it)
            }

            binding.buttonChangeUser.setOnClickListener {
                dialog?.run { cancelDialog() }
                events.onInputDialogAction(DialogActions.CANCEL)
            }
            binding.button.setOnClickListener {
                // Arguments are the text, the amount with points, and the button's tag, in that
                // order.
                events.onInputDialogAction(
                    DialogActions.SAVE_TEMPLATE_BY_NAME,
                    binding.editText.text.toString(),
                    binding.editText2.text.toString().replace(",", "."),
                    it.tag.toString()
                )
                dialog?.run { cancelDialog() }
            }

            dialog = builder.create()
            dialog!!.setCanceledOnTouchOutside(false)
            dialog!!.setCancelable(false)

            dialog!!.show()
            dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } catch (e: Exception) {
            e.message?.let { Log.e(TAG, it) }
        }
    }

    /**
     * Every method below acts on the most recently built dialog or timer and does nothing when
     * none exists.
     */
    fun cancelDialog() {
        dialog?.cancel()
    }

    fun hideDialog() {
        dialog?.hide()
    }

    fun showDialog() {
        dialog?.show()
    }

    /**
     * Stops the countdown without closing the dialog.
     */
    fun stopTimer() {
        countDownTimer?.cancel()
    }

    /**
     * The argument list depends on the action: CONFIRM sends the code and tag;
     * SAVE_TEMPLATE_BY_NAME sends text and tag, or text, amount and tag; RESEND_CODE and the
     * confirmation CANCEL send only the tag; the other CANCEL sends nothing.
     */
    interface OnDialogActionListener {
        fun onInputDialogAction(
            action: DialogActions,
            vararg args: String
        )
    }
}
