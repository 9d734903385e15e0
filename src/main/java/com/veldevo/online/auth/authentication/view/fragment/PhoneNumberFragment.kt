/*
 * Runs the phone-number step of authentication: the user picks a country, types a masked number
 * and presses Next to send it, after which the confirmation fragment takes over the container.
 * onViewCreated binds the views, sets the shared toolbar through the activity-scoped view model,
 * registers this fragment as the keyboard action listener, attaches observers and only then calls
 * sendAuthHello. The country picker dialog is created on first use and kept, and picking a country
 * goes through the view model, whose selectedCountry observer resets the mask, the flag and the
 * field text. A text watcher works out on every edit whether Next is enabled, and the keyboard
 * callbacks append, delete or clear text in the masked field.
 */
package com.veldevo.online.auth.authentication.view.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.veldevo.online.auth.R
import com.veldevo.online.auth.authentication.view.SelectCountryFragment
import com.veldevo.online.auth.authentication.vm.PhoneNumberViewModel
import com.veldevo.online.auth.authentication.vm.SharedAuthenticationViewModel
import com.veldevo.online.common_api.auth.model.AuthSendPhone
import com.veldevo.online.common_api.auth.model.CountryModel
import com.veldevo.online.core_ui.dialog.show
import com.veldevo.online.core_ui.extention.ClickableZone
import com.veldevo.online.core_ui.extention.fieldActive
import com.veldevo.online.core_ui.extention.setClickableZones
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.core_ui.navigation.startActivity
import com.veldevo.online.ui_component.auth.callback.OnKeyBoardActionListener
import com.veldevo.online.ui_component.auth.customview.ButtonNextView
import com.santalu.widget.MaskEditText
import kotlin.properties.Delegates

