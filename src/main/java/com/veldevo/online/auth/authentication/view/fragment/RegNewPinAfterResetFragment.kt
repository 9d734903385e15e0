/*
 * Lets the user set a new PIN after a PIN reset. The reset confirmation data arrives in the
 * fragment arguments and goes to an injected factory that builds the screen's view model.
 * onViewCreated sets up the activity-wide toolbar through the shared view model, binds the views,
 * then wires the view model, listeners and observers. Next-button clicks and the shared view
 * model's multi-action input both reach the view model's pin listener, while loading, error and
 * toast results flow back into the views. Once the view model reports the new PIN as registered,
 * the fragment starts the next activity with the current launching intent.
 */
package com.veldevo.online.auth.authentication.view.fragment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.veldevo.online.auth.R
import com.veldevo.online.auth.authentication.vm.RegNewPinAfterResetViewModel
import com.veldevo.online.auth.authentication.vm.SharedAuthenticationViewModel
import com.veldevo.online.common_api.auth.model.AuthResetConfirmData
import com.veldevo.online.core_ui.dialog.showErrorDialog
import com.veldevo.online.core_ui.extention.ViewModelFactory
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.core_ui.navigation.startActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RegNewPinAfterResetFragment :
    BasePinIndicatorFragment(R.layout.fragment_reg_new_pin_after_reset) {

    @Inject
    lateinit var viewModelFactory: RegNewPinAfterResetViewModel.Factory

    private lateinit var containerPin: ConstraintLayout

    /**
     * Read lazily on first use, which comes from the view model factory below. The non-null cast
     * throws if the fragment was created without newInstance and the argument is missing.
     */
    private val authResetConfirmData: AuthResetConfirmData by lazy {
        arguments?.getSerializable("AUTH_RESET_CONFIRM_DATA") as AuthResetConfirmData
    }
    /**
     * The factory lambda runs only when the view model is first created, in onViewCreated. By then
     * the injected factory and the arguments are both in place.
     */
    private val viewModel: RegNewPinAfterResetViewModel by viewModels {
        ViewModelFactory {
            viewModelFactory.create(authResetConfirmData)
        }
    }

    private val sharedViewModel: SharedAuthenticationViewModel by activityViewModels()

    private fun initListener() {
        buttonNextView?.setOnClickListener {
            viewModel.pinIndicatorListener.nextClick()
        }
        sharedViewModel.setMultiActionListener(viewModel.pinIndicatorListener)
    }

    private fun initObserver() {
        // On an error, the dialog's positive action retries through resendRequests. The prompt
        // text and the entered dots are also reset, so the PIN is typed again from the start.
        viewModel.singleErrorResult.observe(viewLifecycleOwner) {
            errorDialog.showErrorDialog(it, navigation, onPositive =  {
                viewModel.resendRequests()
            })

            textViewInfo?.text = getString(R.string.authentication_message_pin_reg)
            viewModel.pinIndicatorListener.cleanMultiDots()

        }
        // While loading is true, the shared loader shows and the PIN container, toolbar title and
        // back icon are hidden. A false value brings them back.
        viewModel.loadingState.observe(viewLifecycleOwner) {
            sharedViewModel.setVisibilityLoader(it)
            containerPin.isVisible = !it
            sharedViewModel.setToolbarTitle(if(it) "" else getString(R.string.base_action_back))
            sharedViewModel.setVisibilityIconBack(!it)
        }
        viewModel.messageToast.observe(viewLifecycleOwner) {
            toast.show(it, 1)
        }
    }

    private fun initToolbar() {
        sharedViewModel.setToolbarTitle(getString(R.string.base_action_back))
        sharedViewModel.setVisibilityResetPin(false)
        sharedViewModel.setVisibilityIconBack(true)
        sharedViewModel.setVisibilityBiometric(false)
        sharedViewModel.setVisibilityImageViewMessengers(false)
    }

    private fun initViews() {
        pinIndicatorView = requireView().findViewById(R.id.indicatorFirs)
        pinIndicatorViewRepeat = requireView().findViewById(R.id.indicatorRepeat)
        textViewInfo = requireView().findViewById(R.id.textViewInfo)
        buttonNextView = requireView().findViewById(R.id.buttonNextView)
        containerPin = requireView().findViewById(R.id.containerPin)
    }

    private fun registerNewPinCode() {
        viewModel.resetPinRegister.observe(viewLifecycleOwner) {
            activity?.let {
                // The activity's launching intent is passed on to the next screen; started with
                // isCurrentHidden = true, this activity stays in the back stack.
                viewModel.sendIntent(requireActivity().intent)
                    .observe(viewLifecycleOwner) { intent ->
                        navigation.startActivity(
                            if (viewModel.getIsGoToSlider()) Windows.Mainactivity else Windows.Slider,
                            intent,
                            isCurrentHidden = true
                        )
                    }
            }

        }
    }

    /**
     * initViews must run before initListener and initObserver, because they read buttonNextView
     * and the lateinit containerPin that it assigns. An earlier read of containerPin would throw.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initToolbar()
        initViews()
        initViewModel(viewModel)
        initListener()
        registerNewPinCode()
        initObserver()
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        /**
         * Stores the reset data under the same key that authResetConfirmData reads back.
         */
        fun newInstance(authResetConfirmData: AuthResetConfirmData) =
            RegNewPinAfterResetFragment().apply {
                arguments = bundleOf(
                    "AUTH_RESET_CONFIRM_DATA" to authResetConfirmData
                )
            }
    }
}
