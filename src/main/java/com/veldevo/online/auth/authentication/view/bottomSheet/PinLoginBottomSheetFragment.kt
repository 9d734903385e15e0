/*
 * A full-screen, non-draggable bottom sheet that takes a PIN, shows a greeting and user photo, and
 * closes itself once user main data arrives. onViewCreated binds views and then subscribes to the
 * PIN view model's LiveData and flows, which drive the dot indicator, the biometric key, the
 * loaders, toasts and errors. Filling the dots, or a fetchMain emission, fetches an access token
 * from the shared view model and passes it to the PIN view model's fetchUserMain. Any userMain
 * emission dismisses the sheet. onStart may start decryptePin, and dismissal notifies an optional
 * visibility listener.
 */
package com.veldevo.online.auth.authentication.view.bottomSheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.veldevo.online.auth.R
import com.veldevo.online.auth.authentication.vm.PinLogInViewModel
import com.veldevo.online.auth.authentication.vm.SharedAuthenticationViewModel
import com.veldevo.online.core.extention.loadImage
import com.veldevo.online.core.observe
import com.veldevo.online.core_ui.bottmSheetDialog.view.BaseBottomSheetWithVM
import com.veldevo.online.core_ui.dialog.Toast
import com.veldevo.online.core_ui.dialog.showError
import com.veldevo.online.core_ui.dialog.showToast
import com.veldevo.online.modules.authentication.callback.BottomSheetVisibilityListener
import com.veldevo.online.ui_component.auth.customview.NumberKeyBoardView
import com.veldevo.online.ui_component.auth.customview.PinIndicatorView
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class PinLoginBottomSheetFragment : BaseBottomSheetWithVM<PinLogInViewModel>(
    PinLogInViewModel::class.java,
    R.layout.fragment_log_in_bottom_sheet,
    com.veldevo.online.common.R.style.AppBottomSheetDialogTheme,
    fullScreen = true,
    isDraggable = false
) {

    companion object {
        /**
         * show() replaces whatever fragment is already added under the tag it receives, so callers
         * that always pass this constant keep at most one sheet attached.
         */
        const val BOTTOM_SHEET_TAG = "BottomSheetTAG"
    }

    private lateinit var numberKeyBoardView: NumberKeyBoardView
    internal lateinit var pinIndicatorView: PinIndicatorView
    private lateinit var textViewInfo: TextView

    private lateinit var linear_auth: LinearLayout
    private lateinit var circleImageView: CircleImageView
    lateinit var toast: Toast

    /**
     * Created with viewModels(), so this instance is scoped to this fragment. It supplies the
     * access token, loader state and error events.
     */
    private val sharedViewModel by viewModels<SharedAuthenticationViewModel>()
    /**
     * Hands this fragment and the shared view model to decryptePin. It is called from the touch
     * flow and from onStart.
     */
    internal fun decryptedPin() {
        viewModel.decryptePin(fragment = this, sharedViewModel)
    }

    /**
     * pinCode is null when called after the dots fill, and holds the emitted value when called
     * from fetchMain. Each call attaches observers: a token emission calls fetchUserMain(pinCode,
     * token, true), and any userMain emission dismisses while allowing state loss, so closing does
     * not throw after state is saved.
     */
    private fun getUserMainData(pinCode: String? = null) {

        val accessToken = sharedViewModel.fetchAccessToken()
        accessToken.observe(viewLifecycleOwner) { authMetaUi ->
            viewModel.fetchUserMain(pinCode, authMetaUi, true)
        }

        val userMain = viewModel.userMain
        userMain.observe(viewLifecycleOwner) {
            dismissAllowingStateLoss()
        }

    }

    /**
     * Stays null until setListener is called, so onDismiss notifies only when a caller registered
     * one.
     */
    private var bottomSheetVisibilityListener: BottomSheetVisibilityListener? = null

    /**
     * Must run after initView, because its first line already reads the lateinit keyboard view.
     */
    private fun initObservers() {

        numberKeyBoardView.setOnKeyBoardClickListener(viewModel.singlePinListener)
        numberKeyBoardView.setVisibleResetPinCode(true)


        // The biometric key starts out matching checkEnableBiometric. The flows below hide it
        // while digits are entered and restore it when the dots are empty.
        this.showBiometrics(viewModel.checkEnableBiometric)
        viewModel.singlePinListener.fullDots.observe(viewLifecycleOwner) {
            getUserMainData()
        }


        // INVISIBLE hides the auth block and keyboard but keeps their layout space, so the sheet
        // does not reflow while the loader shows.
        sharedViewModel.loaderVisible.observe(viewLifecycleOwner) { isLoaderShow ->

            if (isLoaderShow) {
                this.linear_auth.visibility = View.INVISIBLE
                this.numberKeyBoardView.visibility = View.INVISIBLE
                loader.show(true)
            } else {
                this.linear_auth.visibility = View.VISIBLE
                this.numberKeyBoardView.visibility = View.VISIBLE
                loader.show(false)
            }
        }


        // launchWhenStarted suspends collection while the fragment is below STARTED, so these flow
        // handlers only touch views while the sheet is started.
        lifecycleScope.launchWhenStarted {
            viewModel.singlePinListener.update.collect {
                this@PinLoginBottomSheetFragment.showBiometrics(false)
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.singlePinListener.emptyDots.collect {
                // Only a true emission re-checks biometrics. A false one leaves the key as the
                // update flow set it.
                if (it)
                    this@PinLoginBottomSheetFragment.showBiometrics(viewModel.checkEnableBiometric)
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.singlePinListener.touch.collect {
                // A true touch emission starts decryption, the same path onStart takes
                // automatically.
                if (it)
                    this@PinLoginBottomSheetFragment.decryptedPin()
            }
        }


        viewModel.photoUserVisibility.observe(viewLifecycleOwner) { photoUserVisibility ->
            this.circleImageView.visibility = photoUserVisibility
        }

        viewModel.photoUserUrl.observe(viewLifecycleOwner) { photoUserUrl ->
            this.circleImageView.loadImage(photoUserUrl)
        }

        viewModel.textViewHelloMessage.observe(viewLifecycleOwner) { messageText ->
            this.textViewInfo.text = messageText
        }

        viewModel.fetchMain.observe(viewLifecycleOwner) { pinCode ->
            this.getUserMainData(pinCode)
        }


        // Same hiding as the shared loader, but the loader widget is left untouched.
        viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                this.linear_auth.visibility = View.INVISIBLE
                this.numberKeyBoardView.visibility = View.INVISIBLE
            } else {
                this.linear_auth.visibility = View.VISIBLE
                this.numberKeyBoardView.visibility = View.VISIBLE
            }
        }


        viewModel.singleErrorResult.observe(viewLifecycleOwner) {
            // A PIN view model error clears the entered dots so the user can type again.
            viewModel.singlePinListener.cleanDots()
        }

        sharedViewModel.singleErrorResult.observe(viewLifecycleOwner) { error ->
            sharedViewModel.setVisibilityBiometric(viewModel.checkEnableBiometric)
            viewModel.singlePinListener.cleanDots()
            errorDialog.showError(
                error,
                navigation
            )

        }

        // Show toast
        lifecycleScope.launchWhenStarted {
            viewModel.singlePinListener.textMessageToast.collect {
                toast.showToast(it)
            }
        }

        // Pin View
        lifecycleScope.launchWhenStarted {
            viewModel.singlePinIndicatorView.pinEmpty.collect {
                // getChildAt returns null for an index outside the children, and ?.let then skips
                // the call.
                pinIndicatorView.getChildAt(it)?.let { it1 -> pinIndicatorView.emptyDot(it1) }
            }
        }

        lifecycleScope.launchWhenStarted {
            // The emitted position is unused. A fresh dot is appended at the end of the indicator
            // and filled.
            viewModel.singlePinIndicatorView.pinAdd.collect { position ->
                pinIndicatorView.getDotView().also { view ->
                    this@PinLoginBottomSheetFragment.pinIndicatorView.addView(view)
                    view?.let {
                        this@PinLoginBottomSheetFragment.pinIndicatorView.fillDot(
                            it
                        )
                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.singlePinIndicatorView.pinDrop.collect {
                val viewTarget = pinIndicatorView.getChildAt(it)
                this@PinLoginBottomSheetFragment.pinIndicatorView.emptyDot(viewTarget)
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.singlePinIndicatorView.pinUpdate.collect {
                pinIndicatorView.getChildAt(it)?.let { it1 ->
                    this@PinLoginBottomSheetFragment.pinIndicatorView.fillDot(it1)
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            // Shrinks the indicator by removing the child at the emitted index, if one exists
            // there.
            viewModel.singlePinIndicatorView.removeVieFromViewGroup.collect {
                pinIndicatorView.getChildAt(it)?.let { it1 ->
                    this@PinLoginBottomSheetFragment.pinIndicatorView.removeView(it1)
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.singlePinIndicatorView.pinPlaceHolder.collect {
                // Clears every existing dot before initView rebuilds the indicator from the
                // emitted value, so dots do not pile up across resets.
                this@PinLoginBottomSheetFragment.pinIndicatorView.removeAllViews()
                this@PinLoginBottomSheetFragment.pinIndicatorView.initView(
                    it, true
                )
            }
        }


    }





    private fun initView() {
        this.numberKeyBoardView = findViewById(R.id.myNewKeyboard)
        this.pinIndicatorView = findViewById(R.id.indicatorDots)
        this.textViewInfo = findViewById(R.id.textViewHello)

        this.circleImageView = findViewById(R.id.imageViewPhoto)
        this.linear_auth = findViewById(R.id.linear_auth)

        // The loader is initialised here so that the loaderVisible observer can call show() on it.
        this.loader.init()
    }

    internal fun showBiometrics(show: Boolean) {
        if (show) this.numberKeyBoardView.showBiometricAction()
        else this.numberKeyBoardView.hideBiometricAction()
    }

    /**
     * super runs first, then the listener gets onDialogHide.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        bottomSheetVisibilityListener?.onDialogHide()
    }

    override fun onStart() {
        super.onStart()
        viewModel.apply {
            // Decryption starts only when biometrics are enabled and no load is active. A null
            // loadingState (never set) counts as idle. For example, if loadingState is true
            // because a fetch is running when the sheet restarts, no second decryption begins.
            if (checkEnableBiometric() && (loadingState.value == null || loadingState.value == false)) {
                decryptedPin()
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are bound first, then observers. checkVisibility and the greeting run last, so
        // their results reach observers that already exist.
        initView()
        initObservers()


        viewModel.checkVisibility(sharedViewModel)
        viewModel.bottomSheetGreetingUser()
    }


    fun setListener(bottomSheetVisibilityListener: BottomSheetVisibilityListener) {
        this.bottomSheetVisibilityListener = bottomSheetVisibilityListener
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Any fragment under the same tag is removed first. The add uses commitAllowingStateLoss,
        // so showing after state save does not throw. Any exception is only printed, which means
        // the sheet may not appear.
        try {
            val prevFragment = manager.findFragmentByTag(tag)
            if (prevFragment != null) {
                manager.beginTransaction().remove(prevFragment).commit()
            }
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (it: Exception) {
            it.printStackTrace()

        }
    }


}
