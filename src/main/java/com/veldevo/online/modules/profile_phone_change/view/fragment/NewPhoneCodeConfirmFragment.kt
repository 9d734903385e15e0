/*
 * Handles the last step of changing the profile phone number, where the user enters the SMS code
 * sent to the new number. The response model passed in the arguments supplies the info text and
 * starts the timer, and the step title is set on a view model shared with the activity. Confirm
 * and resend requests go through a fragment-scoped view model, whose loading, error and
 * button-state LiveData are observed for the view's lifetime. On success a dialog is shown whose
 * button goes home and finishes the activity.
 */
package com.veldevo.online.modules.profile_phone_change.view.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.veldevo.online.common.R
import com.veldevo.online.core.BaseFragmentWithoutVM.Companion.infoDialog
import com.veldevo.online.core.dialog.ErrorDialog
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.veldevo.online.modules.profile_phone_change.model.PhoneChangeResponseModel
import com.veldevo.online.modules.profile_phone_change.vm.NewPhoneCodeConfirmViewModel
import com.veldevo.online.modules.profile_phone_change.vm.SharedViewModel

class NewPhoneCodeConfirmFragment : BaseCodeConfirmFragment() {

    /**
     * Activity-scoped, so the title set here reaches the host activity and any other fragment that
     * uses the same SharedViewModel.
     */
    private val sharedViewModel by activityViewModels<SharedViewModel>()
    /**
     * Scoped to this fragment and created lazily on first use in onViewCreated, so it is not
     * shared with other steps.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(this).get(NewPhoneCodeConfirmViewModel::class.java)
    }

    companion object {

        /**
         * initData reads the "MODEL_RESPONSE" key back and casts it with no fallback, so instances
         * should be created through this method.
         */
        fun newInstance(model: PhoneChangeResponseModel): NewPhoneCodeConfirmFragment {
            val args = Bundle()
            val fragment = NewPhoneCodeConfirmFragment()
            args.putSerializable("MODEL_RESPONSE", model)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The close action both navigates home and finishes the current activity, leaving the phone
     * change flow.
     */
    private fun dialogSuccessChangePhoneNumber(model: PhoneChangeResponseModel) {
        infoDialog(
            requireContext(),
            InfoDialogModel(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_dialog_done),
                title = model.title,
                message = model.subTitle,
                buttonText = getString(com.veldevo.online.R.string.base_action_close),
                action = {
                    BaseFunctions.goToHome(requireContext())
                    activity?.finish()
                }
            )
        )
    }

    private fun initData() {
        sharedViewModel.setTextTitle(getString(com.veldevo.online.R.string.security_title_step_3_of_3))
        val modelResponse =
            arguments?.getSerializable("MODEL_RESPONSE") as PhoneChangeResponseModel
        modelResponse.message?.let { message ->
            setTextInfo(message)
        }
        starTimer(modelResponse)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initObservers()
    }

    private fun initObservers() {
        // On each emission, the error dialog is shown and the keyboard is hidden.
        mainViewModel.sharedErrorHandler.observe(viewLifecycleOwner) { error ->
            context?.let { ErrorDialog(it, error) }
            BaseFunctions.hideKeyboard(activity)
        }

        mainViewModel.loading.observe(viewLifecycleOwner) {
            setVisibleLoader(it)
        }

        mainViewModel.buttonEnabled.observe(viewLifecycleOwner) {
            // Enabled and clickable follow the same flag.
            buttonNext?.isEnabled = it
            buttonNext?.isClickable = it
        }
    }

    override fun onNextClick(code: String) {
        // Each click attaches a new observer to the LiveData returned by this call, tied to the
        // view's lifecycle.
        mainViewModel.confirmChangeNumber(code).observe(viewLifecycleOwner) {
            it?.let {
                mainViewModel.setEnabledButton(true)
            }
            dialogSuccessChangePhoneNumber(it)
        }
        BaseFunctions.hideKeyboard(activity)
    }

    override fun onResendSMSClick() {
        // The resend response restarts the timer with the new model.
        mainViewModel.resendCodeToNewPhoneNumber().observe(viewLifecycleOwner) {
            starTimer(it)
        }
        BaseFunctions.hideKeyboard(activity)
    }

}
