/*
 * Collects an email address, validates it and asks the view model to attach it, then opens a
 * confirmation-code dialog each time the view model publishes meta after a message. The button
 * listener checks the field for blankness and against the view model's regex, and either shows an
 * error on the input layout or starts the attach call. The dialog's timer uses the meta wait
 * setting. Resending repeats the attach call, and an entered code goes to confirmSMSCode. On
 * success the fragment hides the dialog, sets a success fragment result with a message and pops
 * itself off the back stack.
 */
package com.veldevo.online.security.view

import android.os.Bundle
import android.view.View
import android.widget.EditText

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import com.veldevo.online.core_ui.dialog.base.BaseDialog
import com.veldevo.online.core_ui.dialog.confirm_sms_code.ConfirmSmsModel
import com.veldevo.online.core_ui.dialog.showToast
import com.veldevo.online.security.R
import com.veldevo.online.security.vm.AttachEmailViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AttachEmailFragment :
    Hilt_AttachEmailFragment<AttachEmailViewModel>(
        R.layout.fragment_add_email,
        AttachEmailViewModel::class.java
    ) {

    private lateinit var nextButton: MaterialButton
    private lateinit var textInputLayout: TextInputLayout
    private lateinit var emailEditText: EditText

    /**
     * Last text read on a click, set before validation, so it also holds input that was rejected.
     */
    private var email = ""

    /**
     * Key of the fragment result set after a confirmed code, and the bundle key for its message.
     */
    companion object {
        const val SUCCESS_RESULT: String = "success"
        const val MESSAGE: String = "message"
    }

    private fun initViews() {
        nextButton = requireView().findViewById(R.id.next_button)
        textInputLayout = requireView().findViewById(R.id.text_input_layout)
        emailEditText = requireView().findViewById(R.id.email_edit_text)
    }

    private fun initObservers(): AttachEmailViewModel {
        viewModel.emailLiveData.observe(viewLifecycleOwner) { message ->
            showToast(toast, message)
        }
        // One meta observer for the view's life, so each attach response opens one dialog. The
        // response posts its message before its meta, so the message read here is the current
        // one, and no dialog opens before the first attach response.
        viewModel.metaLiveData.observe(viewLifecycleOwner) { meta ->
            viewModel.emailLiveData.value?.let { message -> showDialog(meta.waitSettings, message) }
        }

        return viewModel
    }

    /**
     * Blankness is checked before the regex, so an empty field shows the fill-field error. A null
     * error clears any earlier one once the attach call starts.
     */
    private fun initListeners() = nextButton.setOnClickListener {
        email = emailEditText.text.toString()
        val error = when {
            email.isBlank() ->
                getString(R.string.payment_other_fill_field)
            !viewModel.emailRegex.matches(email) ->
                getString(R.string.security_message_incorrect_email_format)
            else -> {
                viewModel.attachEmail(email.trim().toString())
                null
            }
        }
        textInputLayout.error = error
    }

    override fun onResume() {
        super.onResume()
        toolbarUtil.setTitle(getString(R.string.security_other_email))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views must be bound before listeners, since initListeners reads the lateinit button.
        initViews()
        initObservers()
        initListeners()
    }

    /**
     * Resend hides this dialog first, and the next meta post opens a fresh one with the new
     * message.
     */
    fun showDialog(waitSettings: Int, message: String) {
        dialogs.showConfirmSMSCodeDialog(
            model = ConfirmSmsModel(
                timerDuration = waitSettings,
                onReSendAction = { dialog ->
                    dialog.hideDialog()
                    viewModel.attachEmail(emailEditText.getText().toString())
                },
                onConfirmCode = ::onConfirmCode,
                message = message
            ),
            supportFragmentManager = parentFragmentManager
        )
    }

    private fun onConfirmCode(dialog: BaseDialog, code: String) {
        viewModel.confirmSMSCode(code, emailEditText.text.toString()) {
            // Dialog and fragment-manager calls run on the main dispatcher, whatever thread
            // invokes the callback.
            lifecycleScope.launch(Dispatchers.Main) {
                dialog.hideDialog()
                parentFragmentManager.apply {
                    setFragmentResult(
                        SUCCESS_RESULT,
                        bundleOf(MESSAGE to getString(R.string.security_message_email_successfully_binded))
                    )
                    popBackStack()
                }
            }
        }
    }
}
