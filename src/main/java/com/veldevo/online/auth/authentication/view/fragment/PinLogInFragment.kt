/*
 * Drives the PIN login screen. It binds the layout's views and reacts to the pin listener's
 * events. It turns a complete or decrypted PIN into an access-token fetch, then a user data fetch,
 * then a start of the main activity. The screen's own PinLogInViewModel holds PIN and user state,
 * while the activity-scoped SharedAuthenticationViewModel owns the toolbar, keyboard, loader and
 * reset flow it shares with the host. Errors, wrong PINs and loading changes each end by clearing
 * the dots and restoring the keyboard or the toolbar.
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
import androidx.lifecycle.lifecycleScope
import com.veldevo.online.auth.R
import com.veldevo.online.auth.authentication.view.activity.HelloActivity
import com.veldevo.online.auth.authentication.vm.PinLogInViewModel
import com.veldevo.online.auth.authentication.vm.SharedAuthenticationViewModel
import com.veldevo.online.core.extention.loadImage
import com.veldevo.online.core.logRepository.log
import com.veldevo.online.core.observe
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.core_ui.navigation.startActivity
import com.veldevo.online.ui_component.auth.customview.PinIndicatorView
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class PinLogInFragment :
    BasePinIndicatorFragmentWithVM<PinLogInViewModel>(R.layout.fragment_log_in, PinLogInViewModel::class.java) {

    private lateinit var textViewHello: TextView
    private lateinit var imageViewPhoto: CircleImageView
    private lateinit var containerPin: ConstraintLayout
    /**
     * Scoped to the host activity, so the same instance is shared with that activity and with any
     * other fragment that requests it there.
     */
    val sharedViewModel: SharedAuthenticationViewModel by activityViewModels()

    /**
     * Passes this fragment and the shared view model to the screen's view model for decryption; it
     * is called on a true touch event and from onStart.
     */
    fun decryptedPin() = viewModel.decryptePin(this, sharedViewModel)

    /**
     * Null until the first user data fetch.
     */
    private var userMainJob: Job? = null

    /**
     * pin stays null when the fetch comes from filled dots and carries a value when it comes from
     * fetchMain.
     */
    private fun getUserMainData(pin: String? = null) {
        // Kept so the log below reports the milliseconds from this request until the main
        // activity's intent is ready.
        val startTime = System.currentTimeMillis()
        // Full dots and fetchMain both call this, so the previous userMain collector is cancelled
        // before a new one is started.
        sharedViewModel.fetchAccessToken().observe(viewLifecycleOwner) { model ->
            viewModel.fetchUserMain(pin, model, false)
        }
        userMainJob?.cancel()
        // Each user data emission is combined with the activity's launch intent; if the fragment
        // has no activity at that moment, nothing navigates.
        userMainJob = viewModel.userMain.observe(viewLifecycleOwner) { model ->
            activity?.intent?.let { intent ->
                viewModel.sendIntent(
                    _intentUI = intent,
                    metaModel = model
                ).observe(viewLifecycleOwner) { modelIntent ->
                    log.d("PinLogInFragment_Time", "${System.currentTimeMillis() - startTime}")
                    navigation.startActivity(Windows.Mainactivity, modelIntent, clearStack = false)
                }
            }
        }
    }

    private fun initObservers() {
        viewModel.singlePinListener.fullDots.observe(viewLifecycleOwner) {
            getUserMainData()
        }
        // These collectors run only while the fragment's view is at least started and pause when
        // it stops, so visibility checks and touch-driven decryption do not run in the background;
        // they end with the view, so a recreated view does not add a second set.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.singlePinListener.update.collect {
                viewModel.checkVisibility(sharedViewModel)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.singlePinListener.emptyDots.collect {
                viewModel.checkVisibility(sharedViewModel)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.singlePinListener.touch.collect {
                if (it) decryptedPin()
            }
        }
        // Only a true value opens the reset flow: the shared view model requests a reset
        // confirmation, and its result becomes the argument of the ResetFragmentConfirmPinFragment
        // placed in fragmentContainer.
        viewModel.singlePinListener.resetPin.observe(viewLifecycleOwner) {
            if (it) sharedViewModel
                .resetConfirmPinCode(isEmail = false)
                .observe(viewLifecycleOwner) { model ->
                    transaction(
                        R.id.fragmentContainer,
                        ResetFragmentConfirmPinFragment.newInstance(model),
                        true,
                        true,
                        tag = this.javaClass.simpleName
                    )
                    // Clearing the dots after the switch leaves an empty indicator if the user
                    // comes back to this screen.
                    viewModel.singlePinListener.cleanDots()
                }
        }
        // Leaving asks for confirmation first; only the confirm action clears the stored user
        // data, starts HelloActivity and finishes this activity.
        viewModel.singlePinListener.backPin.observe(viewLifecycleOwner) {
            dialogs.showInfoDialog(
                InfoDialogModel(
                    drawable = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_dialog_info
                    ),
                    title = getString(R.string.auth_message_confirm_back),
                    buttonText = getString(R.string.base_action_out),
                    cancelButtonText = getString(R.string.base_action_cancel),
                    action = {
                        sharedViewModel.cleanUserData()
                        startActivity(Intent(context, HelloActivity::class.java))
                        activity?.finish()
                    }
                )
            )
        }
        // These three observers copy the user photo's visibility and URL and the greeting text
        // from the view model into the bound views.
        viewModel.photoUserVisibility.observe(viewLifecycleOwner) {
            imageViewPhoto.visibility = it
        }
        viewModel.photoUserUrl.observe(viewLifecycleOwner) {
            imageViewPhoto.loadImage(it)
        }
        viewModel.textViewHelloMessage.observe(viewLifecycleOwner) {
            textViewHello.text = it
        }
        // Unlike fullDots, fetchMain carries a PIN, so the user data request is sent with it.
        viewModel.fetchMain.observe(viewLifecycleOwner) { pin ->
            getUserMainData(pin)
        }
        viewModel.incorrectPinCode.observe(viewLifecycleOwner) {
            // The dots are cleared before the dialog appears, so the next attempt starts from an
            // empty indicator.
            viewModel.singlePinListener.cleanDots()
            // The dialog's title is the emitted message, and its forgot-PIN button runs the same
            // reset flow as resetPin.
            dialogs.showInfoDialog(
                InfoDialogModel(
                    drawable = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_dialog_info
                    ),
                    title = it,
                    buttonText = getString(R.string.base_action_close),
                    cancelButtonText = getString(R.string.auth_action_forgot_pin_code),
                    cancelAction = {

                        sharedViewModel
                            .resetConfirmPinCode(isEmail = false)
                            .observe(viewLifecycleOwner) { model ->
                                transaction(R.id.fragmentContainer,
                                    ResetFragmentConfirmPinFragment.newInstance(model),
                                    true,
                                    true,
                                    tag = this.javaClass.simpleName)
                                viewModel.singlePinListener.cleanDots()
                            }
                    }
                )
            )
        }
        // For example, true disables the keyboard, shows the loader, hides the back icon and makes
        // the PIN container invisible while keeping its layout space; false reverses each of
        // these, and the title is cleared either way.
        viewModel.loadingState.observe(viewLifecycleOwner) {
            sharedViewModel.setEnabledKeyBoard(!it)
            sharedViewModel.setToolbarTitle("")
            sharedViewModel.setVisibilityLoader(it)
            containerPin.isInvisible = it
            sharedViewModel.setVisibilityIconBack(!it)
        }
        // An error from the shared view model re-enables input and clears the dots; initToolbar
        // then hides the back icon again, which a false loading state had just shown.
        sharedViewModel.singleErrorResult.observe(viewLifecycleOwner){
            sharedViewModel.setEnabledKeyBoard(true)
            viewModel.singlePinListener.cleanDots()
            initToolbar()
        }
        viewModel.singleErrorResult.observe(viewLifecycleOwner){
            // Errors from this screen's view model also reapply the biometric button's visibility
            // before the same recovery steps.
            sharedViewModel.setVisibilityBiometric(viewModel.checkEnableBiometric)
            sharedViewModel.setEnabledKeyBoard(true)
            viewModel.singlePinListener.cleanDots()
            initToolbar()
        }
    }

    /**
     * Shows only the reset-PIN action among these toolbar items and hands this screen's pin
     * listener to the shared view model as the listener for its actions.
     */
    private fun initToolbar() {
        sharedViewModel.apply {
            setToolbarTitle("")
            setVisibilityIconBack(false)
            setVisibilityImageViewMessengers(false)
            setVisibilityResetPin(true)
            setMultiActionListener(viewModel.singlePinListener)
            setVisibilityAppBar(false)
        }
    }

    /**
     * Uses requireView, so it works only once the view exists; pinIndicatorViewSingle is a field
     * of the base class and is set here from the layout.
     */
    private fun initView() {
        requireView().findViewById<PinIndicatorView>(R.id.indicatorDots).also {
            pinIndicatorViewSingle = it
        }
        textViewHello = requireView().findViewById(R.id.textViewHello)
        imageViewPhoto = requireView().findViewById(R.id.imageViewPhoto)
        containerPin = requireView().findViewById(R.id.containerPin)
    }

    /**
     * Starts decryption on each start only when biometrics are enabled and loading is not true; a
     * null loading state counts as not loading, so the first start after creation qualifies.
     */
    override fun onStart() {
        super.onStart()
        if (
            viewModel.checkEnableBiometric() &&
            (viewModel.loadingState.value == null || viewModel.loadingState.value != true)
        ) {
            decryptedPin()
        }
    }

    /**
     * initView must run before initObservers, because the observers write into the lateinit view
     * fields and would throw if those were still unset; checkVisibility and greetingUser run last,
     * after every observer is registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initToolbar()
        initView()
        initObservers()
        viewModel.checkVisibility(sharedViewModel)
        viewModel.greetingUser()
        super.onViewCreated(view, savedInstanceState)
    }


}
