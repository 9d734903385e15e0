/*
 * Collects a new phone number in the phone-change flow and, once the user confirms it, requests an
 * SMS code and moves on to the code confirmation screen. onViewCreated builds a
 * RegNewPhoneNumberViewModel from the country list passed through newInstance, then wires the
 * observers and key listener. Each text change is checked with checkPhone, and
 * setEnabledButtonNext feeds the observer that styles and enables buttonEdit. A tap on buttonEdit
 * passes through sendPhoneNumber, a yes/no dialog, sendSmsToNewPhoneNumber and a fragment
 * transaction. Choosing a row in SelectCountryFragment calls back into onClick, which sets the
 * selected country, and that resets the mask, flag and prefix.
 */
package com.veldevo.online.modules.profile_phone_change.view.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.veldevo.online.R
import com.veldevo.online.common.callback.IBottomSheetDialogListener
import com.veldevo.online.common_api.auth.model.CountryModel
import com.veldevo.online.core.BaseFragmentWithoutVM
import com.veldevo.online.core.dialog.ErrorDialog
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.core_ui.extention.showLoader
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.veldevo.online.legacy.view.ui.fragments.SelectCountryFragment
import com.veldevo.online.modules.profile_phone_change.vm.RegNewPhoneNumberViewModel
import com.veldevo.online.modules.profile_phone_change.vm.SharedViewModel
import com.veldevo.online.modules.profile_phone_change.vm.factory.RegNewPhoneNumberViewModelProviderFactory
import com.google.android.material.button.MaterialButton
import com.santalu.widget.MaskEditText

