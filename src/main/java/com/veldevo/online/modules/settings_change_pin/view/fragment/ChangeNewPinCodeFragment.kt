/*
 * Runs the screen where the user sets a new PIN by entering it and then repeating it, then
 * confirms the change with an SMS code. Keypad presses and the next button go straight to the view
 * model's pin indicator listener. Observers react to the view model's results: they toggle the
 * loader, open the SMS input dialog, and show a success dialog that closes the activity. initView
 * must run before the listeners and observers, because they read the keypad and dialog fields it
 * assigns.
 */
package com.veldevo.online.modules.settings_change_pin.view.fragment

import android.os.Bundle
import android.view.View

import com.veldevo.online.R
import com.veldevo.online.auth.authentication.view.fragment.BasePinIndicatorFragmentWithVM
import com.veldevo.online.common.enums.DialogActions
import com.veldevo.online.core.BaseFragmentWithoutVM
import com.veldevo.online.core.cloudErrorHandlerRepository.handler.ResponseError
import com.veldevo.online.core_ui.dialog.callback.OnSmsConfirmDialog
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.core_ui.extention.showLoader
import com.veldevo.online.legacy.util.widget.InputDialog
import com.veldevo.online.modules.settings_change_pin.vm.ChangeNewPinCodeViewModel
import com.veldevo.online.ui_component.auth.customview.NumberKeyBoardView

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeNewPinCodeFragment :
    BasePinIndicatorFragmentWithVM<ChangeNewPinCodeViewModel>(
        R.layout.fragment_change_new_pin_code,
        ChangeNewPinCodeViewModel::class.java
    ),
    InputDialog.OnDialogActionListener,
    OnSmsConfirmDialog {

    /**
     * Assigned in initView; reading it earlier throws because it is lateinit.
     */
    private lateinit var numberKeyBoardView: NumberKeyBoardView

    /**
     * Stays null until initView creates it, so safe calls on it do nothing before then.
     */
    private var dialog: InputDialog? = null

    private fun initListener() {

        numberKeyBoardView.setOnKeyBoardClickListener(viewModel.pinIndicatorListener)

        buttonNextView?.setOnClickListener {
            viewModel.pinIndicatorListener.nextClick()
        }
    }

    private fun initObserver() {

        viewModel.singleErrorResult.observe(viewLifecycleOwner) {
            // Only a BadRequest error with subCode 18 opens the SMS dialog; this observer ignores
            // every other error.
            if (it.status == ResponseError.ErrorStatus.BadRequest) {
                when (it.subCode) {
                    18 -> {
                        dialog?.showDialog()
                    }
                }
            }
        }

        viewModel.loadingState.observe(viewLifecycleOwner) {
            // Shows or hides the loader for the current loading state
            it showLoader loader
            // While loading, the button, both indicators, the keypad and the info text are hidden,
            // so a true state hides all five views and false shows them again.
            buttonNextView?.visibility = if (it) View.GONE else View.VISIBLE
            pinIndicatorViewRepeat?.visibility = if (it) View.GONE else View.VISIBLE
            pinIndicatorView?.visibility = if (it) View.GONE else View.VISIBLE
            numberKeyBoardView.visibility = if (it) View.GONE else View.VISIBLE
            textViewInfo?.visibility = if (it) View.GONE else View.VISIBLE
        }

        viewModel.infoSuccess.observe(viewLifecycleOwner) { data ->
            val infoDialogModel = InfoDialogModel(
                drawable = data.icon,
                buttonText = data.buttonText,
                message = data.message,
                action = {
                    dialog?.let {
                        // Any open input dialog is cancelled before the activity finishes.
                        dialog!!.cancelDialog()
                    }
                    activity?.finish()
                }
            )
            context?.let {
                BaseFragmentWithoutVM.infoDialog(
                    context = it,
                    infoModel = infoDialogModel
                )
            }
        }

        viewModel.changePin.observe(viewLifecycleOwner) {
            // Opens the confirmation dialog with an empty title, passing on the timeout and wait
            // settings from the emitted value.
            dialog?.confirmDialog("", getString(R.string.base_action_confirm), it.timeoutConfirmCode, it.waitSettings)
        }
    }

    private fun initView(view: View) {

        loader.init()

        textViewInfo = view.findViewById(R.id.textViewInfo)
        buttonNextView = view.findViewById(R.id.buttonNextView)
        pinIndicatorView = view.findViewById(R.id.newCodeFirstPinView)
        pinIndicatorViewRepeat = view.findViewById(R.id.newCodeRepeatPinView)
        numberKeyBoardView = view.findViewById(R.id.numberKeyBoardView)

        textViewInfo?.text = getString(R.string.authentication_message_pin_reg)

        numberKeyBoardView.setVisibleResetPinCode(true)
        numberKeyBoardView.hideBiometricAction()

        // The dialog's callback registers an SMS receiver through the base helper and forwards
        // each received message to the listener the dialog supplies.
        dialog = InputDialog(requireActivity(), this) { listener ->
            BaseFragmentWithoutVM.smsReceiverListener(this) {
                listener.onSMSReceive(it)
            }
        }
    }

    override fun onInputDialogAction(action: DialogActions, vararg params: String) {
        when (action) {
            DialogActions.CONFIRM -> {
                // The first parameter is taken as the entered confirmation code.
                viewModel.settingsConfirm(params[0])
            }
            DialogActions.RESEND_CODE -> {
                // Asks the view model to send the SMS code again.
                viewModel.settingsPinChangeSms()
            }
            else -> {}
        }
    }

    override fun onSmsConfirmCode(code: String) {
        // A code delivered through this callback follows the same confirmation path as one typed
        // into the dialog.
        viewModel.settingsConfirm(code)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(view)
        initListener()
        initObserver()
        // The base class's onViewCreated runs only after the local views, listeners and observers
        // are set up.
        super.onViewCreated(view, savedInstanceState)
    }
}
