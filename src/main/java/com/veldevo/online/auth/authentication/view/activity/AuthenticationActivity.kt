/*
 * Hosts the authentication flow as an activity with a toolbar, a numeric keypad and a fragment
 * container. Most of its controls are driven by LiveData on a shared view model. onCreate binds
 * the views, then subscribes the observers, and on a fresh start places the first fragment chosen
 * by the shared view model. Keypad taps go to the activity view model along with the action
 * listener the shared view model last published. Messenger and language bottom sheets are opened
 * from toolbar clicks, and a selected messenger item's id is parsed as a URI and handed to
 * navigation.
 */
package com.veldevo.online.auth.authentication.view.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.veldevo.online.auth.R
import com.veldevo.online.auth.authentication.vm.AuthenticationActivityViewModel
import com.veldevo.online.auth.authentication.vm.SharedAuthenticationViewModel
import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel
import com.veldevo.online.core_ui.bottmSheetDialog.view.UniversalBottomSheetDialog
import com.veldevo.online.core_ui.dialog.show
import com.veldevo.online.core_ui.extention.showLoader
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.ui_component.auth.callback.OnKeyBoardActionListener
import com.veldevo.online.ui_component.auth.customview.NumberKeyBoardView
import com.google.android.material.appbar.AppBarLayout

