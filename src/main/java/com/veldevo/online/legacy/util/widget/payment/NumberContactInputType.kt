/*
 * Builds and drives one phone-number input of a payment form from a PaymentData.Params
 * description. It inflates the layout, applies mask, hint, prefix, keyboard type and default
 * value, and validates the entered value against a regexp. For "number_contacts" inputs with
 * validation rules, a country selector swaps the active rule, and that rule's code and regexp feed
 * both the composed `text` value and check(). Pasted, picked or default numbers are normalized
 * before check() runs. With a "url" link, each edit resets the dependent labels, then an AsyncAT
 * request fills them after a one-second pause; valid numbers are saved per service and offered
 * back as suggestions.
 */
package com.veldevo.online.legacy.util.widget.payment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.AsyncTask
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.veldevo.online.R
import com.veldevo.online.common.callback.IBottomSheetDialogListener
import com.veldevo.online.common_api.auth.model.CountryModel
import com.veldevo.online.core.extension_fun.loadImage
import com.veldevo.online.core.menu.model.LabelItems
import com.veldevo.online.core.menu.model.LabelResponseModel
import com.veldevo.online.core.menu.model.PaymentData
import com.veldevo.online.data.local_data_source.payment.model.AutoCompleteModel
import com.veldevo.online.data.local_data_source.payment.repository.PaymentLocalDataSourceRepository
import com.veldevo.online.legacy.service.callback.ILabelValueInitiallizeListener
import com.veldevo.online.legacy.service.callback.IOnContactSelect
import com.veldevo.online.legacy.service.callback.ISelectCountryOnMaskEditTextListener
import com.veldevo.online.legacy.service.callback.SelectDictionaryItemsListener
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.repository.remote.repositories.PaymentRepository
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.util.widget.MaskEditText.MaskEditText
import com.veldevo.online.legacy.view.ui.fragments.SelectCountryFragment
import com.veldevo.online.legacy.view.ui.fragments.payment.PaymentFragment
import com.google.android.material.textfield.TextInputLayout
import java.util.regex.Pattern
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Acts as its own focus, click, country-selection and contact listener, so all callbacks share the
 * fields below; lifecycleOwner scopes the repository coroutines and LiveData observers.
 */