class PhoneNumberFragment :
    Hilt_PhoneNumberFragment<PhoneNumberViewModel>(
        R.layout.fragment_number_phone_new,
        PhoneNumberViewModel::class.java
    ), View.OnClickListener, OnKeyBoardActionListener {
    /**
     * These notNull delegates throw if read before initViews assigns them, so initViews must run
     * before initObservers and before any click or keyboard callback.
     */
    private var imageViewFlag: ImageView by Delegates.notNull()
    private var textViewInfoAndOffer: TextView by Delegates.notNull()
    private var maskedEditText: MaskEditText by Delegates.notNull()
    private lateinit var buttonNextView: ButtonNextView
    private var linearLayoutCountry: LinearLayout by Delegates.notNull()
    private var containerPhone: ConstraintLayout by Delegates.notNull()

    /**
     * Built on the first click on the country row and then reused, so each later click shows or
     * dismisses this same dialog instance.
     */
    private var countriesFragment: SelectCountryFragment? = null

    /**
     * Scoped to the activity, so toolbar, loader and listener settings made here are seen by the
     * host, not just this fragment.
     */
    private val sharedViewModel: SharedAuthenticationViewModel by activityViewModels()

    private fun initToolbar() {
        sharedViewModel.run {
            setToolbarTitle("")
            setVisibilityIconBack(false)
            setVisibilityResetPin(false)
            setVisibilityAppBar(true)
            setVisibilityImageViewMessengers(true)
        }
    }

    private fun initViews() {
        imageViewFlag = requireView().findViewById(R.id.imageViewFlag)
        textViewInfoAndOffer = requireView().findViewById(R.id.textViewInfoAndOffer)
        maskedEditText = requireView().findViewById(R.id.maskedEditText)
        buttonNextView = requireView().findViewById(R.id.buttonNextView)
        linearLayoutCountry = requireView().findViewById(R.id.linearLayoutCountry)
        containerPhone = requireView().findViewById(R.id.containerPhone)

        buttonNextView.setOnClickListener(this)
        linearLayoutCountry.setOnClickListener(this)

        initInfoText()
    }

    /**
     * Each tappable span opens the OfferAndPrivacy window with a "title" extra of "offer" or
     * "privacy".
     */
    private fun initInfoText() {
        val infoText = getString(R.string.authentication_message_phone_reg_number)
        val offerConditionText = getString(R.string.authentication_other_offer_conditions)
        val policyPrivacyText = getString(R.string.authentication_action_policy_privacy_link)

        val zones = listOf(
            ClickableZone(offerConditionText) {
                navigation.startActivity(
                    Windows.OfferAndPrivacy,
                    createIntent("offer")
                )
            },
            ClickableZone(policyPrivacyText) {
                navigation.startActivity(
                    Windows.OfferAndPrivacy,
                    createIntent("privacy")
                )
            },
        )

        textViewInfoAndOffer.setClickableZones(infoText, zones)
    }

    private fun initObservers() {
        // In the error dialog the negative action clears cached requests and restarts with
        // sendAuthHello, while the positive action replays the cached requests.
        viewModel.singleErrorResult.observe(viewLifecycleOwner) {
            errorDialog.show(it, navigation, onNegative = {
                viewModel.cleanCachedRequests()
                viewModel.sendAuthHello()
            }, onPositive = {
                viewModel.resendRequests()
            })
        }

        viewModel.loadingState.observe(viewLifecycleOwner) {
            sharedViewModel.setVisibilityLoader(it)
            // INVISIBLE hides the form while keeping its layout space, and the messenger icons are
            // hidden for the same period.
            containerPhone.visibility = if (it) View.INVISIBLE else View.VISIBLE
            sharedViewModel.setVisibilityImageViewMessengers(!it)
        }

        viewModel.selectedCountry.observe(viewLifecycleOwner) { model ->
            maskedEditText.setMask(null)
            model?.let {
                maskedEditText.setMask(it.chars_mask)
                viewModel.loadIcon(it.iconName, imageViewFlag)
                // Setting the code fires afterTextChanged, so the Next state is recomputed for the
                // new country.
                maskedEditText.setText(it.code)
            }
        }

        viewModel.imageViewNextStatusVisibility.observe(viewLifecycleOwner) {
            buttonNextView.setActiveStatus(it)
        }

        maskedEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Next is enabled only when checkPhone accepts the unmasked raw text.
                maskedEditText.fieldActive()
                viewModel.setEnabledImageViewNext(
                    viewModel.checkPhone(maskedEditText.rawText.toString())
                )
            }
        })
    }

    private fun createIntent(title: String): Intent {
        return Intent().apply {
            putExtra("title", title)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initToolbar()
        // Routes keyboard actions (append, drop, clean) to the handlers at the end of this class.
        sharedViewModel.setMultiActionListener(this)
        sharedViewModel.setVisibilityBiometric(false)
        initObservers()
        // Called last so the loading and error observers are already attached when its results
        // arrive.
        viewModel.sendAuthHello()
    }

    private fun sendPhoneNumber(phone: String) {
        // code is the full displayed text, while phone is the value that checkPhone validates.
        var code =
            maskedEditText.text.toString()
        // If checkPhone rejects the number, nothing is sent and nothing is shown here.
        if (viewModel.checkPhone(phone))
            viewModel.sendPhoneNumber(phone, code).observe(this) { data ->
                val response = viewModel.data!!
                // The confirmation fragment gets the response together with the temporary token,
                // wait settings and code timeout from the emitted data.
                transaction(
                    R.id.fragmentContainer,
                    PhoneConfirmFragmentFragment.newInstance(
                        response,
                        AuthSendPhone(
                            data.temporaryToken,
                            data.waitSettings,
                            data.timeoutConfirmCode
                        )
                    ),
                    addToBackStack = true
                )
            }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.buttonNextView -> {
                // The raw, unmasked text is preferred, and the full text is the fallback when the
                // raw text is null or empty.
                sendPhoneNumber(
                    if (!maskedEditText.rawText.isNullOrEmpty())
                        maskedEditText.rawText.toString()
                    else maskedEditText.text.toString()
                )
            }
            R.id.linearLayoutCountry -> {
                if (countriesFragment == null)
                    countriesFragment = SelectCountryFragment.newInstance(
                        this,
                        viewModel,
                        viewModel.countryCodes
                    )
                // The same click toggles the picker: it shows it if it is not added and dismisses
                // it otherwise.
                if (!countriesFragment?.isAdded!!)
                    countriesFragment?.show(requireActivity().supportFragmentManager, "COUNTRY_TAG")
                else countriesFragment?.dismiss()
            }
            // Views with this id must carry a CountryModel in their tag, or the cast throws; the
            // picker closes first, then setCountryCodeData drives the selectedCountry observer.
            R.id.item_view_country_code -> {
                countriesFragment?.dismiss()
                val model = v?.tag as CountryModel
                viewModel.setCountryCodeData(model)
            }
        }
    }

    override fun onTouch() {}

    override fun setAppend(text: String) {
        maskedEditText.append(text)
    }

    /**
     * Deletes one character by dispatching a DEL key-down, but only when the field is non-empty
     * and checkCountryCode rejects the trimmed text, so text it accepts is never shortened this
     * way.
     */
    override fun onDrop() {
        if (!maskedEditText.text.isNullOrEmpty() && !viewModel.checkCountryCode(
                maskedEditText.text.toString().trim()
            )
        )
            maskedEditText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
    }

    override fun onClean() {
        // Clearing sets the text to a single space rather than an empty string, and this change
        // also goes through the text watcher.
        maskedEditText.setText(" ")
    }

    override fun onResetPinCode() {}
}