class AuthenticationActivity :
    Hilt_AuthenticationActivity<AuthenticationActivityViewModel>(R.layout.auth_activity_redesign, AuthenticationActivityViewModel::class.java),
    NumberKeyBoardView.OnKeyBoardClickListener, View.OnClickListener, UniversalBottomSheetDialog.OnUniversalBottomSheetListener {

    private lateinit var imageViewBackButton: ImageButton
    private lateinit var linear_auth: LinearLayout
    private lateinit var imageViewMessenger: ImageButton
    private lateinit var textViewTitle: TextView
    private lateinit var numberKeyBoardView: NumberKeyBoardView
    private lateinit var languageCardView: CardView
    private lateinit var languageFlagImageView: ImageView
    /**
     * Stays null until sharedViewModel.clickListener emits, so any tap before that reaches the
     * view model with a null listener.
     */
    private var onKeyBoardActionListener: OnKeyBoardActionListener? = null
    private lateinit var appbar: AppBarLayout
    private val sharedViewModel by viewModels<SharedAuthenticationViewModel>()
    private var messengersDialog: UniversalBottomSheetDialog? = null

    override fun onKeyBoardClick(text: String) {
        viewModel.onKeyBoardClick(text, onKeyBoardActionListener)
    }

    private fun initItemViews() {
        imageViewBackButton = findViewById(R.id.imageViewBack)
        linear_auth = findViewById(R.id.linear_auth)
        imageViewMessenger = findViewById(R.id.imageViewMessenger)
        textViewTitle = findViewById(R.id.title)
        numberKeyBoardView = findViewById(R.id.myNewKeyboard)
        languageCardView = findViewById(R.id.language_card_view)
        languageFlagImageView = findViewById(R.id.language_flag_image_view)
        appbar = findViewById(R.id.appbar)
        loader.init()
        imageViewMessenger.setOnClickListener(this)
        imageViewBackButton.setOnClickListener(this)
        // This first registration makes the keypad live at start; the enabledKeyBoard observer
        // later swaps it for null or restores it.
        numberKeyBoardView.setOnKeyBoardClickListener(this)
        languageCardView.setOnClickListener(this)
        // The flag image is only replaced when a locale icon exists; otherwise the layout's own
        // image remains.
        viewModel.currentLocaleIcon?.also {
            languageFlagImageView.setImageResource(it)
        }
    }

    private fun initObservers() {
        // Disabling works by detaching the click listener, so the keypad stays visible but its
        // taps are dropped.
        sharedViewModel.enabledKeyBoard.observe(this) { keyBoardEnabled ->
            if (keyBoardEnabled)
                numberKeyBoardView.setOnKeyBoardClickListener(this)
            else
                numberKeyBoardView.setOnKeyBoardClickListener(null)
        }
        sharedViewModel.imageViewBackButton.observe(this) { visibility ->
            imageViewBackButton.visibility = visibility
        }
        sharedViewModel.imageViewMessengers.observe(this) { visibility ->
            imageViewMessenger.visibility = visibility
        }
        sharedViewModel.appBar.observe(this) { visibility ->
            appbar.visibility = visibility
        }
        sharedViewModel.toolbarTitle.observe(this) { title ->
            textViewTitle.text = title
        }
        sharedViewModel.isShowBiometric.observe(this) { showBiometrics ->
            if (showBiometrics)
                numberKeyBoardView.showBiometricAction()
            else
                numberKeyBoardView.hideBiometricAction()
        }
        sharedViewModel.resetPinActionVisibility.observe(this) { shouldShow ->
            numberKeyBoardView.setVisibleResetPinCode(shouldShow)
        }
        sharedViewModel.clickListener.observe(this) { clickListener ->
            onKeyBoardActionListener = clickListener
        }
        // Both this observer and the loadingState one drive the same loader and content
        // visibility, so whichever emits last decides what is shown.
        sharedViewModel.loaderVisible.observe(this) { show ->
            (show showLoader loader)
            linear_auth.isVisible = !show
        }
        sharedViewModel.loadingState.observe(this) {
            (it showLoader loader)
            linear_auth.isVisible = !it
        }
        sharedViewModel.singleErrorResult.observe(this) { errorStatus ->
            errorDialog.show(errorStatus, navigation, {
                viewModel.cleanCachedRequests()
            }) {
                sharedViewModel.resendRequests()
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imageViewMessenger -> {
                // Each tap fetches again and adds another observer bound to the activity
                // lifecycle.
                sharedViewModel.fetchMessengers().observe(this) {
                    // The dialog is built once from the first non-null messenger list and reused;
                    // later emissions only show it again when it is not already added.
                    if (messengersDialog == null && it != null) {
                        messengersDialog = UniversalBottomSheetDialog.newInstance(it)
                        messengersDialog?.setListener(this)
                    }
                    // The isAdded check keeps showNow from being called on a fragment that is
                    // already added, which FragmentManager rejects with an exception.
                    messengersDialog?.takeIf { !it.isAdded }?.showNow(supportFragmentManager, null)
                }
                // Logged on every tap, whether or not a dialog ends up shown.
                viewModel.logEvent("tap_chat_input_number")
            }
            R.id.imageViewBack -> {
                onBackPressed()
            }
            R.id.language_card_view -> {
                // A new dialog is made on every tap, with no listener set here, so selections in
                // it do not reach onItemSelected through this path.
                val dialog = UniversalBottomSheetDialog.newInstance(viewModel.getLanguagesBottomSheetModel)
                dialog.show(supportFragmentManager, AuthenticationActivity::class.java.name)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views must be bound before observers run, because the observers write to lateinit views
        // and would otherwise throw UninitializedPropertyAccessException.
        initItemViews()
        initObservers()
        // On recreation the fragment manager restores its fragments itself, so adding one here
        // would duplicate it; the tag lookup guards the first start as well.
        if (savedInstanceState == null) {
            if (supportFragmentManager.findFragmentByTag(TAG) == null) {
                transaction(R.id.fragmentContainer, sharedViewModel.nextFragment(), tag = TAG)
            }
        }
    }

    override fun onClear(model: UniversalBottomSheetModel) {
        super.onClear(model)
    }

    override fun onItemSelected(item: UniversalBottomSheetModel.ItemsModel, id: Int) {
        // The item id is expected to be a URI string, and navigation resolves where it leads.
        val uri = Uri.parse(item.id)
        navigation.navigateFromUri(uri)
    }

    override fun onDissmiss() {
        super.onDissmiss()
    }

    override fun onMultiSelected(item: List<UniversalBottomSheetModel.ItemsModel>) {
        super.onMultiSelected(item)
    }

    private companion object {
        /**
         * Since javaClass is evaluated inside the companion object, this is the companion's simple
         * name, "Companion", rather than the activity's name.
         */
        val TAG = javaClass.simpleName
    }
}