class NumberContactInputType(private val service_id: String, private var context: Context, layoutInflater: LayoutInflater,
                             rootViewGroup: ViewGroup?, var icon_base_url: String? = null, var icon: String? = null,
                             var paramsData: PaymentData.Params, val labelInitializeListener: ILabelValueInitiallizeListener? = null,
                             val selectDictionaryItemsListener: SelectDictionaryItemsListener? = null,
                             val lifecycleOwner: LifecycleOwner
                             ) : View.OnFocusChangeListener, IOnContactSelect, ISelectCountryOnMaskEditTextListener, View.OnClickListener, IBottomSheetDialogListener,
        KoinComponent {

    /**
     * Local store of numbers entered per service_id, read for suggestions and written by check().
     */
    private val paymentLocalDataSourceRepository: PaymentLocalDataSourceRepository by inject()

    /**
     * Set only when paramsData.char_mask is non-null; otherwise it stays uninitialized.
     */
    private lateinit var mask: String
    /**
     * Country picker dialog; exists only after initializeDefaultSelectedCountry ran, which onClick
     * relies on.
     */
    private lateinit var countries: SelectCountryFragment
    /**
     * Debounce scope for the url-type text watcher; cancelled and recreated on every edit so only
     * the latest pending lookup survives.
     */
    private var waitAddText = MainScope()
    lateinit var rootView: View
    lateinit var imageView: ImageView
    lateinit var flagImageView: ImageView
    lateinit var maskEditText: MaskEditText
    private lateinit var textViewComment: TextView
    private lateinit var textInputLayoutMask: TextInputLayout
    private lateinit var imageViewInfo: ImageView
    private lateinit var linearLayoutCountry: LinearLayout
    /**
     * Mirror of validation_rules as CountryModel items for the picker; cleared before each rebuild
     * so repeated calls don't duplicate entries.
     */
    private var countryCodes: ArrayList<CountryModel> = ArrayList()
    /**
     * Active country rule; its code prefixes `text` and its regexp is copied into
     * paramsData.regexp. Reading it before any assignment throws.
     */
    private lateinit var selectedCountry: PaymentData.ValidationRules
    /**
     * Decides in onClick whether the picker is shown or dismissed.
     */
    private var isShown = false
    /**
     * True once a lookup response arrived; cleanDependencyLabels resets the labels only while this
     * is set, then clears it.
     */
    private var isDependencyLabelHasValue: Boolean = false

    /**
     * The in-flight lookup; non-null blocks startTask from launching a second request until
     * onPostExecute resets it.
     */
    private var task: AsyncAT? = null

    init {
        // With a non-null rootViewGroup, inflate attaches the layout and returns that parent, so
        // the lookups below search the whole parent.
        rootView = layoutInflater.inflate(R.layout.widget_number_contact_input_type, rootViewGroup)
        imageView = rootView.findViewById(R.id.imageView)
        flagImageView = rootView.findViewById(R.id.flagImageView)
        maskEditText = rootView.findViewById(R.id.maskEditText)
        textViewComment = rootView.findViewById(R.id.textViewComment)
        imageViewInfo = rootView.findViewById(R.id.imageViewInfo)
        linearLayoutCountry = rootView.findViewById(R.id.linearLayoutCountry)

        // Replaced later by a lambda listener for url-type inputs, so this one applies only to the
        // other inputs.
        maskEditText.onFocusChangeListener = this
        maskEditText.setSingleLine(true)
        // Runs before keyboard type and prefix so the mask is in place when setText is first
        // called.
        setMask(paramsData.char_mask)
        textInputLayoutMask = rootView.findViewById(R.id.textInputLayoutMask)
        maskEditText.inputType = BaseFunctions.getKeyBoardType(paramsData.keyboard_type)


        if (icon != null) {
            // The icon URL is built by plain concatenation of base and file name.
            Glide.with(context).load(icon_base_url + icon).into(imageView)
        }

        if (paramsData.input_placeholder != null) {
            textInputLayoutMask.setHint(paramsData.input_placeholder);
        }

        if (paramsData.prefix.isNotEmpty()) {
            // Prefills the prefix; `text` later avoids adding it twice when the field already
            // starts with it.
            maskEditText.setText(paramsData.prefix)
        }

        if (paramsData.hint != null) {
            textViewComment.text = paramsData.hint
            // The comment view stays hidden unless a hint exists; check() toggles it against the
            // error text.
            textViewComment.visibility = View.VISIBLE
        }

        // A pasted phone number is routed through the same normalization as a picked contact.
        maskEditText.onPasteListener(object : MaskEditText.OnPasteListener {
            override fun onPaste(text: String) {
                // Strips spaces, parentheses and "+", e.g. "+1 (234) 567" becomes "1234567",
                // before the Patterns.PHONE test.
                var tmp = text.replace(" ", "")
                tmp = tmp.replace("(", "")
                tmp = tmp.replace(")", "")
                tmp = tmp.replace("+", "")
                if (Patterns.PHONE.matcher(tmp).matches()) {
                    onContactSelected(tmp)
                }
            }
        })

        // The lookup wiring needs both a link and a type; either one null or empty skips it.
        if (!(paramsData.value?.link.isNullOrEmpty() || paramsData.value?.type.isNullOrEmpty())) {
            if (paramsData.value?.type.equals("url")) {

                maskEditText.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(editable: Editable?) {
                        // Clears a stale error as soon as the typed value matches, without waiting
                        // for focus loss.
                        if (isInputValid()) {
                            maskEditText.error = null
                            textInputLayoutMask.error = null
                        }
                        // Cancelling the scope drops a pending delayed lookup from the previous
                        // keystroke; the fresh scope takes the new job.
                        if (waitAddText.isActive) {
                            waitAddText.cancel()
                            waitAddText = MainScope()
                        }

                        waitAddText.launch {
                            // Dependent labels and dictionaries are reset on every edit so old
                            // results never sit next to a changed number.
                            cleanDependencyLabels()
                            cleanDependencySelectDictionary()
                            // An invalid value only shows the auto-fill placeholder; no request is
                            // sent.
                            if (!isInputValid()) {
                                setValueForAllLabels(context.getString(R.string.payment_message_filled_automatically), ContextCompat.getColor(context, R.color.colorBlackBody))
                            } else {
                                setValueForAllLabels("Загрузка...", ContextCompat.getColor(context, R.color.colorBlackBody))
                                // Shows a single "loading" entry in the dictionary views;
                                // dependencies must be non-null here or the !! throws.
                                selectDictionaryItemsListener?.setData(arrayListOf(LabelResponseModel(key = "loading", value = "Загрузка...", items = ArrayList<LabelItems>())),
                                        paramsData.value?.dependencies!!, ContextCompat.getColor(context, R.color.colorBlackBody))
                                // Waits one second; another keystroke in that time cancels this
                                // job, so only a pause in typing triggers the request.
                                delay(1000)
                                // Skipped by startTask while an earlier request is still running.
                                startTask(editable)
                            }
                        }
                    }

                    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })

                // Offers the numbers saved for this service as suggestions, in reverse order
                maskEditText.setOnFocusChangeListener { view, hasFocus ->
                    if (!hasFocus) onFocusChange(view, hasFocus)
                    // Runs on both gaining and losing focus, since the lines below sit outside the
                    // if.
                    val adapterList: MutableList<String> = mutableListOf()
                    lifecycleOwner.lifecycleScope.launch {
                        // Passes service_id and 7 to the repository and rebuilds the adapter each
                        // time the LiveData emits.
                        paymentLocalDataSourceRepository.getTransactionNumbersByServiceId(service_id, 7).observe(lifecycleOwner, Observer {
                            it.forEach {
                                adapterList.add(it.number)
                            }
                            adapterList.reverse()
                            val adapter = ArrayAdapter(context, R.layout.item_auto_cmplte, adapterList)
                            maskEditText.setAdapter(adapter)
                        })
                    }
                }
            }
        }

        // Read-only params disable editing, but the default value is still written below.
        maskEditText.isEnabled = !paramsData.is_readonly()



        // config for NUMBER_CONTACT_INPUT_TYPE
        if (paramsData.input_type.equals(NUMBER_CONTACT_INPUT_TYPE)) {

            imageViewInfo.visibility = View.VISIBLE
            imageViewInfo.setImageResource(R.drawable.ic_payment_widget_select_contact)
            // Opens the system contact picker; the result comes back to the hosting Activity with
            // REQUEST_CODE.
            imageViewInfo.setOnClickListener { pickContact() }

            if (!paramsData.validation_rules.isNullOrEmpty() &&
                    paramsData.validation_rules!!.size > 0) {
                // Country rules replace the service icon with a clickable country selector.
                linearLayoutCountry.setOnClickListener(this)
                linearLayoutCountry.visibility = View.VISIBLE
                imageView.visibility = View.GONE
                maskEditText.validationRules = paramsData.validation_rules
                // Lets the mask watcher report a matched rule back through OnCountryCodeSelected.
                maskEditText.multiMaskTextWatcher?.validationRuleSelectedCallback = this
                initializeDefaultSelectedCountry()
            }
        }

        paramsData.value?.let { param ->
            param.default_value?.let {
                // A bare 9-digit default gets "992" in front, e.g. "901234567" becomes
                // "992901234567", before it is matched against the rules.
                val pattern: Pattern = Pattern.compile("\\d{9}")
                val matcher = pattern.matcher(it)
                val normalNumber = if (matcher.matches()) "992$it" else it
                var isMaskSet = false
                // The labelled run block lets the first matching rule end the loop; later rules
                // are not tried.
                run breaking@ {
                    paramsData.validation_rules?.forEach {
                        if (Pattern.compile(it.regexp).matcher(normalNumber).matches()) {
                            selectedCountry = it
                            initializeSelectedCountry()
                            // Written after initializeSelectedCountry, which had put only the
                            // country code into the field.
                            maskEditText.setText(normalNumber)
                            isMaskSet = true
                            return@breaking
                        }
                    }
                }
                // The raw default is used only when no rule matched and nothing, such as the
                // prefix or a country code, already filled the field.
                if (!isMaskSet && (maskEditText.text.isNullOrEmpty())) {
                    maskEditText.setText(it)
                }
            }
        }
    }

    /**
     * Builds the picker list from validation_rules and picks the starting country;
     * validation_rules must be non-null.
     */
    private fun initializeDefaultSelectedCountry() {
        countryCodes.clear()
        val defaultValue = paramsData.value?.default_value
        run breaking@ {
            paramsData.validation_rules!!.forEach {
                val countryModel = CountryModel()
                countryModel.code = it.code
                countryModel.name = it.name
                countryModel.regexp = it.regexp
                countryModel.icon = it.icon
                countryModel.chars_mask = it.chars_mask
                // Stores the full icon URL, so OnCountryCodeSelected receives it already prefixed.
                countryModel.iconName = icon_base_url + it.iconName
                countryModel.set_default(it.is_default())
                countryCodes.add(countryModel)
                // Recreated on each pass with the same list reference, so the last instance holds
                // every country.
                countries = SelectCountryFragment.newInstance(this, this, countryCodes)

                // A later rule that matches the default value or is flagged default overrides an
                // earlier one, so the last such rule wins; at least one must qualify or
                // initializeSelectedCountry throws.
                if (defaultValue?.let { value -> Pattern.compile(it.regexp).matcher(value).matches() } == true || it.is_default()) {
                    selectedCountry = it
                }
            }
            initializeSelectedCountry()
        }
    }

    /**
     * Tests the composed `text`, not the visible text; with no regexp it returns false, so lookups
     * never start.
     */
    private fun isInputValid(): Boolean {
        if (paramsData.regexp != null && paramsData.regexp!!.isNotEmpty()) {
            val input = text
            return Pattern.compile(paramsData.regexp!!).matcher(input).matches()
        }
        return false
    }

    private fun pickContact() {
        var intent = Intent(Intent.ACTION_PICK, Uri.parse("content://contacts"))
        intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        (context as Activity).startActivityForResult(intent, REQUEST_CODE)
    }

    /**
     * Resets the field to just the country code, puts the cursor after it and switches validation
     * to that country's regexp.
     */
    private fun initializeSelectedCountry() {
        if (!maskEditText.text.isNullOrEmpty()) {
            // Clears first so any previous number is dropped before the code is written.
            maskEditText.setText("")
        }
        maskEditText.setText(selectedCountry.code)
        maskEditText.setSelection(maskEditText.text.toString().replace("[^0-9]", "").length)
        paramsData.regexp = selectedCountry.regexp
    }

    /**
     * Turns the server mask into the MaskEditText syntax, e.g. "___-__" becomes "###-##".
     */
    private fun getMask(rawMask: String): String {
        var formattedMask: String
        formattedMask = rawMask.replace("_", "#")
        return formattedMask
    }

    private fun setMask(char_mask: String?) {
        char_mask?.let {
            mask = getMask(it)
            maskEditText.mask = mask
        }
    }

    /**
     * On focus gain loads suggestions and clears the error; on loss validates, greys the icon and
     * hides the keyboard.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            val adapterList: MutableList<String> = mutableListOf()
            lifecycleOwner.lifecycleScope.launch {
                paymentLocalDataSourceRepository.getTransactionNumbersByServiceId(service_id, 7).observe(lifecycleOwner, Observer {
                    it.forEach {
                        adapterList.add(it.number)
                    }
                    val adapter = ArrayAdapter(context, R.layout.item_auto_cmplte, adapterList)
                    maskEditText.setAdapter(adapter)
                })
            }

            imageView.setColorFilter(ContextCompat.getColor(context, com.veldevo.online.common.R.color.colorAccent))
            if (textInputLayoutMask.error != null) {
                textInputLayoutMask.error = null
            }
        } else {
            check()
            imageView.setColorFilter(ContextCompat.getColor(context, com.veldevo.online.common.R.color.colorDisable))
            // The cast requires the context to be an Activity.
            PaymentFragment.hideKeyboard(context as Activity)
        }
    }

    /**
     * Empty; calling it has no effect.
     */
    fun setValue() {

    }

    /**
     * Returns true when the composed `text` is non-empty and matches the regexp, if one is set;
     * shows the error otherwise.
     */
    fun check(): Boolean {
        var errorMessage: String? = null
        val input = text
        if (input.isEmpty()) {
            // Empty input reports a missing value, naming the placeholder in quotes; a failed
            // regexp gives the format message instead.
            errorMessage = context.getString(R.string.payment_message_fill_field) + " " + "\"${paramsData.input_placeholder}\""
        } else if (paramsData.regexp != null
                && paramsData.regexp?.length!! > 0
                && !Pattern.compile(paramsData.regexp).matcher(input).matches()) {
            errorMessage = (context.getString(R.string.base_error_message_incorrect_format) + " " + "\""
                    + paramsData.input_placeholder + "\"")
        }
        if (errorMessage != null) {
            textInputLayoutMask.setErrorEnabled(true);
            // Cleared before the new message is set, so the layout always receives a fresh error.
            textInputLayoutMask.error = null
            textInputLayoutMask.error = errorMessage;
            if (!paramsData.hint.isNullOrEmpty()) {
                // The hint is hidden while an error shows, so the two texts don't stack.
                textViewComment.visibility = View.GONE
            }
            return false
        } else {
            if (!paramsData.hint.isNullOrEmpty()) {
                textViewComment.visibility = View.VISIBLE
                textInputLayoutMask.error = null
                textInputLayoutMask.setErrorEnabled(false);
            } else {
                textInputLayoutMask.error = null
            }
            lifecycleOwner.lifecycleScope.launch {
                // Only valid values are stored, using the visible field text rather than the
                // composed `text`.
                paymentLocalDataSourceRepository.saveTransactionNumber(AutoCompleteModel(serviceId = service_id, number = maskEditText.text.toString()))
            }
        }

        return true
    }

    /**
     * Composes the value sent on: country code or prefix plus the field content, or the field
     * alone for other input types.
     */
    val text: String get() {

        //NUMBER_CONTACT_INPUT_TYPE
        if (paramsData.input_type.equals(NUMBER_CONTACT_INPUT_TYPE)) {
            return if (!paramsData.validation_rules.isNullOrEmpty()) {
                if (maskEditText.rawText.isNotEmpty()) {
                    // E.g. code "992" and rawText "901234567" give "992901234567"; an empty
                    // rawText falls back to the visible text.
                    selectedCountry.code + maskEditText.rawText
                } else {
                    selectedCountry.code + maskEditText.text
                }
            } else {
                val prefix = if (paramsData.prefix.isNotEmpty()) paramsData.prefix else ""
                if (maskEditText.mask != null) {
                    prefix + maskEditText.rawText
                } else {
                    val value = maskEditText.text.toString()
                    // Avoids a doubled prefix: with prefix "992", "992123" stays as is and "123"
                    // becomes "992123".
                    if (value.startsWith(prefix)) value else prefix + value
                }
            }

        }
        if (maskEditText.mask == null) {
            return maskEditText.text.toString()
        } else {
            return maskEditText.rawText
        }
    }

    /**
     * A null country clears the regexp, which makes isInputValid false and lets check() skip the
     * format test.
     */
    override fun OnCountryCodeSelected(country: PaymentData.ValidationRules?) {
        if (country != null) {
            selectedCountry = country
            paramsData.regexp = country.regexp
            // Absolute "https" names are used as is; other names get icon_base_url in front.
            flagImageView.loadImage(if (country.iconName.startsWith("https")) country.iconName else icon_base_url + country.iconName)
        } else {
            paramsData.regexp = null
        }
    }

    override fun onClick(v: View) {

        // NUMBER_CONTACT_INPUT_TYPE
        when (v.id) {
            // Toggles the picker based on isShown; needs countries to be built, which only happens
            // with validation rules.
            R.id.linearLayoutCountry -> {
                if (!isShown) {
                    countries.show((context as FragmentActivity).supportFragmentManager, "SelectCountry")
                } else {
                    countries.dismiss()
                }
            }
            R.id.item_view_country_code -> {
                countries.dismiss()
                // The clicked row carries its CountryModel as a tag under R.id.data.
                val item = v.getTag(R.id.data) as CountryModel
                // Converts the picked CountryModel back into a rule so it can become
                // selectedCountry.
                val result = PaymentData.ValidationRules()
                with(result) {
                    iconName = item.iconName
                    chars_mask = item.chars_mask
                    code = item.code
                    set_default(item.is_default())
                    name = item.name
                    regexp = item.regexp
                }

                selectedCountry = result
                // Resets the field to the new code before the flag and regexp are updated.
                initializeSelectedCountry()
                OnCountryCodeSelected(result)
            }
        }
    }

    override fun onDialogHide() {
    }

    /**
     * Normalizes a picked or pasted number into the field, then validates it with check().
     */
    override fun onContactSelected(number: String) {
        val countryCode: String = paramsData.validation_rules?.let {
            if (!it.isNullOrEmpty()) {
                maskEditText.multiMaskTextWatcher?.let {
                    // Reinstates the default country when the mask watcher reports no active mask.
                    if (!it.checkIsHasMusk()) {
                        initializeDefaultSelectedCountry()
                    }
                }
                paramsData.validation_rules?.forEach {
                    // Every matching rule is applied in turn, so the last match decides the code
                    // and resets the field.
                    if (Pattern.compile(it.regexp).matcher(number).matches()) {
                        selectedCountry = it
                        initializeSelectedCountry()
                    }
                }
                return@let selectedCountry.code
            } else return@let "992"
        } ?: "992"
        var correctNumber = ""
        when (countryCode) {
            "992" -> {
                // Only "992" numbers in these shapes are reformatted; any other shape is written
                // unchanged.
                if (Pattern.compile("(\\+992|992)\\d{9}|\\d{9}").matcher(number).matches()) {
                    paramsData.prefix.let { prefix ->
                        if (prefix.isEmpty()) {
                            if (paramsData.validation_rules.isNullOrEmpty()) {
                                if (Pattern.compile("(\\+992|992)\\d{9}").matcher(number).matches()) {
                                    // Drops "+" and the first three characters, e.g.
                                    // "+992901234567" becomes "901234567".
                                    correctNumber = number.removePrefix("+").substring(3)
                                    maskEditText.setText(correctNumber)
                                } else {
                                    if (Pattern.compile("\\d{9}").matcher(number).matches()) {
                                        correctNumber = number
                                        maskEditText.setText(correctNumber)
                                    }
                                }

                            } else {
                                // A mask beginning with "992" wants the full number: a 9-digit
                                // number gets the country code in front, a full one is kept.
                                if (selectedCountry.chars_mask.startsWith("992")) {
                                    if (Pattern.compile("(\\+992|992)\\d{9}").matcher(number).matches()) {
                                        correctNumber = number
                                        maskEditText.setText(correctNumber)
                                    } else {
                                        if (Pattern.compile("\\d{9}").matcher(number).matches()) {
                                            correctNumber = selectedCountry.code + number
                                            maskEditText.setText(correctNumber)
                                        } else return@let
                                    }
                                } else {
                                    if (Pattern.compile("(\\+992|992)\\d{9}").matcher(number).matches()) {
                                        correctNumber = number.removePrefix("+").substring(3)
                                        maskEditText.setText(correctNumber)
                                    } else {
                                        if (Pattern.compile("\\d{9}").matcher(number).matches()) {
                                            correctNumber = number
                                            maskEditText.setText(correctNumber)
                                        } else return@let
                                    }
                                }
                            }
                        } else if (prefix == "992") {
                            if (Pattern.compile("(\\+992|992)\\d{9}").matcher(number).matches()) {
                                correctNumber = number
                                maskEditText.setText(correctNumber)
                            } else {
                                if (Pattern.compile("\\d{9}").matcher(number).matches()) {
                                    correctNumber = prefix + number
                                    maskEditText.setText(correctNumber)
                                } else return@let
                            }
                        }
                    }
                } else maskEditText.setText(number)
            }
            else -> maskEditText.setText(number)
        }

        check()
    }

    /**
     * Inner class so the callbacks can reach the widget's listeners and paramsData.
     */
    @SuppressLint("StaticFieldLeak")
    inner class AsyncAT : AsyncTask<String, Void, ResponseData<Any>>() {

        override fun doInBackground(vararg params: String?): ResponseData<Any> {
            // Runs the request off the main thread; params[0] is the link with the value already
            // substituted and must be non-null.
            return PaymentRepository(context).requestDinamicDataFromLink(params[0]!!)
        }

        override fun onPostExecute(response: ResponseData<Any>) {
            super.onPostExecute(response)
            if (response.status == NetworkStatus.SUCCESS) {

                // The response data is cast to a list of LabelResponseModel.
                val data = response.data as ArrayList<LabelResponseModel>
                data.forEach {
                    if (!it.items.isNullOrEmpty()) {
                        // Entries with items become dropdowns with a prompt value;
                        // "transfer_list_id" gets its own fixed prompt.
                        it.value = if (it.key == "transfer_list_id") "Выберите из списка" else context.getString(R.string.date_picker_message_filled_in_select_dictionary)
                        // The whole list is passed on, once per entry that has items.
                        selectDictionaryItemsListener?.setData(data,
                                paramsData.value?.dependencies!!, null)
                    } else {
                        // Entries without items pass the whole list to the plain labels in black.
                        labelInitializeListener?.setValueForLabels(data, Color.BLACK)
                    }
                }
            } else if (response.status == NetworkStatus.ERROR) {
                // Error code 12 is shown in red on every label and dictionary instead of going to
                // ErrorHandler.
                if (response.rErrorCode == 12) {
                    setValueForAllLabels(response.message!!, Color.RED)
                    selectDictionaryItemsListener?.setData(arrayListOf(LabelResponseModel(key = "error", value = response.message, items = ArrayList<LabelItems>())),
                            paramsData.value?.dependencies!!, Color.RED)
                    isDependencyLabelHasValue = true
                } else {
                    isDependencyLabelHasValue = true
                    cleanDependencyLabels()
                    cleanDependencySelectDictionary()
                    ErrorHandler(context as Activity, response).Handle()
                }
            }
            // Frees the slot for the next request and marks the labels as filled, whatever the
            // status.
            task = null
            isDependencyLabelHasValue = true
        }
    }

    /**
     * Puts one text on every dependent label, keyed by each dependency's item_property;
     * dependencies must be non-null.
     */
    private fun setValueForAllLabels(text: String, color: Int) {
        val data = ArrayList<LabelResponseModel>()
        paramsData.value?.dependencies!!.forEach {
            data.add(LabelResponseModel(it.item_property, text, ArrayList<LabelItems>()))
        }
        labelInitializeListener?.setValueForLabels(data, color)
    }

    /**
     * Starts at most one request; "{value}" in the link is replaced with the composed `text`, e.g.
     * "…/{value}" becomes "…/992901234567".
     */
    private fun startTask(editable: Editable?) {
        if (task == null && editable != null) {
            val asyncTask = AsyncAT()
            task = asyncTask
            asyncTask.execute(paramsData.value?.link?.replace("{value}", text));
        }
    }

    fun cleanDependencyLabels(){
        // Resets only once per response: clearing the flag keeps repeated edits from resending the
        // same placeholders.
        if (isDependencyLabelHasValue && !paramsData.value?.dependencies.isNullOrEmpty() && paramsData.value?.dependencies!!.size > 0) {
            isDependencyLabelHasValue = false
            val data = ArrayList<LabelResponseModel>()
            paramsData.value?.dependencies!!.forEach {
                data.add(LabelResponseModel(it.item_property, context.getString(R.string.payment_message_filled_automatically), ArrayList<LabelItems>()))
            }
            labelInitializeListener?.setValueForLabels(data, ContextCompat.getColor(context, com.veldevo.online.common.R.color.colorBlackBody))
        }
    }

    /**
     * Unlike the labels, the dictionaries get a "clear" entry on every call, with no flag check.
     */
    fun cleanDependencySelectDictionary() {
        selectDictionaryItemsListener?.let { listener ->
            listener.setData(arrayListOf(LabelResponseModel(key = "clear", value = context.getString(R.string.date_picker_message_filled_in_select_dictionary), items = ArrayList<LabelItems>())), paramsData.value?.dependencies!!, null)
        }
    }

    companion object {
        /**
         * Compared with paramsData.input_type to enable the contact button, country rules and the
         * code-prefixed `text`.
         */
        const val NUMBER_CONTACT_INPUT_TYPE = "number_contacts"
        /**
         * Passed to startActivityForResult; the Activity receiving the result must match against
         * it.
         */
        val REQUEST_CODE: Int by lazy { 3 }
    }
}
