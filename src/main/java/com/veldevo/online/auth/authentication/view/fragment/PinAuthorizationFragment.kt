/*
 * Runs a PIN-entry step of authentication: an AuthVerPhone read from the fragment arguments builds
 * a PinAuthorizationViewModel through an injected factory. That view model's LiveData is mirrored
 * onto this fragment's views and onto an activity-scoped SharedAuthenticationViewModel, which
 * holds loader and toolbar state. Successful auth data is combined with the host activity's intent
 * and opens the Slider window. Wrong-PIN, error, reset and back events each open a dialog or swap
 * in ResetFragmentConfirmPinFragment, clearing the entered dots. onViewCreated must run the init
 * steps in its fixed order because later steps use views and listeners set by earlier ones.
 */
package com.veldevo.online.auth.authentication.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.veldevo.online.auth.R
import com.veldevo.online.auth.authentication.vm.PinAuthorizationViewModel
import com.veldevo.online.auth.authentication.vm.SharedAuthenticationViewModel
import com.veldevo.online.auth.authentication.view.activity.HelloActivity
import com.veldevo.online.common_api.auth.model.AuthVerPhone
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.core_ui.dialog.showError
import com.veldevo.online.core_ui.extention.ViewModelFactory
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.core_ui.navigation.startActivity
import com.veldevo.online.ui_component.auth.customview.ButtonNextView
import com.veldevo.online.ui_component.auth.customview.PinIndicatorView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PinAuthorizationFragment : BasePinIndicatorFragment(R.layout.fragment_pin_auth) {

    private lateinit var containerPin: ConstraintLayout
    private lateinit var textViewHello: TextView
    private val sharedViewModel: SharedAuthenticationViewModel by activityViewModels()

    /**
     * Read on first access; if the arguments or the key are missing, the cast of null to a
     * non-null type throws, so the fragment must be created through newInstance.
     */
    val authData: AuthVerPhone by lazy {
        arguments?.getSerializable("AUTH_VER_PHONE") as AuthVerPhone
    }

    @Inject
    lateinit var factory: PinAuthorizationViewModel.Factory
    /**
     * The factory lambda runs only when the fragment-scoped view model is first created, and that
     * is the first moment authData is read.
     */
    private val viewModelPin: PinAuthorizationViewModel by viewModels {
        ViewModelFactory {
            factory.create(authData)
        }
    }

    companion object {
        /**
         * Stores the value under the same key that authData reads back.
         */
        fun newInstance(authVerPhone: AuthVerPhone) = PinAuthorizationFragment().apply {
            arguments = Bundle().apply {
                putSerializable("AUTH_VER_PHONE", authVerPhone)
            }
        }
    }

    /**
     * Runs after initView, because buttonNextView is null until then and the safe call would skip
     * wiring the click.
     */
    private fun initData() {
        viewModelPin.greetingUser()
        buttonNextView?.setOnClickListener {
            viewModelPin.singlePinListener.nextClick()
        }
    }

    private fun initObservers() {
        viewModelPin.textViewHelloMessage.observe(viewLifecycleOwner) {
            textViewHello.text = it
        }

        // If the fragment has no activity or the activity has no intent, the model is dropped and
        // no navigation happens.
        viewModelPin.authData.observe(viewLifecycleOwner) { model ->
            activity?.intent?.let { intent ->
                viewModelPin.sendIntent(intent, model).observe(viewLifecycleOwner) {
                    // clearStack is false, so the authentication activity stays in the back stack
                    // beneath the slider.
                    navigation.startActivity(Windows.Slider, it, clearStack = false)
                }
            }
        }

        // The back icon ends up hidden in both branches: true gives true.not() = false, and the
        // else branch passes loadingState, which is false. isInvisible keeps the PIN container's
        // layout space while it is hidden.
        viewModelPin.loadingState.observe(viewLifecycleOwner) { loadingState ->
            if (loadingState) {
                sharedViewModel.setVisibilityLoader(loadingState)
                containerPin.isInvisible = true
                sharedViewModel.setToolbarTitle("")
                sharedViewModel.setVisibilityIconBack(loadingState.not())
            } else {
                sharedViewModel.setVisibilityLoader(false)
                containerPin.isInvisible = false
                sharedViewModel.setToolbarTitle("")
                sharedViewModel.setVisibilityIconBack(loadingState)
            }
        }

        // The dots are cleared only after the reset request returns a model and the confirmation
        // fragment has been placed in fragmentContainer.
        viewModelPin.singlePinListener.resetPin.observe(viewLifecycleOwner) {
            sharedViewModel.resetConfirmPinCode(viewModelPin.tempToken, false)
                .observe(viewLifecycleOwner) { model ->
                    transaction(
                        R.id.fragmentContainer,
                        ResetFragmentConfirmPinFragment.newInstance(model),
                        true,
                        true
                    )
                    viewModelPin.singlePinListener.cleanDots()
                }
        }

        viewModelPin.singlePinListener.backPin.observe(viewLifecycleOwner) {
            // Confirming clears the user data, opens HelloActivity and finishes the current
            // activity; the cancel button has no action here.
            dialogs.showInfoDialog(
                InfoDialogModel(
                    drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_dialog_info),
                    message = getString(com.veldevo.online.common.R.string.auth_message_confirm_back),
                    buttonText = getString(com.veldevo.online.common.R.string.base_action_out),
                    cancelButtonText = getString(R.string.base_action_cancel),
                    action = {
                        sharedViewModel.cleanUserData()
                        startActivity(Intent(context, HelloActivity::class.java))
                        activity?.finish()
                    }
                )
            )
        }

        viewModelPin.singleErrorResult.observe(viewLifecycleOwner) {
            // The dots are cleared right away, whatever the user picks; only the positive button
            // retries through resendRequests.
            errorDialog.showError(it, navigation, onPositive = {
                viewModelPin.resendRequests()
            })
            viewModelPin.singlePinListener.cleanDots()
        }

        // The dots are cleared before the dialog opens. The close button only dismisses it, while
        // the forgot-PIN button runs the same reset flow as the resetPin observer.
        viewModelPin.incorrectPinCode.observe(viewLifecycleOwner) {
            viewModelPin.singlePinListener.cleanDots()
            dialogs.showInfoDialog(
                InfoDialogModel(
                    drawable = ContextCompat.getDrawable(requireContext(), com.veldevo.online.common.R.drawable.ic_dialog_info),
                    message = it,
                    buttonText = getString(com.veldevo.online.common.R.string.base_action_close),
                    cancelButtonText = getString(R.string.auth_action_forgot_pin_code),
                    cancelAction = {
                        sharedViewModel.resetConfirmPinCode(viewModelPin.tempToken, false)
                            .observe(viewLifecycleOwner) { model ->
                                transaction(
                                    R.id.fragmentContainer,
                                    ResetFragmentConfirmPinFragment.newInstance(model),
                                    true,
                                    true
                                )
                                viewModelPin.singlePinListener.cleanDots()
                            }
                    }
                )
            )
        }
    }

    /**
     * Also registers singlePinListener with the shared view model, and this screen is set to show
     * the reset-PIN control.
     */
    private fun initToolbar() {
        sharedViewModel.setToolbarTitle("")
        sharedViewModel.setVisibilityIconBack(isVisible = false)
        sharedViewModel.setVisibilityImageViewMessengers(isVisible = false)
        sharedViewModel.setVisibilityResetPin(isVisible = true)
        sharedViewModel.setVisibilityBiometric(isVisible = false)
        sharedViewModel.setMultiActionListener(viewModelPin.singlePinListener)
    }

    private fun initView() {
        // buttonNextView and pinIndicatorViewSingle belong to BasePinIndicatorFragment, so they are
        // assigned here instead of being declared in this class.
        buttonNextView = requireView().findViewById<ButtonNextView>(R.id.buttonNextView)
        textViewHello = requireView().findViewById(R.id.textViewHello)
        containerPin = requireView().findViewById(R.id.containerPin)
        pinIndicatorViewSingle = requireView().findViewById<PinIndicatorView>(R.id.indicatorDots)
    }

    /**
     * initView goes first since every later step reads its views. initViewModel gets the view
     * model only after all observers are attached, and the superclass runs last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initData()
        initObservers()
        initToolbar()
        initViewModel(viewModelPin)
        super.onViewCreated(view, savedInstanceState)
    }
}