class RegNewPhoneNumberFragment :
    BaseFragmentWithoutVM(R.layout.fragment_reg_new_phone_number),
    View.OnClickListener, IBottomSheetDialogListener {

    /**
     * Assigned in onViewCreated, so initObservers and setListenerEditText must run after it or the
     * lateinit read throws.
     */
    private lateinit var mainViewModel: RegNewPhoneNumberViewModel
    /**
     * In the code shown it is only ever reset to false, by onDialogHide.
     */
    var isShown : Boolean = false

    /**
     * Scoped to the activity, so the step title set here is shared with the other screens of the
     * flow.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    companion object {
        // The list is stored under "INTERNATIONAL_CODE" and read back in onViewCreated. That read
        // casts it to a non-null list, so callers must pass a non-null one.
        fun newInstance(listCodes : ArrayList<CountryModel>?) =
            RegNewPhoneNumberFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("INTERNATIONAL_CODE", listCodes)
                }
            }
    }

    private lateinit var buttonEdit: MaterialButton
    private lateinit var container: NestedScrollView
    private lateinit var imageViewIcon: ImageView
    private lateinit var linearLayoutCountry: LinearLayout
    private lateinit var maskEditText: MaskEditText

    /**
     * Created on the first country-row tap and reused afterwards, so the same sheet instance is
     * toggled open and closed.
     */
    private var countriesFragment : SelectCountryFragment? = null
    private var internationalModel : ArrayList<CountryModel>? = null

    private fun initObservers(){
        sharedViewModel.setTextTitle(getString(R.string.security_title_step_2_of_3))
        // While loading, the form and the button are made invisible rather than gone, so the
        // layout keeps its size under the loader.
        mainViewModel.loading.observe(viewLifecycleOwner) { showLoader ->
            showLoader.showLoader(loader)
            container.visibility = if (showLoader) View.INVISIBLE else View.VISIBLE
            buttonEdit.visibility = if (showLoader) View.INVISIBLE else View.VISIBLE
        }

        // Each error emission opens a new ErrorDialog and hides the keyboard so the dialog is not
        // covered.
        mainViewModel.sharedErrorHandler.observe(viewLifecycleOwner) { err ->
            ErrorDialog(requireContext(), err)
            BaseFunctions.hideKeyboard(activity)
        }

        // A new country swaps in its input mask and flag, replaces the field with the country
        // code, and puts the cursor one position past the code's length.
        mainViewModel.selectedCountry.observe(viewLifecycleOwner, {
            maskEditText.mask = it.chars_mask
            requireContext().let { ctx ->
                Glide
                    .with(ctx)
                    .load(it.iconName)
                    .into(imageViewIcon)
            }
            maskEditText.setText(it.code)
            maskEditText.setSelection(it.code.length + 1)
        })

        // The button's tint and text colour follow the validity flag that afterTextChanged pushes
        // through setEnabledButtonNext.
        mainViewModel.buttonNextStatusVisibility.observe(viewLifecycleOwner) { isVisible ->
            if (isVisible) {
                buttonEdit.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), R.color.button_bg_color)
                )
                buttonEdit.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.colorWhite)
                )
            } else {
                buttonEdit.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), R.color.disable_icon_next)
                )
                buttonEdit.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.button_text_disabled)
                )
            }
            // Both flags are cleared together, so a greyed-out button also ignores taps.
            buttonEdit.setClickable(isVisible)
            buttonEdit.setEnabled(isVisible)
        }

        maskEditText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(text: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(text: CharSequence?, i: Int, i2: Int, i3: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // rawText is the unmasked input, so an empty value means the user has typed
                // nothing even if mask characters are shown.
                val number = maskEditText.rawText.toString()
                val phoneTextColor = if (number.isEmpty()) R.color.mask_edit_text_hint_false
                else com.veldevo.online.core_ui.R.color.colorFilled
                maskEditText.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), phoneTextColor)
                )

                // Validation reruns on every edit, so the button state always matches the current
                // number.
                val checkPhone = mainViewModel.checkPhone(phone = maskEditText.rawText.toString())
                mainViewModel.setEnabledButtonNext(visibility = checkPhone)
            }
        })
    }

    /**
     * The number is checked again before the dialog because a click can come through a path other
     * than the enabled button.
     */
    private fun sendPhoneNumber() {
        val phone = maskEditText.rawText.toString().trim()
        if (mainViewModel.checkPhone(phone = phone))
            dialogConfirmChangeNewNumber(newNumber = phone)
    }

    private fun dialogConfirmChangeNewNumber(newNumber: String) {
        // The dialog shows the masked, formatted text, while the trimmed raw number is what is
        // sent for the SMS.
        var messageChangeNewNumber =
            maskEditText.text.toString().trim()

        messageChangeNewNumber =
            "${getString(R.string.settings_message_change_number_to_comfirm)}\n" +
                    messageChangeNewNumber

        val firstBoldChar = messageChangeNewNumber.substring(
            messageChangeNewNumber.indexOf(maskEditText.text.toString().trim())
        )
        // On "yes", the returned LiveData is observed, and each result replaces containerView with
        // NewPhoneCodeConfirmFragment carrying that result model.
        val phoneChangeModel = InfoDialogModel(
            drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_dialog_info),
            null,
            message = messageChangeNewNumber,
            buttonText = getString(com.veldevo.online.common.R.string.base_action_yes),
            cancelButtonText = getString(R.string.base_action_no),
            action = {
                mainViewModel.sendSmsToNewPhoneNumber(phone = newNumber)
                    .observe(viewLifecycleOwner) {
                        transaction(
                            id = R.id.containerView,
                            fragment = NewPhoneCodeConfirmFragment.newInstance(model = it)
                        )
                    }
            }
        )
        // cancelable lets the user dismiss the dialog without sending anything.
        infoDialog(requireContext(), phoneChangeModel, cancelable = true)
    }

    /**
     * Skips the invisible characters of the country's prefix: when backspace is pressed
     * on a non-empty field that holds only a country code, one more backspace is dispatched.
     */
    private fun setListenerEditText() {
        maskEditText.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (maskEditText.text.isNullOrEmpty())
                    return@setOnKeyListener false
                else {
                    val isValidate =
                        mainViewModel.checkCountryCode(maskEditText.text.toString().trim())
                    if (isValidate) {
                        val keyEvent = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                        maskEditText.dispatchKeyEvent(keyEvent)
                        return@setOnKeyListener false
                    }
                }
            }
            // Every branch returns false, so the key press still goes on to the edit text's own
            // handling.
            return@setOnKeyListener false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The unchecked cast needs the argument set by newInstance to be present and non-null.
        val countryCodes = arguments?.getSerializable("INTERNATIONAL_CODE") as ArrayList<CountryModel>
        internationalModel = countryCodes

        // Initial fragment ViewModel
        val viewModelProviderFactory = RegNewPhoneNumberViewModelProviderFactory(
            countryCodes
        )
        // Scoped to this fragment, unlike sharedViewModel. The factory hands the country list to
        // the ViewModel's constructor.
        mainViewModel = ViewModelProvider(this, viewModelProviderFactory)
            .get(RegNewPhoneNumberViewModel::class.java)

        // Both views route their taps to onClick below.
        buttonEdit.setOnClickListener(this)
        linearLayoutCountry.setOnClickListener(this)

        initObservers()
        setListenerEditText()
    }

    /**
     * Also receives taps on country rows, because this fragment is passed as
     * SelectCountryFragment's listener.
     */
    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.imageViewNext -> sendPhoneNumber()
            R.id.linearLayoutCountry -> {
                if (countriesFragment == null)
                    countriesFragment =
                        SelectCountryFragment.newInstance(
                            listener = this,
                            dialogListener = this,
                            arrayList = mainViewModel.countryCodes
                        )

                // A second tap on the country selector closes the sheet if it is already added.
                if (countriesFragment?.isAdded != true)
                    countriesFragment?.show(requireActivity().supportFragmentManager, "COUNTRY_TAG")
                else
                    countriesFragment?.dismiss()
            }
            R.id.item_view_country_code -> {
                countriesFragment?.dismiss()
                // Each country row carries its CountryModel as a view tag under R.id.data.
                val countryModel = view?.getTag(R.id.data) as CountryModel
                mainViewModel.setCountryCodeData(countryModel)
            }
            // Hiding the keyboard after sending keeps it from covering the confirmation dialog.
            R.id.buttonEdit -> {
                sendPhoneNumber()
                BaseFunctions.hideKeyboard(activity)
            }
        }
    }

    override fun onDialogHide() {
        isShown = false
    }

    /**
     * Binds the lateinit view fields that onViewCreated and the observers dereference, so it must
     * have run before onViewCreated.
     */
    override fun initialsItemViews(view: View) {
        loader.init()
        linearLayoutCountry = view.findViewById(R.id.linearLayoutCountry)
        maskEditText = view.findViewById(R.id.maskedEditText)
        buttonEdit = view.findViewById(R.id.buttonEdit)
        container = view.findViewById<View>(R.id.container) as NestedScrollView
        imageViewIcon = view.findViewById<View>(R.id.imageViewIcon) as ImageView
    }
}
