/*
 * Drives the step where the user confirms the code sent to their old phone number. The opening
 * PhoneChangeResponseModel comes in through the fragment arguments and fills the info text and the
 * resend timer. The Next and Resend actions from the base class are routed to the fragment-scoped
 * view model. Errors and loading state come back through its LiveData. A successful confirmation
 * moves on to RegNewPhoneNumberFragment in the same container.
 */
package com.veldevo.online.modules.profile_phone_change.view.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.veldevo.online.R
import com.veldevo.online.core.dialog.ErrorDialog
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.veldevo.online.modules.profile_phone_change.model.PhoneChangeResponseModel
import com.veldevo.online.modules.profile_phone_change.vm.OldPhoneNumberCodeConfirmViewModel
import com.veldevo.online.modules.profile_phone_change.vm.SharedViewModel

class OldPhoneNumberCodeConfirmFragment : BaseCodeConfirmFragment() {

    private val mainViewModel: OldPhoneNumberCodeConfirmViewModel by lazy {
        ViewModelProvider(this).get(OldPhoneNumberCodeConfirmViewModel::class.java)
    }
    /**
     * Scoped to the activity, so the step title set here is seen by whatever else in that activity
     * uses this model.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels <SharedViewModel>()
    companion object {
        fun newInstance(data: PhoneChangeResponseModel): OldPhoneNumberCodeConfirmFragment {
            return OldPhoneNumberCodeConfirmFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in initData.
                    putSerializable("DATA_PHONE_CHANGE_NUMBER", data)
                }
            }
        }
    }

    private fun initData() {
        // Relies on newInstance having stored the model under this key.
        val data = (arguments?.getSerializable("DATA_PHONE_CHANGE_NUMBER")) as PhoneChangeResponseModel
        data.message?.let { setTextInfo(it) }
        starTimer(data)
    }

    private fun initObservers() {
        sharedViewModel.setTextTitle(getString(R.string.security_title_step_1_of_3))

        // The keyboard is hidden as well, so the dialog is not covered.
        mainViewModel.sharedErrorHandler.observe(viewLifecycleOwner, Observer {
            context?.let { it1 -> ErrorDialog(it1, it) }
            BaseFunctions.hideKeyboard(activity)
        })

        mainViewModel.loading.observe(viewLifecycleOwner, Observer {
            setVisibleLoader(it)
        })
    }

    private fun resendSMS(){
        // Each resend response restarts the timer with the new model.
        mainViewModel.resendCodeToOldPhoneNumber().observe(viewLifecycleOwner, Observer {
            starTimer(it)
        })
        BaseFunctions.hideKeyboard(activity)
    }

    private fun sendVerificationCode(code: String) {
        // If checkCode rejects the code, no request is made and nothing happens.
        if(viewModel.checkCode(code)){
            mainViewModel.confirmOldPhoneNumber(code).observe(viewLifecycleOwner, Observer {
                // The international code from the confirmation response is passed on to the
                // new-number step.
                transaction(R.id.containerView, RegNewPhoneNumberFragment.newInstance(it.internationalCode))
            })
        }
    }

    override fun onNextClick(code: String) {
        sendVerificationCode(code)
        BaseFunctions.hideKeyboard(activity)
    }

    override fun onResendSMSClick() {
        resendSMS()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initObservers()
    }
}
