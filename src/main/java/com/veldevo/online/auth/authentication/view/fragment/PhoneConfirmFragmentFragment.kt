/*
 * Confirms the user's phone number with a code sent by SMS. The fragment reads an AuthHello and an
 * AuthSendPhone from its arguments, builds its view model from both, shows the masked number, and
 * starts a timer from the send-phone timeout. A code the view model accepts is sent for
 * verification, and the result's next_step picks the next screen. Resending requests the phone
 * step again and restarts the timer. Loading state switches the shared toolbar and panels on and
 * off.
 */
package com.veldevo.online.auth.authentication.view.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.veldevo.online.auth.R
import com.veldevo.online.auth.authentication.vm.PhoneConfirmViewModel
import com.veldevo.online.common_api.auth.model.AuthHello
import com.veldevo.online.common_api.auth.model.AuthSendPhone
import com.veldevo.online.core_ui.dialog.showError
import com.veldevo.online.core_ui.extention.ViewModelFactory
import com.veldevo.online.core_ui.extention.transaction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PhoneConfirmFragmentFragment : Hilt_PhoneConfirmFragmentFragment() {

	@Inject
	lateinit var mainViewModelFactory: PhoneConfirmViewModel.Factory

	/**
	 * Arguments must come from newInstance: without the "AUTH" entry, the cast of null to a
	 * non-null AuthHello throws on first access.
	 */
	private val authHello: AuthHello by lazy {
		arguments?.getSerializable("AUTH") as AuthHello
	}

	private val authSendPhone: AuthSendPhone by lazy {
		arguments?.getSerializable("AUTH_SEND_PHONE") as AuthSendPhone
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		sharedViewModel.setVisibilityResetPin(false)
		initObservers()
		setInformationText(getString(R.string.authentication_message_phone_confirm, authHello.phoneNumberMasked))
		starTimer(authSendPhone.timeoutConfirmCode, authSendPhone.waitSettings)
	}

	override fun onResume() {
		initToolbar()
		super.onResume()
	}

	override fun onNextClick(code: String) {
		sendVerificationCode(code)
	}

	override fun onResendSMSClick() {
		sendPhoneNumber()
	}

	override fun onSendSMSInEmail() {
	}

	/**
	 * The factory lambda runs when mainViewModel is first read, in initObservers from
	 * onViewCreated, when the arguments and the injected factory are in place.
	 */
	private val mainViewModel: PhoneConfirmViewModel by viewModels {
		ViewModelFactory {
			mainViewModelFactory.create(authSendPhone, authHello)
		}
	}

	private fun initObservers() {
		mainViewModel.loadingState.observe(viewLifecycleOwner) {
			sharedViewModel.setVisibilityLoader(it)
			if (it) hideUIAtLoading()
			else showUIAfterLoading()
		}

		// The dialog and the cleared code field appear only while the fragment has a context;
		// otherwise the error is dropped.
		mainViewModel.singleErrorResult.observe(viewLifecycleOwner) { error ->
			if (context != null) {
				errorDialog.showError(
					error,
					navigation,
					onPositive = { mainViewModel.resendRequests() }
				)
				setMaskEditText("")
			}
		}
		// This sets the visible state once the observers are attached, before any loading update
		// arrives.
		showUIAfterLoading()
	}

	/**
	 * Each response emitted for the view's lifetime restarts the timer with that response's
	 * timeout and wait settings.
	 */
	private fun sendPhoneNumber() = mainViewModel.sendPhoneNumber().observe(viewLifecycleOwner) {
		starTimer(it.timeout_confirm_code, it.wait_settings)
	}

	private fun sendVerificationCode(code: String?) {
		// If checkCode rejects the code, nothing is observed or sent.
		if (mainViewModel.checkCode(code)) {
			// Any earlier observer is removed before a new one is attached, so repeated clicks keep
			// a single observer for the result.
			mainViewModel.authVerificationPhone.removeObservers(viewLifecycleOwner)
			mainViewModel.authVerificationPhone.observe(viewLifecycleOwner) {
				// Only steps 4 and 5 navigate; any other value leaves this screen in place.
				when (it.next_step) {
					4 -> transaction(R.id.fragmentContainer, PinRegistrationFragment.newInstance(it))
					5 -> transaction(R.id.fragmentContainer, PinAuthorizationFragment.newInstance(it))
				}
			}
			if (code != null) {
				mainViewModel.sendVerificationCode(code)
			}
		}
	}

	private fun hideUIAtLoading() {
		sharedViewModel.setVisibilityLinearConfirm(false)
		sharedViewModel.setVisibilityIconBack(false)
		sharedViewModel.setToolbarTitle("")
		sharedViewModel.setVisibilityAppBar(false)
	}

	private fun showUIAfterLoading() {
		sharedViewModel.setVisibilityLinearConfirm(true)
		sharedViewModel.setVisibilityIconBack(true)
		sharedViewModel.setToolbarTitle(getString(R.string.base_action_back))
		sharedViewModel.setVisibilityAppBar(true)
	}

	companion object {
		/**
		 * These keys match the ones read by the lazy authHello and authSendPhone properties.
		 */
		fun newInstance(hello: AuthHello, phone: AuthSendPhone) =
			PhoneConfirmFragmentFragment().also {
				val bundle = Bundle()

				bundle.putSerializable("AUTH", hello)
				bundle.putSerializable("AUTH_SEND_PHONE", phone)

				it.arguments = bundle
			}
	}
}
