/*
 * Runs the confirmation-code step that follows a PIN reset request, on top of the base
 * ConfirmFragmentFragment screen and its shared view model. It is created with a serialized
 * ConfirmModel, whose temporary token builds ResetConfirmPinViewModel and whose messages and
 * timeout fill the screen in onViewCreated. The view model's loading state toggles the loader, the
 * toolbar and the confirm controls, and its errors show a dialog and clear the code field. A
 * resend goes through this fragment's view model or the shared one, depending on whether a refresh
 * token exists. A verified code opens the next fragment, chosen by the response's nextStep.
 */
package com.veldevo.online.auth.authentication.view.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.veldevo.online.auth.R
import com.veldevo.online.auth.authentication.vm.ResetConfirmPinViewModel
import com.veldevo.online.common_api.auth.model.ConfirmModel
import com.veldevo.online.core_ui.dialog.show
import com.veldevo.online.core_ui.extention.ViewModelFactory
import com.veldevo.online.core_ui.extention.transaction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ResetFragmentConfirmPinFragment : ConfirmFragmentFragment() {

    @Inject
    lateinit var mainViewModelFactory: ResetConfirmPinViewModel.Factory

    /**
     * Read from the arguments on first access; the cast assumes the key is present, so the
     * fragment has to be built through newInstance.
     */
    private val data by lazy { getArguments()?.getSerializable("CONFIRM_MODEL") as ConfirmModel }

    /**
     * The factory reads data.temporaryToken, so the arguments are resolved the first time the view
     * model is used.
     */
    private val mainViewModel: ResetConfirmPinViewModel by viewModels {
        ViewModelFactory {
            mainViewModelFactory.create(data.temporaryToken)
        }
    }

    /**
     * Starts false, so codes go by SMS; onSendSMSInEmail sets it to true, and later resends and
     * verification in this instance then pass true.
     */
    private var isEmail: Boolean = false

    private fun initData(model: ConfirmModel?) {
        model?.message?.let { setInformationText(it) }
        model?.messageEmail?.let { setEmailText(it) }
        starTimer(model!!.timeoutConfirmCode, model.waitSettings)
    }

    companion object {
        fun newInstance(data: ConfirmModel): ResetFragmentConfirmPinFragment {
            val fragment = ResetFragmentConfirmPinFragment()
            val bundle = Bundle().apply {
                putSerializable("CONFIRM_MODEL", data)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun initObservers() {
        mainViewModel.loadingState.observe(viewLifecycleOwner, Observer {
            initToolbar(it)
        })
        mainViewModel.resultData.observe(viewLifecycleOwner, Observer {
            setEmailText(it.emailText)
        })
        sharedViewModel.setToolbarTitle(getString(R.string.base_action_back))
        mainViewModel.singleErrorResult.observe(viewLifecycleOwner, Observer {
            errorDialog.show(it, navigation) {
                viewModel.resendRequests()
            }
            // Clears the entered code after every error, so the user has to type it again.
            setMaskEditText("")
        })
    }

    /**
     * true shows the loader and hides the confirm area, the back icon and the title; false, the
     * default, reverses this and restores the back title.
     */
    private fun initToolbar(visibility: Boolean = false) {
        sharedViewModel.setVisibilityLoader(visibility)
        sharedViewModel.setVisibilityLinearConfirm(!visibility)
        sharedViewModel.setVisibilityIconBack(!visibility)
        val toolbarTitle = if (visibility) "" else getString(R.string.base_action_back)
        sharedViewModel.setToolbarTitle(toolbarTitle)
    }

    private fun resendPinCode() {
        // Both branches show the returned message, restart the countdown with the new timeout and
        // hide the email text when isEmail is set; they differ only in which view model sends the
        // request.
        if (!sharedViewModel.isHasRefreshToken()) {
            mainViewModel.resetPinCode(isEmail).observe(viewLifecycleOwner, Observer {
                it.message?.let { message ->
                    setInformationText(
                        message
                    )
                }
                starTimer(it.timeoutConfirmCode, it.waitSettings)
                if (isEmail) {
                    emailTextView.visibility = View.GONE
                }
            })
        } else {
            sharedViewModel.resetConfirmPinCode(isEmail = isEmail)
                .observe(viewLifecycleOwner, Observer {
                    it.message?.let { message ->
                        setInformationText(
                            message
                        )
                    }
                    if (isEmail) {
                        emailTextView.visibility = View.GONE
                    }
                    starTimer(it.timeoutConfirmCode, it.waitSettings)
                })
        }
    }

    private fun sendVerificationCode(code: String) {
        // Nothing is sent unless checkCode accepts the code.
        val isValid = mainViewModel.checkCode(code)
        if (isValid) {
            mainViewModel.sendVerificationCode(code, isEmail).observe(viewLifecycleOwner, Observer {
                // Only steps 12 and 7 navigate: each replaces the container content with a screen
                // built from the response, and any other value leaves this screen in place.
                when (it.nextStep) {
                    12 -> {
                        transaction(
                            R.id.fragmentContainer,
                            InnConfirmFragment.newInstance(it)
                        )
                    }

                    7 -> {
                        transaction(
                            R.id.fragmentContainer,
                            RegNewPinAfterResetFragment.newInstance(it)
                        )
                    }
                }
            })
        }
    }

    override fun onNextClick(code: String) {
        sendVerificationCode(code)
    }

    override fun onResendSMSClick() {
        resendPinCode()
    }

    override fun onSendSMSInEmail() {
        this.isEmail = true
        resendPinCode()
    }

    override fun onTouch() {

    }


    /**
     * The toolbar is reset before the observers attach and again after initData has filled the
     * texts and started the countdown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initObservers()
        sharedViewModel.setVisibilityResetPin(false)
        initData(data)
        initToolbar()
    }
}
