/*
 * Screen for registering a PIN code during authentication: it sets up the shared toolbar, binds
 * the PIN indicator views, sends keypad input through the activity-scoped shared view model into
 * this screen's view model, and reacts to that view model's results. The view model is built from
 * the AuthVerPhone held in the arguments, which newInstance stores. A registration result becomes
 * an intent that opens the slider or the main screen. An error shows a dialog that can resend the
 * request and clears the entered dots.
 */
package com.veldevo.online.auth.authentication.view.fragment

import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.veldevo.online.auth.R
import com.veldevo.online.auth.authentication.vm.PinRegistrationViewModel
import com.veldevo.online.auth.authentication.vm.SharedAuthenticationViewModel
import com.veldevo.online.common_api.auth.model.AuthVerPhone
import com.veldevo.online.core_ui.dialog.showErrorDialog
import com.veldevo.online.core_ui.dialog.showToast
import com.veldevo.online.core_ui.extention.ViewModelFactory
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.core_ui.navigation.startActivity

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PinRegistrationFragment: BasePinIndicatorFragment(R.layout.fragment_pin_regist) {

    @Inject
    lateinit var viewModelFactory: PinRegistrationViewModel.Factory
    private val sharedViewModel by activityViewModels<SharedAuthenticationViewModel>()
    private lateinit var containerPin : ConstraintLayout
    /**
     * The cast is non-null, so reading this without the "AUTH_VER_PHONE" argument throws; it is
     * first read when the view model is created.
     */
    val data : AuthVerPhone by lazy { arguments?.getSerializable("AUTH_VER_PHONE") as AuthVerPhone}

    /**
     * The factory gets data only when the view model is first accessed, in onViewCreated through
     * initViewModel.
     */
    private val viewModel by viewModels<PinRegistrationViewModel> {
        ViewModelFactory { viewModelFactory.create(data) }
    }

    private fun initToolbar() = sharedViewModel.run {
        setToolbarTitle(getString(R.string.base_action_back))
        setVisibilityResetPin(false)
        setVisibilityIconBack(true)
        setVisibilityBiometric(false)
        setVisibilityImageViewMessengers(false)
    }

    private fun initViews() {
        pinIndicatorView = requireView().findViewById(R.id.indicatorFirs)
        pinIndicatorViewRepeat = requireView().findViewById(R.id.indicatorRepeat)
        textViewInfo = requireView().findViewById(R.id.textViewInfo)
        buttonNextView = requireView().findViewById(R.id.buttonNextView)
        containerPin = requireView().findViewById(R.id.containerPin)
    }

    private fun initListener() {
        buttonNextView?.setOnClickListener {
            viewModel.pinIndicatorListener.nextClick()
        }
        // Keypad actions from the shared view model go to the same listener that the Next button
        // drives.
        sharedViewModel.setMultiActionListener(viewModel.pinIndicatorListener)
    }

    private fun initObserver() {
        viewModel.singleErrorResult.observe(viewLifecycleOwner) {
            errorDialog.showErrorDialog(
                it, navigation = navigation, onPositive = {
                    viewModel.resendRequests()
                }
            )
            // After an error the prompt goes back to the registration text and the dots are
            // cleared, so the PIN is typed again from the start.
            textViewInfo?.text = this.getString(R.string.authentication_message_pin_reg)
            viewModel.pinIndicatorListener.cleanMultiDots()
        }
        // When loading is true the loader shows and the PIN container is GONE; when false the
        // loader hides and the container is VISIBLE.
        viewModel.loadingState.observe(viewLifecycleOwner) {
            if (it) {
                sharedViewModel.setVisibilityLoader(it)
                containerPin.visibility = if (!it) View.VISIBLE else View.GONE
            } else {
                sharedViewModel.setVisibilityLoader(it)
                containerPin.visibility = if (!it) View.VISIBLE else View.GONE
            }
        }
        // Toasts from this flow are collected only while the fragment is at least started.
        lifecycleScope.launchWhenStarted {
            viewModel.toast.collect{
                toast.showToast(it)
            }
        }

        viewModel.messageToast.observe(viewLifecycleOwner) {
            toast.showToast(it)
        }
        viewModel.messageTextView.observe(viewLifecycleOwner){
            textViewInfo?.text = it
        }
    }

    /**
     * Views are looked up before the view model, listeners and observers use them; the base
     * class's onViewCreated runs last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initToolbar()
        initViews()
        initViewModel(viewModel)
        initListener()
        registerPinCode()
        initObserver()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun registerPinCode() = viewModel.run {
        // Each registration result, with the hosting activity's intent, is turned into a new
        // intent; if isGoToSlider is false the Slider screen opens, otherwise the main activity,
        // and the current screen is hidden.
        pinRegister.observe(viewLifecycleOwner) { model ->
            activity?.let { sendIntent(it.intent, model).observe(viewLifecycleOwner){ intent ->
                navigation.startActivity(if (!viewModel.isGoToSlider)Windows.Slider else Windows.Mainactivity, intent = intent, isCurrentHidden = true) } }
        }
    }

    companion object {
        fun newInstance(data : AuthVerPhone): PinRegistrationFragment {
            val fragment =  PinRegistrationFragment()
            val args = Bundle()
            args.putSerializable("AUTH_VER_PHONE", data)
            fragment.arguments = args
            return fragment
        }
    }
}
